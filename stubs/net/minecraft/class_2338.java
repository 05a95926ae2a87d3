// Stand-in for Minecraft 1.21.1's BlockPos (class_2338).
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public record class_2338(int x, int y, int z) {
    public class_2338 method_10084() { return new class_2338(x, y + 1, z); }
    public class_2338 method_10074() { return new class_2338(x, y - 1, z); }
    private int distance(class_2338 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }

    /**
     * Picks the smallest squared straight-line distance; the game returns the first match
     * searching outward by Manhattan distance.
     */
    public static Optional<class_2338> method_25997(class_2338 pos, int horizontalRange, int verticalRange, Predicate<class_2338> condition) {
        class_2338 closest = null;
        for (int dx = -horizontalRange; dx <= horizontalRange; dx++) {
            for (int dy = -verticalRange; dy <= verticalRange; dy++) {
                for (int dz = -horizontalRange; dz <= horizontalRange; dz++) {
                    class_2338 candidate = new class_2338(pos.x + dx, pos.y + dy, pos.z + dz);
                    if (condition.test(candidate) && (closest == null || pos.distance(candidate) < pos.distance(closest))) {
                        closest = candidate;
                    }
                }
            }
        }
        return Optional.ofNullable(closest);
    }
}

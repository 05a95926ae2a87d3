// Stand-in for Minecraft 1.21.1's World (class_1937): which block positions are solid, and the sounds and particles played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1937 {
    public boolean field_9236;
    public final Set<class_2338> solidBlocks = new HashSet<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();

    public class_2680 method_8320(class_2338 pos) {
        return new class_2680(solidBlocks.contains(pos));
    }

    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(parameters);
    }
}

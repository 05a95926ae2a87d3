// Stand-in for Minecraft 1.21.1's TypedActionResult (class_1271).
package net.minecraft;

public record class_1271<T>(T method_5466) {
    public static <T> class_1271<T> method_22428(T data) {
        return new class_1271<>(data);
    }
}

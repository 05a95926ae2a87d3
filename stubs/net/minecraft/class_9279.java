// Stand-in for Minecraft 1.21.1's NbtComponent (class_9279), the custom data of a stack.
package net.minecraft;

public record class_9279(class_2487 method_57463) {
    public static class_9279 method_57456(class_2487 nbt) {
        return new class_9279(nbt);
    }
}

// Stand-in for Minecraft 1.21.1's SoundEvent (class_3414).
package net.minecraft;

public record class_3414(class_2960 method_14833) {
    public static class_3414 method_47908(class_2960 id) {
        return new class_3414(id);
    }

    @Override
    public String toString() {
        return method_14833.toString();
    }
}

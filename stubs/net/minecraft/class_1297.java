// Stand-in for Minecraft 1.21.1's Entity (class_1297): position, velocity, rotation, ground, collision and sneaking as plain state.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw, pitch;
    private boolean onGround, sneaking;
    public boolean field_5976;

    public class_1297(class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_18798() { return velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public boolean method_24828() { return onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public void method_5773() {}
    /**
     * Neither of these saves or loads any entity state here; Minecraft's versions store position,
     * motion, rotation and more.
     */
    public class_2487 method_5647(class_2487 nbt) { return nbt; }
    public void method_5651(class_2487 nbt) {}
    // No game event listeners in the stand-in
    public void method_32876(class_6880<class_5712> event) {}

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void method_60491(class_243 v) {
        method_18800(velocity.field_1352 + v.field_1352, velocity.field_1351 + v.field_1351, velocity.field_1350 + v.field_1350);
    }

    public class_243 method_5720() {
        double f = Math.toRadians(pitch);
        double g = Math.toRadians(-yaw);
        return new class_243(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    /**
     * Only records the sound in the world and ignores volume and pitch; Minecraft plays it to
     * nearby listeners.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.sounds.add(sound);
    }
}

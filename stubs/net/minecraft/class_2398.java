// Stand-in for Minecraft 1.21.1's ParticleTypes (class_2398).
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_11204 = new class_2394() {
    };
}

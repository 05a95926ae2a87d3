// Stand-in for Minecraft 1.21.1's Items (class_1802).
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8469 = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", "glass_bottle"), new class_1792(new class_1792.class_1793()));
}

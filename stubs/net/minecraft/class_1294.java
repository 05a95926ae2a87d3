// Stand-in for Minecraft 1.21.1's StatusEffects (class_1294).
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5924 = register("regeneration");
    public static final class_6880<class_1291> field_5910 = register("strength");
    public static final class_6880<class_1291> field_5907 = register("resistance");

    private static class_6880<class_1291> register(String id) {
        // Every effect gets colour 0, unlike the game.
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("minecraft", id), new class_1291(class_4081.field_18271, 0));
    }
}

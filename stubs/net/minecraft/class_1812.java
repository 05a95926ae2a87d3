// Stand-in for Minecraft 1.21.1's PotionItem (class_1812): drunk over 32 ticks.
package net.minecraft;

/**
 * Finishing a drink uses the inherited food path, so no potion effects or glass bottle result
 * here, unlike Minecraft's potion item.
 */
public class class_1812 extends class_1792 {
    public class_1812(class_1792.class_1793 settings) { super(settings); }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_5328.method_29282(world, user, hand); }
    public int method_7881(class_1799 stack, class_1309 user) { return 32; }
    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8946; }
}

// Stand-in for Minecraft 1.21.1's SoundEvents (class_3417).
package net.minecraft;

/**
 * Unregistered here, unlike the game's sound events.
 */
public class class_3417 {
    public static final class_3414 field_20615 = class_3414.method_47908(class_2960.method_60655("minecraft", "item.honey_bottle.drink"));
    public static final class_3414 field_20614 = class_3414.method_47908(class_2960.method_60655("minecraft", "entity.generic.eat"));
}

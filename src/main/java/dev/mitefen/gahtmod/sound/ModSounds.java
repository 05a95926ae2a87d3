/*
 * Creates three sound events and registers them in the sound-event registry when the class loads.
 * Each one's id, in the mod's namespace, serves as both its registry key and its own sound id.
 * registerSounds only logs; calling it forces that loading.
 */
package dev.mitefen.gahtmod.sound;

import dev.mitefen.gahtmod.GAHTMod;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    public static final class_3414 DASH = registerSoundEvent("dash");
    public static final class_3414 DASH_RECHARGE = registerSoundEvent("dash_recharge");
    public static final class_3414 REVERSE_DRINKING = registerSoundEvent("reverse_drinking");

    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = class_2960.method_60655(GAHTMod.MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void registerSounds() {
        GAHTMod.LOGGER.info("Registering Sounds for " + GAHTMod.MOD_ID);
    }
}

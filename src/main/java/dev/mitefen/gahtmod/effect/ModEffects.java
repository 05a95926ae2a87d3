/*
 * Registers the mod's three status effects in the status-effect registry, under the mod's
 * namespace, as soon as the class loads. It keeps the registry entries that items refer to.
 * registerModEffects only logs; calling it is what forces that loading.
 */
package dev.mitefen.gahtmod.effect;

import dev.mitefen.gahtmod.GAHTMod;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEffects {
    public static final class_6880<class_1291> GIRL_POWER = registerStatusEffect("girl_power", new GirlPowerEffect());
    /**
     * The effect constructor is protected, so an empty anonymous subclass makes a plain effect
     * with no behavior of its own.
     */
    public static final class_6880<class_1291> BOY_POWER = registerStatusEffect("boy_power", new class_1291(class_4081.field_18271, 0x2A84DE) {});
    public static final class_6880<class_1291> ENBY_POWER = registerStatusEffect("enby_power", new EnbyPowerEffect());

    private static class_6880<class_1291> registerStatusEffect(String name, class_1291 statusEffect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655(GAHTMod.MOD_ID, name), statusEffect);
    }

    public static void registerModEffects() {
        GAHTMod.LOGGER.info("Registering Mod Effects for " + GAHTMod.MOD_ID);
    }
}

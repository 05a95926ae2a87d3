/*
 * Fabric entry point: onInitialize registers the mod's items, then its item groups, then its
 * effects, then its sounds, each through its own static helper, and MOD_ID also names the shared
 * logger.
 */
package dev.mitefen.gahtmod;

import dev.mitefen.gahtmod.effect.ModEffects;
import dev.mitefen.gahtmod.item.ModItemGroups;
import dev.mitefen.gahtmod.item.ModItems;
import dev.mitefen.gahtmod.sound.ModSounds;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GAHTMod implements ModInitializer {
    public static final String MOD_ID = "gahtmod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModItems.registerModItems();
        ModItemGroups.registerItemGroups();

        ModEffects.registerModEffects();
        ModSounds.registerSounds();

    }
}

/*
 * Registers one creative-inventory item group in the item-group registry, under the mod's
 * namespace, when the class loads. The group has a translated title, an icon built fresh from
 * BOTTLE_OF_ESTROGEN, and an entry collector for the mod's eight items. registerItemGroups only
 * logs; calling it forces the registration.
 */
package dev.mitefen.gahtmod.item;

import dev.mitefen.gahtmod.GAHTMod;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    public static final class_1761 GAHT_GROUP = class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(GAHTMod.MOD_ID, "gaht_group"),
            FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup.gahtmod.gaht_group"))
                    .method_47320(() -> new class_1799(ModItems.BOTTLE_OF_ESTROGEN)).method_47317((displayContext, entries) -> {
                        // This collector runs each time the group's entries are rebuilt, not at
                        // registration. The order of these calls is the order of the items in the
                        // tab, and reading these fields loads ModItems if it has not loaded yet.
                        entries.method_45421(ModItems.BOTTLE_OF_ESTROGEN);
                        entries.method_45421(ModItems.BIG_BOTTLE_OF_ENBY);
                        entries.method_45421(ModItems.TESTOSTERONE_PILL);
                        entries.method_45421(ModItems.ESTROGEN_BLOCKER);
                        entries.method_45421(ModItems.PROGESTERONE_CAPSULE);
                        entries.method_45421(ModItems.BOTTLE_OF_GENDERFLUID);
                        entries.method_45421(ModItems.BOTTLE_OF_AGENDER);
                        entries.method_45421(ModItems.BOTTLE_OF_GENDER);
                    }).method_47324());

    public static void registerItemGroups() {
        GAHTMod.LOGGER.info("Registering Item Groups for " + GAHTMod.MOD_ID);
    }
}

/*
 * Builds the mod's eight items and registers each in the item registry, under the mod's namespace,
 * when the class first loads. Five take settings from withContents, which attaches a
 * potion-contents component holding the listed effect instances. The capsule's settings also get a
 * food component, and the last three start from empty settings. Reading ModEffects fields here
 * loads that class first, so its effect entries exist before any instance below is built.
 * registerModItems only logs; calling it is what triggers the loading.
 */
package dev.mitefen.gahtmod.item;

import dev.mitefen.gahtmod.GAHTMod;
import dev.mitefen.gahtmod.effect.ModEffects;
import dev.mitefen.gahtmod.item.special.BigThickPotionItem;
import dev.mitefen.gahtmod.item.special.BottleOfAgenderItem;
import dev.mitefen.gahtmod.item.special.BottleOfGenderItem;
import dev.mitefen.gahtmod.item.special.BottleOfGenderfluidItem;
import dev.mitefen.gahtmod.item.special.CrunchyPotionItem;
import dev.mitefen.gahtmod.item.special.EffectRemoverItem;
import dev.mitefen.gahtmod.item.special.ProgesteroneCapsuleItem;
import dev.mitefen.gahtmod.item.special.ThickPotionItem;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1844;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class ModItems {
    /**
     * Durations are in ticks at 20 per second, so 9600 is 8 minutes of GIRL_POWER and 600 is 30
     * seconds of the second effect. Both are at amplifier 0, which is level I.
     */
    public static final class_1792 BOTTLE_OF_ESTROGEN = registerItem("bottle_of_estrogen", new ThickPotionItem(withContents(
            new class_1293(ModEffects.GIRL_POWER, 9600, 0), new class_1293(class_1294.field_5924, 600, 0))));
    public static final class_1792 BIG_BOTTLE_OF_ENBY = registerItem("big_bottle_of_enby", new BigThickPotionItem(withContents(
            new class_1293(ModEffects.ENBY_POWER, 14400, 0), new class_1293(class_1294.field_5907, 1200, 0))));
    public static final class_1792 TESTOSTERONE_PILL = registerItem("testosterone_pill", new CrunchyPotionItem(withContents(
            new class_1293(ModEffects.BOY_POWER, 4800, 0), new class_1293(class_1294.field_5910, 600, 0))));
    /**
     * The one-argument instance has a duration of 0 and amplifier 0, so this entry carries
     * GIRL_POWER with no time.
     */
    public static final class_1792 ESTROGEN_BLOCKER = registerItem("estrogen_blocker", new EffectRemoverItem(withContents(
            new class_1293(ModEffects.GIRL_POWER))));
    /**
     * The potion contents hold BOY_POWER at 0 ticks. The food component holds 4800 ticks (4
     * minutes) of GIRL_POWER and 1200 of the other effect, each at probability 1.0, so each is
     * applied whenever the capsule is eaten.
     */
    public static final class_1792 PROGESTERONE_CAPSULE = registerItem("progesterone_capsule", new ProgesteroneCapsuleItem(withContents(
            new class_1293(ModEffects.BOY_POWER)).method_19265(new class_4174.class_4175().method_19240()
            .method_19239(new class_1293(ModEffects.GIRL_POWER, 4800, 0), 1.0F)
            .method_19239(new class_1293(class_1294.field_5924, 1200, 0), 1.0F).method_19242())));
    public static final class_1792 BOTTLE_OF_GENDERFLUID = registerItem("bottle_of_genderfluid", new BottleOfGenderfluidItem(new class_1792.class_1793()));
    public static final class_1792 BOTTLE_OF_AGENDER = registerItem("bottle_of_agender", new BottleOfAgenderItem(new class_1792.class_1793()));
    public static final class_1792 BOTTLE_OF_GENDER = registerItem("bottle_of_gender", new BottleOfGenderItem(new class_1792.class_1793()));

    /**
     * Each call makes new settings with no base potion and no custom color. List.of copies the
     * effects array and throws NullPointerException on a null element, which would fail this
     * class's initialization.
     */
    private static class_1792.class_1793 withContents(class_1293... effects) {
        return new class_1792.class_1793().method_57349(class_9334.field_49651, new class_1844(Optional.empty(), Optional.empty(), List.of(effects)));
    }

    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(GAHTMod.MOD_ID, name), item);
    }

    public static void registerModItems() {
        GAHTMod.LOGGER.info("Registering Mod Items for " + GAHTMod.MOD_ID);
    }
}

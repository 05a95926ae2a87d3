/*
 * Adds effect lines to this capsule's tooltip. method_7851 adds the ModEffects.GIRL_POWER name
 * with " (04:00)" and the regeneration name with " (01:00)", each styled by its effect's category
 * formatting, then a blank line. Only after that does it let EffectRemoverItem add its own lines,
 * so these three lines always come first.
 */
package dev.mitefen.gahtmod.item.special;

import dev.mitefen.gahtmod.effect.ModEffects;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class ProgesteroneCapsuleItem extends EffectRemoverItem {
    public ProgesteroneCapsuleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        class_1291 girlPower = ModEffects.GIRL_POWER.comp_349();
        class_1291 regeneration = class_1294.field_5924.comp_349();

        tooltip.add(class_2561.method_43471(girlPower.method_5567()).method_27693(" (04:00)").method_27692(girlPower.method_18792().method_18793()));
        tooltip.add(class_2561.method_43471(regeneration.method_5567()).method_27693(" (01:00)").method_27692(regeneration.method_18792().method_18793()));
        tooltip.add(class_2561.method_43473());
        super.method_7851(stack, context, tooltip, type);
    }
}

/*
 * Drinking behaviour for a potion-like item whose use action, translation key and sounds are fixed
 * rather than taken from the stack. method_7861 triggers the criterion and applies effects
 * server-side, updates the stat and consumes the stack, then hands back a class_1802.field_8469
 * stack and emits a game event.
 */
package dev.mitefen.gahtmod.item.special;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1812;
import net.minecraft.class_1839;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_5712;
import net.minecraft.class_9334;

public class ThickPotionItem extends class_1812 {
    public ThickPotionItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        class_1657 playerEntity = user instanceof class_1657 ? (class_1657)user : null;
        if (playerEntity instanceof class_3222) {
            class_174.field_1198.method_8821((class_3222)playerEntity, stack);
        }
        // Effects are applied only when field_9236 is false, and a stack without potion contents
        // falls back to class_1844.field_49274.
        if (!world.field_9236) {
            class_1844 potionContentsComponent = stack.method_57825(class_9334.field_49651, class_1844.field_49274);
            potionContentsComponent.method_57402(effect -> {
                // Effects for which method_5561 is true are applied at once with the effect's
                // method_5578 amplifier and a 1.0 multiplier; all others are added to the user as
                // ongoing effects.
                if (effect.method_5579().comp_349().method_5561()) {
                    effect.method_5579().comp_349().method_5564(playerEntity,  playerEntity, user, effect.method_5578(), 1.0);
                } else {
                    user.method_6092(effect);
                }
            });
        }
        if (playerEntity != null) {
            playerEntity.method_7259(class_3468.field_15372.method_14956(this));
            // A stack with the field_50075 component is handed to user.method_18866; otherwise
            // exactly one item is removed.
            if (stack.method_57826(class_9334.field_50075)) {
                user.method_18866(world, stack, stack.method_57824(class_9334.field_50075));
            } else {
                stack.method_57008(1, playerEntity);
            }
        }
        if (playerEntity == null || !playerEntity.method_56992()) {
            class_1799 itemStack = new class_1799(class_1802.field_8469);
            // If drinking emptied the stack, the new stack replaces it; otherwise it goes to the
            // inventory or is dropped when insertion fails. With no player, it is discarded.
            if (stack.method_7960()) {
                return itemStack;
            }
            if (playerEntity != null && !playerEntity.method_31548().method_7394(itemStack)) {
                playerEntity.method_7328(itemStack, false);
            }
        }
        user.method_32876(class_5712.field_28734);
        return stack;
    }

    /**
     * Returns method_7876 for every stack, so the name ignores the stack's contents.
     */
    public String method_7866(class_1799 stack) {
        return method_7876();
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    /**
     * Both sound methods return class_3417.field_20615, so the two sounds are identical.
     */
    @Override
    public class_3414 method_21831() {
        return class_3417.field_20615;
    }

    @Override
    public class_3414 method_21830() {
        return class_3417.field_20615;
    }


}

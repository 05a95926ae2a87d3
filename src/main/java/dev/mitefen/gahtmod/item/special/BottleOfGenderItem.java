/*
 * A single-stack potion that gives the drinker its stored gender effects and then turns back into
 * an agender bottle. Drinking fires the consume criterion for server players and applies the
 * potion contents on the server. It also counts the use stat and takes one item. Clicking the
 * stack in a slot first turns any stored gender data in its custom data into potion contents, so a
 * bottle carrying raw data becomes drinkable. It always glows and uses the stock drinking
 * animation and sounds.
 */
package dev.mitefen.gahtmod.item.special;

import dev.mitefen.gahtmod.effect.ModEffects;
import dev.mitefen.gahtmod.item.ModItems;

import java.util.ArrayList;
import java.util.Optional;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_1839;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_5536;
import net.minecraft.class_5712;
import net.minecraft.class_9334;

public class BottleOfGenderItem extends class_1812 {
    public BottleOfGenderItem(class_1792.class_1793 settings) {
        super(settings.method_7889(1));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        class_1657 playerEntity = user instanceof class_1657 ? (class_1657) user : null;

        if (playerEntity instanceof class_3222) {
            class_174.field_1198.method_8821((class_3222) playerEntity, stack);
        }

        if (!world.field_9236) {
            class_1844 potionContentsComponent = stack.method_57825(class_9334.field_49651, class_1844.field_49274);
            potionContentsComponent.method_57402(effect -> {
                if (effect.method_5579().comp_349().method_5561()) {
                    effect.method_5579().comp_349().method_5564(playerEntity, playerEntity, user, effect.method_5578(), 1.0);
                } else {
                    user.method_6092(effect);
                }

            });
        }

        if (playerEntity != null) {
            playerEntity.method_7259(class_3468.field_15372.method_14956(this));
            // Unlike the other potions here, there is no food-component branch; one item is taken
            // through the player-aware decrement.
            stack.method_57008(1, playerEntity);
        }

        if (playerEntity == null || !playerEntity.method_56992()) {
            // Outside creative, an emptied stack is replaced in hand by an agender bottle;
            // otherwise the bottle goes to the inventory or is dropped.
            class_1799 itemStack = new class_1799(ModItems.BOTTLE_OF_AGENDER);
            if (stack.method_7960()) {
                return itemStack;
            }

            if (playerEntity != null && !playerEntity.method_31548().method_7394(itemStack)) {
                playerEntity.method_7328(itemStack, false);
            }
        }
        user.method_32876(class_5712.field_28734);
        // This path returns a fresh agender bottle, also in creative mode, so the held stack is
        // replaced rather than kept.
        return new class_1799(ModItems.BOTTLE_OF_AGENDER);
    }

    public String method_7866(class_1799 stack) {
        return this.method_7876();
    }

    public boolean method_7886(class_1799 stack) {
        return true;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    public class_3414 method_21831() {
        return class_3417.field_20615;
    }

    public class_3414 method_21830() {
        return class_3417.field_20615;
    }

    // Converts stored gender data in the custom data component into potion contents
    @Override
    public boolean method_31565(class_1799 itemStack, class_1735 slot, class_5536 clickType, class_1657 player) {
        // Conversion needs the custom data component to be present and to yield a compound; that
        // component is removed afterwards, so each stack converts once.
        if (itemStack.method_57826(class_9334.field_49628) && itemStack.method_57353().method_57829(class_9334.field_49628).method_57463() != null) {
            // The array is read as three duration-and-amplifier pairs in girl, boy, enby order, so
            // it must hold at least six values. For example, {1200, 0, 10, 1, 0, 0} yields only a
            // girl effect of 1200 ticks at amplifier 0, since 10 and 0 are not over 20.
            int[] effects = itemStack.method_57353().method_57829(class_9334.field_49628).method_57463().method_10561("gahtmod.stored_gender");
            ArrayList<class_1293> potionList = new ArrayList<>(3);
            if (effects[0] > 20) {
                potionList.add(new class_1293(ModEffects.GIRL_POWER, effects[0], effects[1]));
            }
            if (effects[2] > 20) {
                potionList.add(new class_1293(ModEffects.BOY_POWER, effects[2], effects[3]));
            }
            if (effects[4] > 20) {
                potionList.add(new class_1293(ModEffects.ENBY_POWER, effects[4], effects[5]));
            }
            // Existing potion contents are replaced, even by an empty list when no duration passes
            // the 20-tick cut.
            itemStack.method_57379(class_9334.field_49651, new class_1844(Optional.empty(), Optional.empty(), potionList));
            itemStack.method_57381(class_9334.field_49628);
        }
        // The parent click handling still runs, now on the converted stack.
        return super.method_31565(itemStack, slot, clickType, player);
    }
}

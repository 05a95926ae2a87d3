/*
 * An unstackable drink that strips the drinker's gender effects and stores them in a new gender
 * bottle. The player must hold at least one of the three gender effects when drinking finishes.
 * Each effect lasting over 20 ticks is then copied into the new bottle's potion contents, and all
 * three effects are removed on the server. The filled bottle either takes the emptied slot or goes
 * to the inventory, falling back to a drop. Use starts through the held-item helper and lasts 32
 * ticks, with its own reverse drinking sound and a tooltip line.
 */
package dev.mitefen.gahtmod.item.special;

import dev.mitefen.gahtmod.effect.ModEffects;
import dev.mitefen.gahtmod.item.ModItems;
import dev.mitefen.gahtmod.sound.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.minecraft.class_9334;

public class BottleOfAgenderItem extends class_1792 {
    public BottleOfAgenderItem(class_1792.class_1793 settings) {
        // Stack size is capped at 1 on top of the given settings, which is why the decrement below
        // can empty the slot and let the filled bottle go straight to the hand.
        super(settings.method_7889(1));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        super.method_7861(stack, world, user);
        if (user instanceof class_3222 serverPlayerEntity) {
            class_174.field_1198.method_8821(serverPlayerEntity, stack);
            serverPlayerEntity.method_7259(class_3468.field_15372.method_14956(this));
        }
        // Only players holding at least one gender effect get a filled bottle; anyone else keeps
        // their effects and gets the final return.
        if (user instanceof class_1657 playerEntity && (user.method_6112(ModEffects.GIRL_POWER) != null || user.method_6112(ModEffects.BOY_POWER) != null || user.method_6112(ModEffects.ENBY_POWER) != null)) {
            class_1799 itemStack = new class_1799(ModItems.BOTTLE_OF_GENDER);
            // Copying has to come before the removal below, or there would be nothing left to
            // store.
            loadDataIntoItem(playerEntity, itemStack);

            // Effects are removed only on the server, but the bottle is built and the stack
            // decremented on both sides.
            if (!world.field_9236) {
                user.method_6016(ModEffects.BOY_POWER);
                user.method_6016(ModEffects.GIRL_POWER);
                user.method_6016(ModEffects.ENBY_POWER);
            }
            stack.method_7934(1);
            if (stack.method_7960()) {
                return itemStack;
            }
            if (!playerEntity.method_31548().method_7394(itemStack)) {
                playerEntity.method_7328(itemStack, false);
            }
        }
        // Every path that does not hand over the filled bottle ends here and returns a single new
        // agender bottle as the resulting stack.
        return new class_1799(ModItems.BOTTLE_OF_AGENDER);
    }

    // Copies the player's gender effects lasting over 20 ticks into the bottle's potion contents
    private void loadDataIntoItem(class_1657 player, class_1799 stack) {
        // Each effect is read fresh from the player. For example, a girl effect at 600 ticks with
        // amplifier 1 and a boy effect at 15 ticks store only the girl entry with those values,
        // since 15 is not over 20.
        ArrayList<class_1293> potionList = new ArrayList<>(3);
        if (player.method_6112(ModEffects.GIRL_POWER) != null && player.method_6112(ModEffects.GIRL_POWER).method_5584() > 20) {
            potionList.add(new class_1293(ModEffects.GIRL_POWER, player.method_6112(ModEffects.GIRL_POWER).method_5584(), player.method_6112(ModEffects.GIRL_POWER).method_5578()));
        }
        if (player.method_6112(ModEffects.BOY_POWER) != null && player.method_6112(ModEffects.BOY_POWER).method_5584() > 20) {
            potionList.add(new class_1293(ModEffects.BOY_POWER, player.method_6112(ModEffects.BOY_POWER).method_5584(), player.method_6112(ModEffects.BOY_POWER).method_5578()));
        }
        if (player.method_6112(ModEffects.ENBY_POWER) != null && player.method_6112(ModEffects.ENBY_POWER).method_5584() > 20) {
            potionList.add(new class_1293(ModEffects.ENBY_POWER, player.method_6112(ModEffects.ENBY_POWER).method_5584(), player.method_6112(ModEffects.ENBY_POWER).method_5578()));
        }
        // Both optional parts stay empty, so the bottle carries only this effect list; the list is
        // empty when no effect qualifies.
        stack.method_57379(class_9334.field_49651, new class_1844(Optional.empty(), Optional.empty(), potionList));
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return 32;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_5328.method_29282(world, user, hand);
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    public class_3414 method_21831() {
        return ModSounds.REVERSE_DRINKING;
    }

    public class_3414 method_21830() {
        return ModSounds.REVERSE_DRINKING;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The description line goes before whatever the parent tooltip adds.
        tooltip.add(class_2561.method_43471("tooltip.gahtmod.bottle_of_agender").method_27692(class_124.field_1080));
        super.method_7851(stack, context, tooltip, type);
    }
}

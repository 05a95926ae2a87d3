/*
 * A drink that reshuffles which of the three gender effects a player has. On the server, a pool of
 * the three effects is drawn from without repeats. A drawn effect is granted for 4800 ticks, with
 * a matching vanilla effect for 600 ticks, when the player lacks it or has no more than 4800 ticks
 * of it left. After each draw the loop goes on with a 50% chance until the pool is empty. On the
 * first draw, an effect already held for longer is traded for another one instead. Non-creative
 * drinkers get a glass bottle back, and use lasts 32 ticks with the drinking animation and sounds.
 */
package dev.mitefen.gahtmod.item.special;

import dev.mitefen.gahtmod.effect.ModEffects;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.minecraft.class_6880;
import net.minecraft.class_9334;

public class BottleOfGenderfluidItem extends class_1792 {
    public BottleOfGenderfluidItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Null for non-players, who skip the stats, consumption and effect changes and only reach
        // the bottle step.
        class_1657 playerEntity = user instanceof class_1657 ? (class_1657) user : null;
        if (user instanceof class_3222 serverPlayerEntity) {
            class_174.field_1198.method_8821(serverPlayerEntity, stack);
            serverPlayerEntity.method_7259(class_3468.field_15372.method_14956(this));
        }

        if (playerEntity != null) {
            playerEntity.method_7259(class_3468.field_15372.method_14956(this));
            // A food component routes consumption through eating; otherwise one item is taken for
            // this player.
            if (stack.method_57826(class_9334.field_50075)) {
                user.method_18866(world, stack, stack.method_57824(class_9334.field_50075));
            } else {
                stack.method_57008(1, playerEntity);
            }

            if (!world.field_9236) {
                // The pool is a mutable copy because picks are removed from it; its size tells the
                // loop which pick it is on.
                ArrayList<class_6880<class_1291>> pool = new ArrayList<>(List.of(ModEffects.GIRL_POWER, ModEffects.BOY_POWER, ModEffects.ENBY_POWER));
                // With all three effects active, one random effect is removed first
                if (user.method_6112(ModEffects.GIRL_POWER) != null && user.method_6112(ModEffects.BOY_POWER) != null && user.method_6112(ModEffects.ENBY_POWER) != null) {
                    // The removed effect may be drawn again right after; since it is then absent,
                    // it gets granted fresh.
                    user.method_6016(pool.get((int) (Math.random() * pool.size())));
                }
                // Pick random effects from the pool, continuing with a 50% chance after each pick
                boolean goAgain = true;
                do {
                    // The coin is flipped before the pick, so the first pick always happens and
                    // each later one has a 1 in 2 chance; for example, flips of 0 then 1 give
                    // exactly two picks, and three picks is the most because the pool runs out.
                    goAgain = (int)(Math.random() * 2) == 0;
                    class_6880<class_1291> toApply = pool.remove((int) (Math.random() * pool.size()));
                    // If player doesn't have the effect or it lasts no longer than the base duration
                    if (userHasWorseGenderEffect(playerEntity, toApply)) {
                        giveGenderEffect(playerEntity, toApply);
                    } else if (pool.size() == 2) {
                        // On the first pick, swap the stronger effect for another one with the same duration
                        class_6880<class_1291> toRemove = toApply;
                        // The replacement comes from the two remaining effects. The stronger
                        // effect is dropped even when the replacement is not granted because it is
                        // already held for longer. On later picks a stronger effect is simply left
                        // as it is.
                        toApply = pool.remove((int) (Math.random() * pool.size()));
                        if (userHasWorseGenderEffect(playerEntity, toApply)) {
                            // The removed effect is known to be held here for over 4800 ticks, so
                            // its instance exists. If 6000 ticks remained, the replacement gets
                            // 6000 ticks at amplifier 0, without the side effect.
                            user.method_6092(new class_1293(toApply, user.method_6112(toRemove).method_5584(), 0));
                        }
                        user.method_6016(toRemove);
                    }
                } while (!pool.isEmpty() && goAgain);
            }
        }

        if (playerEntity == null || !playerEntity.method_56992()) {
            // Non-creative drinkers get one glass bottle: in hand if the stack ran out, otherwise
            // in the inventory or dropped.
            class_1799 itemStack = new class_1799(class_1802.field_8469);
            if (stack.method_7960()) {
                return itemStack;
            }

            if (playerEntity != null && !playerEntity.method_31548().method_7394(itemStack)) {
                playerEntity.method_7328(itemStack, false);
            }
        }

        return stack;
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
        return class_3417.field_20615;
    }

    public class_3414 method_21830() {
        return class_3417.field_20615;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Unlike the agender bottle, no parent tooltip is appended after these two lines.
        tooltip.add(class_2561.method_43471("tooltip.gahtmod.bottle_of_genderfluid.line1").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("tooltip.gahtmod.bottle_of_genderfluid.line2").method_27692(class_124.field_1080));
    }

    /**
     * Each gender effect comes with its own vanilla effect for 600 ticks at amplifier 0, matched
     * by reference against the ModEffects holders; any other holder gets only the 4800-tick
     * effect.
     */
    private void giveGenderEffect(class_1657 player, class_6880<class_1291> genderEffect) {
        player.method_6092(new class_1293(genderEffect, 4800, 0));
        if (genderEffect == ModEffects.GIRL_POWER) {
            player.method_6092(new class_1293(class_1294.field_5924, 600, 0));
        } else if (genderEffect == ModEffects.BOY_POWER) {
            player.method_6092(new class_1293(class_1294.field_5910, 600, 0));
        } else if (genderEffect == ModEffects.ENBY_POWER) {
            player.method_6092(new class_1293(class_1294.field_5907, 600, 0));
        }
    }

    /**
     * True when the effect is absent or has at most 4800 ticks left; for example, 4800 gives true
     * and 4801 gives false.
     */
    private boolean userHasWorseGenderEffect(class_1657 player, class_6880<class_1291> genderEffect) {
        if (player.method_6112(genderEffect) != null) {
            // An effect lasting longer than the base duration counts as stronger
            if (player.method_6112(genderEffect).method_5584() > 4800) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }
}

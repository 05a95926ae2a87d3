/*
 * Effect that lets a player dash along method_5720 while method_24828 is false and the jump flag
 * is set, with two cooldown counters kept in the player's persistent compound. Each update first
 * tries a dash, then counts each counter down by one, plays a recharge sound once both are zero,
 * and shows particles for the first updates after a dash. Having BOY_POWER halves both cooldowns.
 */
package dev.mitefen.gahtmod.effect;

import dev.mitefen.gahtmod.sound.ModSounds;
import dev.mitefen.gahtmod.util.EntityDataSaver;
import dev.mitefen.mixin.PlayerEntityAccessor;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_4081;

public class GirlPowerEffect extends class_1291 {
    public GirlPowerEffect() {
        super(class_4081.field_18271, 0xDE2A84);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        if (entity instanceof class_1657 player) {
            class_2487 dashCooldownData = ((EntityDataSaver) entity).getPersistentData();

            if (!entity.method_24828() && !player.method_31549().field_7479 &&((PlayerEntityAccessor)entity).getJumpingCooldown() < 5 && ((PlayerEntityAccessor)entity).getJumping() && dashCooldownData.method_10550("dashCooldown") == 0 && dashCooldownData.method_10550("absoluteDashCooldown") == 0) {
                // Strength scales with amplifier: amplifier 0 multiplies the vector by 0.8,
                // amplifier 1 by 1.6.
                player.method_60491(entity.method_5720().method_1021((amplifier + 1) * 0.8));
                //<editor-fold desc="Cooldowns!">
                if(entity.method_6112(ModEffects.BOY_POWER) == null){
                    // dashCooldown drives particles and is cleared on landing;
                    // absoluteDashCooldown is the minimum wait, which landing leaves running.
                    dashCooldownData.method_10569("dashCooldown", 60);
                    dashCooldownData.method_10569("absoluteDashCooldown", 30);
                }else{
                    dashCooldownData.method_10569("dashCooldown", 30);
                    dashCooldownData.method_10569("absoluteDashCooldown", 15);
                }
                player.method_5783(ModSounds.DASH, 1F, (float) (1.0 + Math.random() * 0.25 ));
            } else if (entity.method_24828()) {
                // After landing, the next dash waits only for absoluteDashCooldown, at most 30
                // updates, or 15 with BOY_POWER.
                dashCooldownData.method_10569("dashCooldown", 0);
                //</editor-fold>
            }

            // Decrements run in the same update as a dash, so a fresh 60 is already 59 when the
            // particle check runs.
            if(dashCooldownData.method_10550("dashCooldown") > 0){
                dashCooldownData.method_10569("dashCooldown", dashCooldownData.method_10550("dashCooldown") - 1);
                // Sound plays only when both counters are zero, so dashCooldown reaching 0 while
                // absoluteDashCooldown is 5 stays silent.
                playRechargeSoundIfRecharged(player, dashCooldownData);
            }
            if(dashCooldownData.method_10550("absoluteDashCooldown") > 0){
                dashCooldownData.method_10569("absoluteDashCooldown", dashCooldownData.method_10550("absoluteDashCooldown") - 1);
                playRechargeSoundIfRecharged(player, dashCooldownData);
            }

            spawnParticleIfDashed(player, dashCooldownData);
        }

        return true;
    }

    private void playRechargeSoundIfRecharged(class_1657 player, class_2487 dashCooldownData) {
        if(dashCooldownData.method_10550("dashCooldown") == 0 && dashCooldownData.method_10550("absoluteDashCooldown") == 0){
            player.method_5783(ModSounds.DASH_RECHARGE, 1F, 1F);
        }
    }

    private void spawnParticleIfDashed(class_1657 player, class_2487 dashCooldownData) {
        // A 60 cooldown passes >45 for values 59 down to 46, giving 14 updates of particles; with
        // BOY_POWER, 30 passes >15 from 29 to 16, also 14.
        if(player.method_6112(ModEffects.BOY_POWER) == null && dashCooldownData.method_10550("dashCooldown") > 45){
            player.method_37908().method_8406(class_2398.field_11204, player.method_23317(), player.method_23318() + 0.2, player.method_23321(), 0, 0, 0);
        }else if(player.method_6112(ModEffects.BOY_POWER) != null && dashCooldownData.method_10550("dashCooldown") > 15){
            player.method_37908().method_8406(class_2398.field_11204, player.method_23317(), player.method_23318() + 0.2, player.method_23321(), 0, 0, 0);
        }
    }
}

/*
 * Effect that changes only players, on every update: a player passing canClimb, with field_7479 of
 * method_31549 unset, gets vertical velocity 0.2 while field_5976 is set, or 0.0 while method_5715
 * is true. canClimb searches near the player's position for blocks whose state passes
 * method_51367.
 */
package dev.mitefen.gahtmod.effect;

import java.util.Optional;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_4081;

public class EnbyPowerEffect extends class_1291 {
    protected EnbyPowerEffect() {
        super(class_4081.field_18271, 0x8518C4);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Returning true for any duration and amplifier makes method_5572 run on every update.
        return true;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        if(entity instanceof class_1657 player){
            if(entity.field_5976 && canClimb(player) && !player.method_31549().field_7479){
                    // Keeps the first and third velocity components and fixes the middle one, so
                    // repeated updates never stack it past 0.2.
                    entity.method_18800(entity.method_18798().method_10216(), 0.2, entity.method_18798().method_10215());
                }else if(canClimb(player) && entity.method_5715() && !player.method_31549().field_7479){
                    entity.method_18800(entity.method_18798().method_10216(), 0.0, entity.method_18798().method_10215());
                }
        }
        return true;
    }
    private boolean canClimb(class_1657 entity){
        Optional<class_2338> closestBlock = class_2338.method_25997(entity.method_24515().method_10084(), 1, 0, b -> entity.method_37908().method_8320(b).method_51367());
        Optional<class_2338> closestBlockUnder = class_2338.method_25997(entity.method_24515(), 1, 0, b -> entity.method_37908().method_8320(b).method_51367());
        // A match one level up is enough on its own; a match at the player's own level also needs
        // the block below it to pass method_51367 and method_24828 to be false.
        if(!closestBlock.equals(Optional.empty())){
            return true;
        }else if(closestBlockUnder.isPresent() && entity.method_37908().method_8320(closestBlockUnder.get().method_10074()).method_51367() && !entity.method_24828()){
            return true;
        }
        return false;
    }
}

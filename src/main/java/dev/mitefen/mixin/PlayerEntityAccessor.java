/*
 * Mixin accessor that exposes class_1309's jumping flag and jumping cooldown as getters other code
 * can read.
 */
package dev.mitefen.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1309.class)
public interface PlayerEntityAccessor {
    @Accessor
    boolean getJumping();

    @Accessor
    int getJumpingCooldown();
}

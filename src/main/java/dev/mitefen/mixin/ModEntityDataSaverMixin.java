/*
 * Gives every entity a lazily created compound of mod data and saves it with the entity. At the
 * start of the entity's NBT write, an existing compound is stored under gahtmod.data; at the start
 * of its read, a compound under that key replaces the field.
 */
package dev.mitefen.mixin;

import dev.mitefen.gahtmod.util.EntityDataSaver;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class ModEntityDataSaverMixin implements EntityDataSaver {
    private class_2487 persistentData;

    @Override
    public class_2487 getPersistentData() {
        if (this.persistentData == null) {
            this.persistentData = new class_2487();
        }
        return persistentData;
    }

    @Inject(method = "method_5647", at = @At("HEAD"))
    protected void injectWriteMethod(class_2487 nbt, CallbackInfoReturnable<class_2487> info) {
        if (persistentData != null) {
            nbt.method_10566("gahtmod.data", persistentData);
        }
    }

    @Inject(method = "method_5651", at = @At("HEAD"))
    protected void injectReadMethod(class_2487 nbt, CallbackInfo info) {
        // Type 10 is the NBT compound type, so only a compound under the key is taken; otherwise
        // the current data stays.
        if (nbt.method_10573("gahtmod.data", 10)) {
            persistentData = nbt.method_10562("gahtmod.data");
        }
    }
}

/*
 * Gives access to the class_2487 data that an implementing class provides.
 */
package dev.mitefen.gahtmod.util;

import net.minecraft.class_2487;

public interface EntityDataSaver {
    class_2487 getPersistentData();
}

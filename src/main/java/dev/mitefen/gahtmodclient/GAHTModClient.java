/*
 * Fabric client entry point; it runs only in the client environment and does nothing, because its
 * body is empty.
 */
package dev.mitefen.gahtmodclient;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class GAHTModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {}
}

// Stand-in for net.minecraft.server.RegistryLayer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server;

public enum RegistryLayer {
    STATIC,
    WORLDGEN,
    DIMENSIONS,
    RELOADABLE
}

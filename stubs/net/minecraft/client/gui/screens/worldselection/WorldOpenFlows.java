// Stand-in for WorldOpenFlows (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.Minecraft;
import net.minecraft.core.LayeredRegistryAccess;
import net.minecraft.server.RegistryLayer;
import net.minecraft.world.level.storage.LevelStorageSource;
import net.minecraft.world.level.storage.WorldData;

public class WorldOpenFlows {
    private final Minecraft minecraft;
    public WorldData lastCreatedWorld;

    public WorldOpenFlows(Minecraft minecraft) { this.minecraft = minecraft; }

    public void m_245064_(LevelStorageSource.LevelStorageAccess access, Object resources, LayeredRegistryAccess<RegistryLayer> registries, WorldData worldData) {
        // Only records worldData; the game's method opens the level with it.
        this.lastCreatedWorld = worldData;
    }
}

// Stand-in for net.minecraft.world.level.CustomSpawner (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface CustomSpawner {
    int m_7995_(ServerLevel level, boolean spawnEnemies, boolean spawnFriendlies);
}

// Stand-in for net.minecraft.world.level.storage.WorldData (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.LevelSettings;

/**
 * Null defaults; abstract in the game.
 */
public interface WorldData {
    default ServerLevelData m_5996_() { return null; }
    default LevelSettings m_5926_() { return null; }
    default String m_5462_() { return "world"; }
    default boolean m_5466_() { return false; }
}

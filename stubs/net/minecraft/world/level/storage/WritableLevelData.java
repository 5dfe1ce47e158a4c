// Stand-in for net.minecraft.world.level.storage.WritableLevelData (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;

/**
 * No-op setters; abstract in the game.
 */
public interface WritableLevelData extends LevelData {
    default void m_6395_(int x) { }
    default void m_6397_(int y) { }
    default void m_6400_(int z) { }
    default void m_7113_(float angle) { }
    default void m_7250_(BlockPos pos, float angle) { }
}

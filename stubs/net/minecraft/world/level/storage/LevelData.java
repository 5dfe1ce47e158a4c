// Stand-in for net.minecraft.world.level.storage.LevelData (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;

/**
 * These defaults stand in for methods that each implementor must supply in the game.
 */
public interface LevelData {
    default int m_6789_() { return 0; }
    default int m_6527_() { return 64; }
    default int m_6526_() { return 0; }
    default float m_6790_() { return 0.0F; }
    default long m_6793_() { return 0L; }
    default long m_6792_() { return 0L; }
    default boolean m_6534_() { return false; }
    default boolean m_6533_() { return false; }
    default void m_5565_(boolean raining) { }
    default boolean m_5466_() { return false; }
    default GameRules m_5470_() { return null; }
    default Difficulty m_5472_() { return Difficulty.NORMAL; }
    default boolean m_5474_() { return false; }
}

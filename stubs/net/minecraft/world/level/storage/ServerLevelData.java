// Stand-in for net.minecraft.world.level.storage.ServerLevelData (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage;

/**
 * Each method is an empty or fixed default here; in the game they are abstract.
 */
public interface ServerLevelData extends WritableLevelData {
    default String m_5462_() { return "world"; }
    default void m_5557_(boolean thundering) { }
    default int m_6558_() { return 0; }
    default void m_6399_(int time) { }
    default void m_6398_(int time) { }
    default int m_6531_() { return 0; }
    default void m_6393_(int time) { }
    default int m_6537_() { return 0; }
    default void m_6247_(long time) { }
    default void m_7831_(long time) { }
    default boolean m_6535_() { return false; }
    default void m_5555_(boolean initialized) { }
    default int m_6530_() { return 0; }
    default void m_6391_(int delay) { }
    default int m_6528_() { return 0; }
    default void m_6387_(int chance) { }
    default void m_8115_(java.util.UUID id) { }
}

// Stand-in for net.minecraft.world.level.LevelHeightAccessor (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    /**
     * Fixed here at 384 high from -64, so the top below is 320; the game leaves both to each
     * level.
     */
    default int m_141928_() { return 384; }
    default int m_141937_() { return -64; }
    default int m_151558_() { return this.m_141937_() + this.m_141928_(); }
}

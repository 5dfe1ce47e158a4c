// Stand-in for net.minecraft.world.level.WorldGenLevel (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
    default long m_7328_() { return 0L; }
}

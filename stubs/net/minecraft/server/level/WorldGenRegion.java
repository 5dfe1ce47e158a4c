// Stand-in for net.minecraft.server.level.WorldGenRegion (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.level;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;

/**
 * Takes its center directly; the game's constructor derives the center from a chunk list.
 */
public class WorldGenRegion implements WorldGenLevel {
    private final ServerLevel level;
    private final ChunkPos center;

    public WorldGenRegion(ServerLevel level, ChunkPos center) {
        this.level = level;
        this.center = center;
    }

    public ChunkPos m_143488_() {
        return center;
    }

    @Override
    public ServerLevel m_6018_() {
        return level;
    }

    @Override
    public long m_7328_() {
        return level.m_7328_();
    }
}

// Stand-in for net.minecraft.world.level.chunk.ChunkGenerator (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.chunk;

import javax.annotation.Nullable;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;

/**
 * Ignores all arguments and returns the fixed m_6337_ value, while the game's generators compute
 * heights per column.
 */
public class ChunkGenerator {
    protected final BiomeSource f_62137_;

    public ChunkGenerator(@Nullable BiomeSource biomeSource) { this.f_62137_ = biomeSource; }

    public BiomeSource m_62218_() { return this.f_62137_; }

    public int m_223221_(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState random) {
        return this.m_214096_(x, z, type, level, random) + 1;
    }

    public int m_214096_(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState random) { return this.m_6337_(); }

    public int m_6337_() { return 63; }

    public int m_142062_() { return -64; }

    public int m_6331_() { return 384; }
}

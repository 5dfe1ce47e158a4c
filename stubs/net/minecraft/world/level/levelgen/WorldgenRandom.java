// Stand-in for net.minecraft.world.level.levelgen.WorldgenRandom (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen;

import java.util.Random;
import net.minecraft.util.RandomSource;

public class WorldgenRandom extends RandomSource.JavaRandomSource {
    /**
     * Seeds a copy; the game instead wraps the source.
     */
    public WorldgenRandom(RandomSource source) { super(new Random(source.m_188505_())); }

    public WorldgenRandom(long seed) { super(new Random(seed)); }

    public long m_190064_(long seed, int x, int z) {
        this.m_6665_(seed ^ ((long) x * 341873128712L + (long) z * 132897987541L));
        return seed;
    }
}

// Stand-in for net.minecraft.world.level.biome.BiomeSource (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

public abstract class BiomeSource {
    public abstract Holder<Biome> m_203407_(int x, int y, int z, Climate.Sampler sampler);
}

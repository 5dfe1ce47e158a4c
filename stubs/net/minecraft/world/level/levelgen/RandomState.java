// Stand-in for net.minecraft.world.level.levelgen.RandomState (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.biome.Climate;

public class RandomState {
    private final Climate.Sampler sampler;

    /**
     * The game builds this only from a seed and noise settings.
     */
    public RandomState() { this(new Climate.Sampler()); }

    public RandomState(Climate.Sampler sampler) { this.sampler = sampler; }

    public Climate.Sampler m_224579_() { return this.sampler; }
}

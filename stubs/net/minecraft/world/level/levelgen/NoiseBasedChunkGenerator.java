// Stand-in for net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class NoiseBasedChunkGenerator extends ChunkGenerator {
    private final Holder<NoiseGeneratorSettings> settings;
    private final Aquifer.FluidPicker globalFluidPicker;

    public NoiseBasedChunkGenerator(BiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings) {
        super(biomeSource);
        this.settings = settings;
        this.globalFluidPicker = settings == null ? null : createFluidPicker(settings.m_203334_());
    }

    /**
     * Gives the same status at every position, while the game's picker switches to lava below y
     * -54.
     */
    private static Aquifer.FluidPicker createFluidPicker(NoiseGeneratorSettings settings) {
        Aquifer.FluidStatus status = new Aquifer.FluidStatus(settings.f_64444_(), settings.f_64441_());
        return (x, y, z) -> status;
    }

    public Holder<NoiseGeneratorSettings> m_224341_() { return this.settings; }

    public Aquifer.FluidPicker standinFluidPicker() { return this.globalFluidPicker; }
}

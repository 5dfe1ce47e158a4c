// Stand-in for net.minecraft.world.level.dimension.LevelStem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.dimension;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.chunk.ChunkGenerator;

public record LevelStem(Holder<DimensionType> f_63975_, ChunkGenerator f_63976_) {
    private static final ResourceKey<net.minecraft.core.Registry<LevelStem>> REGISTRY =
            ResourceKey.m_135788_(new ResourceLocation("minecraft", "dimension"));
    public static final ResourceKey<LevelStem> f_63971_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("minecraft", "overworld"));
    public static final ResourceKey<LevelStem> f_63972_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("minecraft", "the_nether"));
    public static final ResourceKey<LevelStem> f_63973_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("minecraft", "the_end"));

    public Holder<DimensionType> m_204523_() { return this.f_63975_; }

    public ChunkGenerator m_63990_() { return this.f_63976_; }
}

// Stand-in for net.minecraft.data.worldgen.features.VegetationFeatures (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.worldgen.features;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class VegetationFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195159_ = FeatureUtils.m_255087_("trees_taiga");
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195161_ = FeatureUtils.m_255087_("trees_savanna");
}

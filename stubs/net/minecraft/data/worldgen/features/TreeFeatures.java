// Stand-in for net.minecraft.data.worldgen.features.TreeFeatures (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.worldgen.features;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Each key's path is its own field name, not the name the game registers the feature under.
 */
public class TreeFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195108_ = FeatureUtils.m_255087_("f_195108_");
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195123_ = FeatureUtils.m_255087_("f_195123_");
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195125_ = FeatureUtils.m_255087_("f_195125_");
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195127_ = FeatureUtils.m_255087_("f_195127_");
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195137_ = FeatureUtils.m_255087_("f_195137_");
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195142_ = FeatureUtils.m_255087_("f_195142_");
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_271469_ = FeatureUtils.m_255087_("f_271469_");
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_271485_ = FeatureUtils.m_255087_("f_271485_");
}

// Stand-in for net.minecraft.data.worldgen.features.FeatureUtils (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.worldgen.features;

import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;

public class FeatureUtils {
    public static ResourceKey<ConfiguredFeature<?, ?>> m_255087_(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("minecraft", name));
    }

    public static <FC extends FeatureConfiguration, F extends Feature<FC>> void m_254977_(BootstapContext<ConfiguredFeature<?, ?>> context, ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC config) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, config));
    }

    public static void m_255061_(BootstapContext<ConfiguredFeature<?, ?>> context, ResourceKey<ConfiguredFeature<?, ?>> key, Feature<NoneFeatureConfiguration> feature) {
        m_254977_(context, key, feature, NoneFeatureConfiguration.f_67816_);
    }

    public static <FC extends FeatureConfiguration, F extends Feature<FC>> RandomPatchConfiguration m_206470_(int tries, int xzSpread, int ySpread, F feature, FC config) {
        return new RandomPatchConfiguration(tries, xzSpread, ySpread, PlacementUtils.m_206495_(feature, config));
    }

    /**
     * Unlike the game's version, no placement filter is added here, so placement is not limited to
     * air positions.
     */
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> RandomPatchConfiguration m_206473_(F feature, FC config) {
        return new RandomPatchConfiguration(96, 7, 3, PlacementUtils.m_206495_(feature, config));
    }

    /**
     * The blocks argument is ignored. The game's version filters placement to air and, when blocks
     * is not empty, to spots above one of those blocks.
     */
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> RandomPatchConfiguration m_206476_(F feature, FC config, List<Block> blocks) {
        return new RandomPatchConfiguration(96, 7, 3, PlacementUtils.m_206495_(feature, config));
    }
}

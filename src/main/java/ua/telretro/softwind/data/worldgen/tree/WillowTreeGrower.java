/*
 * Makes every willow sapling grow the same configured feature, with no randomness involved.
 */
package ua.telretro.softwind.data.worldgen.tree;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import ua.telretro.softwind.data.worldgen.features.configured.SwTreeFeatures;

/**
 * Grows the willow.
 */
public class WillowTreeGrower extends AbstractTreeGrower {
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource randomSource, boolean bee) {
        // Neither the random source nor the bee flag changes the result, so a willow never gets a
        // fancy or bee form.
        return SwTreeFeatures.WILLOW;
    }
}

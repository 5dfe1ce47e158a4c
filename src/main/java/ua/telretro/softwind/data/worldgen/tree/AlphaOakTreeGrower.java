package ua.telretro.softwind.data.worldgen.tree;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import ua.telretro.softwind.data.worldgen.features.configured.SwTreeFeatures;

/**
 * Grows the alpha oak; one sapling in ten grows the fancy form, with bees when flowers are near.
 */
public class AlphaOakTreeGrower extends AbstractTreeGrower {
    /**
     * Only one roll result in ten gives the fancy form. The bee flag is read only there, so a
     * plain alpha oak comes out the same with or without flowers near.
     */
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource randomSource, boolean bee) {
        if (randomSource.m_188503_(10) == 0) {
            return bee ? SwTreeFeatures.FANCY_ALPHA_OAK_BEES_002 : SwTreeFeatures.FANCY_ALPHA_OAK;
        }
        return SwTreeFeatures.ALPHA_OAK;
    }
}

/*
 * A world-gen feature that takes the level, random source, origin and BetaBigTreeConfiguration
 * from the placement context and hands them to a new BigBetaOakTree. Whatever that tree's
 * generate() returns becomes the placement result.
 */
package ua.telretro.softwind.server.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

import ua.telretro.softwind.data.worldgen.features.BigBetaOakTree;

public class BetaBigOakTree extends Feature<BetaBigTreeConfiguration> {

    public BetaBigOakTree(Codec<BetaBigTreeConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<BetaBigTreeConfiguration> placeContext) {
        final WorldGenLevel level = placeContext.m_159774_();
        final RandomSource random = placeContext.m_225041_();
        final BlockPos treePos = placeContext.m_159777_();
        final BetaBigTreeConfiguration configuration = placeContext.m_159778_();
        // A fresh BigBetaOakTree is made for each placement call, built from this call's context
        // values.
        final BigBetaOakTree bigTree = new BigBetaOakTree(level, random, treePos, configuration);
        return bigTree.generate();
    }
}

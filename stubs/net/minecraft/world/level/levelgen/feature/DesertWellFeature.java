// Stand-in for net.minecraft.world.level.levelgen.feature.DesertWellFeature (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class DesertWellFeature extends Feature<NoneFeatureConfiguration> {
    public DesertWellFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        // Changes no blocks yet returns true; the game builds the well.
        placeSusSand(context.m_159774_(), context.m_159777_());
        return true;
    }

    private static void placeSusSand(WorldGenLevel level, BlockPos pos) { }
}

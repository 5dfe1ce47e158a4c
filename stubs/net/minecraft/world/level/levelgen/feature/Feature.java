// Stand-in for net.minecraft.world.level.levelgen.feature.Feature (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    public static final Feature<TreeConfiguration> f_65760_ = new TreeFeature(Codec.of("tree"));
    public static final Feature<RandomPatchConfiguration> f_65761_ = new PlainFeature<>(Codec.of("flower"));
    public static final Feature<RandomPatchConfiguration> f_65763_ = new PlainFeature<>(Codec.of("random_patch"));
    public static final Feature<SimpleBlockConfiguration> f_65741_ = new PlainFeature<>(Codec.of("simple_block"));
    public static final Feature<RandomFeatureConfiguration> f_65754_ = new PlainFeature<>(Codec.of("random_selector"));
    public static final Feature<LakeFeature.Configuration> f_65783_ = new LakeFeature(Codec.of("lake"));
    public static final Feature<NoneFeatureConfiguration> f_65787_ = new DesertWellFeature(NoneFeatureConfiguration.f_67815_);

    private final Codec<ConfiguredFeature<FC, Feature<FC>>> configuredCodec;

    /**
     * Ignores the given codec, whereas the game derives the configured-feature codec from it.
     */
    public Feature(Codec<FC> codec) {
        this.configuredCodec = Codec.of("configured_feature");
    }

    public Codec<ConfiguredFeature<FC, Feature<FC>>> m_65786_() { return this.configuredCodec; }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);

    /**
     * Calls placement straight away; the game first checks that the level can write at the origin.
     */
    public boolean m_225028_(FC config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        return this.m_142674_(new FeaturePlaceContext<>(Optional.empty(), level, generator, random, origin, config));
    }

    protected void m_5974_(LevelAccessor level, BlockPos pos, BlockState state) { level.m_7731_(pos, state, 3); }

    static final class PlainFeature<FC extends FeatureConfiguration> extends Feature<FC> {
        PlainFeature(Codec<FC> codec) { super(codec); }

        /**
         * Places nothing and returns false; the game's flower, patch, block and selector features
         * place blocks.
         */
        @Override
        public boolean m_142674_(FeaturePlaceContext<FC> context) { return false; }
    }
}

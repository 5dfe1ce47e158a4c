/*
 * Replaces the tree chosen when a birch sapling grows, so that the biome at the sapling picks the
 * variant. m_213817_ records the biome holder at the growing position and then hands off to the
 * inherited method. m_213888_ reads that recorded biome to choose between seasonal-forest yellow
 * birches and ordinary birches, and a result of 0 from m_188503_(10) picks a fancy form. The two
 * methods share sw$grownBiome, so the feature choice depends on m_213817_ having run first for the
 * same position.
 */
package ua.telretro.softwind.mixin.minecraft.sapling;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.TreeFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.grower.BirchTreeGrower;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import ua.telretro.softwind.data.worldgen.biome.SwBiomes;
import ua.telretro.softwind.data.worldgen.features.configured.SwTreeFeatures;

@Mixin(BirchTreeGrower.class)
public abstract class MixinBirchTreeGrower extends AbstractTreeGrower {

    /**
     * Biome of the last position passed to m_213817_; it is null until that method first runs and
     * is never cleared, so an m_213888_ call without a fresh m_213817_ sees the previous biome.
     */
    @Unique
    private Holder<Biome> sw$grownBiome;

    @Override
    public boolean m_213817_(ServerLevel serverLevel, ChunkGenerator chunkGenerator, BlockPos blockPos, BlockState blockState, RandomSource randomSource) {
        sw$grownBiome = serverLevel.m_204166_(blockPos);
        return super.m_213817_(serverLevel, chunkGenerator, blockPos, blockState, randomSource);
    }

    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource randomSource, boolean bee) {
        // A null biome, meaning no m_213817_ call yet, counts as not seasonal forest, so the plain
        // birch branches apply.
        boolean isSeasonalForest = sw$grownBiome != null &&
                sw$grownBiome.m_203565_(SwBiomes.SEASONAL_FOREST);
        // Only a result of 0 among the ten possible values takes the fancy branch; in seasonal
        // forest both yellow birch keys ignore the bee flag.
        if (randomSource.m_188503_(10) == 0) {
            if (isSeasonalForest) {
                return SwTreeFeatures.FANCY_YELLOW_BIRCH;
            }
            return bee ? SwTreeFeatures.FANCY_BIRCH_BEES_005 : SwTreeFeatures.FANCY_BIRCH;
        } else if (isSeasonalForest) {
            return SwTreeFeatures.YELLOW_BIRCH;
        } else {
            // Outside seasonal forest the ordinary case falls back to the vanilla TreeFeatures
            // keys, chosen by the bee flag.
            return bee ? TreeFeatures.f_195108_ : TreeFeatures.f_195125_;
        }
    }

}

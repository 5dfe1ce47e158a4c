/*
 * Replaces the tree chosen when an oak sapling grows, using the biome at the sapling. m_213817_
 * stores the biome holder for the growing position in sw$grownBiome before delegating to the
 * inherited method. m_213888_ then reads it to choose between seasonal-forest oaks with leaf
 * litter and ordinary oaks. A result of 0 from m_188503_(10) selects the big or fancy form, and
 * every branch here honours the bee flag.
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
import net.minecraft.world.level.block.grower.OakTreeGrower;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import ua.telretro.softwind.data.worldgen.biome.SwBiomes;
import ua.telretro.softwind.data.worldgen.features.configured.SwTreeFeatures;

@Mixin(OakTreeGrower.class)
public abstract class MixinOakTreeGrower extends AbstractTreeGrower {

    /**
     * Set by every m_213817_ call and never reset, so m_213888_ sees null before the first call
     * and afterwards the biome of the most recent growth position.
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
        // Null means no biome has been recorded yet and is treated as not seasonal forest.
        boolean isSeasonalForest = sw$grownBiome != null &&
                sw$grownBiome.m_203565_(SwBiomes.SEASONAL_FOREST);
        // Fancy branch: seasonal forest gets the fancy leaf-litter oak, and anywhere else gets the
        // SwTreeFeatures big oak.
        if (randomSource.m_188503_(10) == 0) {
            if (isSeasonalForest) {
                return bee ? SwTreeFeatures.FANCY_SEASONAL_OAK_LEAF_LITTER_BEES_005 : SwTreeFeatures.FANCY_SEASONAL_OAK_LEAF_LITTER;
            }
            return bee ? SwTreeFeatures.BETA_BIG_OAK_BEES_005 : SwTreeFeatures.BETA_BIG_OAK;
        } else if (isSeasonalForest) {
            return bee ? SwTreeFeatures.SEASONAL_OAK_LEAF_LITTER_BEES_005 : SwTreeFeatures.SEASONAL_OAK_LEAF_LITTER;
        } else {
            // Only the ordinary, non-seasonal case keeps the vanilla TreeFeatures keys.
            return bee ? TreeFeatures.f_195142_ : TreeFeatures.f_195123_;
        }
    }

}

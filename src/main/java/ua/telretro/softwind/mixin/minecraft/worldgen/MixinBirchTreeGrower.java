/*
 * Replaces birch sapling growth. Inside the seasonal forest biome it picks a yellow birch feature;
 * elsewhere it uses the grower's own choice, passing whether flowers are near. The chosen key is
 * looked up in the level's configured-feature registry and handed to Forge's sapling grow event,
 * which may swap or deny it. The result is then placed at the sapling's spot.
 */
package ua.telretro.softwind.mixin.minecraft.worldgen;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.grower.BirchTreeGrower;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.level.SaplingGrowTreeEvent;
import net.minecraftforge.eventbus.api.Event;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import ua.telretro.softwind.data.worldgen.biome.SwBiomes;
import ua.telretro.softwind.data.worldgen.features.configured.SwTreeFeatures;

@Mixin(BirchTreeGrower.class)
public abstract class MixinBirchTreeGrower extends AbstractTreeGrower {
    @Override
    @ParametersAreNonnullByDefault
    public boolean m_213817_(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
        ResourceKey<ConfiguredFeature<?, ?>> feature;
        // random.m_188503_(10) gives 0 for one of its ten values, so about one tree in ten here is
        // the fancy variant.
        if (level.m_204166_(pos).m_203565_(SwBiomes.SEASONAL_FOREST)) {
            // Use yellow birch trees in the seasonal forest
            feature = random.m_188503_(10) == 0 ? SwTreeFeatures.FANCY_YELLOW_BIRCH : SwTreeFeatures.YELLOW_BIRCH;
        } else {
            feature = this.m_213888_(random, sw$hasFlowers(level, pos));
        }

        // A null key means no tree for this roll, and returning false leaves the sapling where it
        // is.
        if (feature == null)
            return false;

        // A key missing from the registry turns into null here. The event still gets it, and the
        // null check below then stops growth.
        Holder<ConfiguredFeature<?, ?>> configuredfeature = (level.m_9598_().m_175515_(Registries.f_256911_).m_203636_(feature)).orElse(null);
        SaplingGrowTreeEvent growTreeEvent = ForgeEventFactory.blockGrowFeature(level, random, pos, configuredfeature);
        // The feature is read back before the deny check, so a replacement set by a listener is
        // the one that gets placed.
        configuredfeature = growTreeEvent.getFeature();
        if (growTreeEvent.getResult() == Event.Result.DENY)
            return false;

        if (configuredfeature == null) {
            return false;
        } else {
            ConfiguredFeature<?, ?> value = configuredfeature.m_203334_();
            // Before placing, the sapling is swapped for the block form of the fluid at its spot
            // (air when dry) using flag 4, so the feature can build over its own position.
            BlockState blockstate = level.m_6425_(pos).m_76188_();
            level.m_7731_(pos, blockstate, 4);
            if (value.m_224953_(level, generator, random, pos)) {
                // The change from the sapling state is announced only if the feature left that
                // block as set.
                if (level.m_8055_(pos) == blockstate) {
                    level.m_7260_(pos, state, blockstate, 2);
                }
                return true;
            } else {
                // If placing fails, the original sapling state is put back.
                level.m_7731_(pos, state, 4);
                return false;
            }
        }
    }

    // Checks the area around the sapling for blocks tagged as flowers
    @Unique
    private boolean sw$hasFlowers(LevelAccessor level, BlockPos pos) {
        // The box reaches two blocks out on each horizontal side and one block above and below,
        // inclusive. That is 5 × 3 × 5 = 75 positions, and the loop returns at the first match.
        for (BlockPos blockPos : BlockPos.MutableBlockPos.m_121940_(pos.m_7495_().m_122013_(2).m_122025_(2), pos.m_7494_().m_122020_(2).m_122030_(2))) {
            if (level.m_8055_(blockPos).m_204336_(BlockTags.f_13041_)) {
                return true;
            }
        }

        return false;
    }
}

package ua.telretro.softwind.data.worldgen.features.trunkplacers;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiConsumer;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.data.worldgen.features.SwTrunkPlacerType;

/**
 * A palm trunk: straight up to the bend start, then leaning over to one random side, so the crown
 * ends up beside the sapling. A bend length of 0 gives a straight palm.
 */
@ParametersAreNonnullByDefault
public class PalmTrunkPlacer extends TrunkPlacer {
    /**
     * The three shared height fields, then bend_start (1 to 16 blocks of straight trunk) and
     * bend_length (0 to 8 blocks of sideways lean).
     */
    public static final Codec<PalmTrunkPlacer> CODEC = RecordCodecBuilder.create((instance) -> m_70305_(instance)
            .and(IntProvider.m_146545_(1, 16)
                    .fieldOf("bend_start").forGetter((placer) -> placer.bendStart))
            .and(IntProvider.m_146545_(0, 8)
                    .fieldOf("bend_length").forGetter((placer) -> placer.bendLength))
            .apply(instance, PalmTrunkPlacer::new));

    private final IntProvider bendStart;
    private final IntProvider bendLength;

    public PalmTrunkPlacer(int baseHeight, int heightRandA, int heightRandB, IntProvider bendStart, IntProvider bendLength) {
        super(baseHeight, heightRandA, heightRandB);
        this.bendStart = bendStart;
        this.bendLength = bendLength;
    }

    @Override
    protected @NotNull TrunkPlacerType<?> m_7362_() {
        return SwTrunkPlacerType.PALM_TRUNK_PLACER.get();
    }

    /**
     * No dirt is set under the trunk, so a palm on sand keeps its sand.
     */
    @Override
    public @NotNull List<FoliagePlacer.FoliageAttachment> m_213934_(
            LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random,
            int freeTreeHeight, BlockPos pos, TreeConfiguration config
    ) {
        // The random draws come in the order direction, bend start, bend length. Changing that
        // order changes every palm grown from a given seed.
        Direction direction = Direction.Plane.HORIZONTAL.m_235690_(random);
        // The bend starts at least one block above the ground and below the top.
        int straight = Math.max(1, Math.min(this.bendStart.m_214085_(random), freeTreeHeight - 1));
        // leaning is at least 1 whenever the loop reaches the bend, so the division below never
        // divides by zero. Example: height 8, bend start 5 and lean 3 give 5 straight logs, then 3
        // logs set 1, 2 and 3 blocks out.
        int leaning = freeTreeHeight - straight;
        int lean = this.bendLength.m_214085_(random);

        BlockPos.MutableBlockPos mPos = new BlockPos.MutableBlockPos();
        int shifted = 0;
        for (int y = 0; y < freeTreeHeight; y++) {
            // Above the bend the sideways offset grows evenly with height and reaches the full
            // lean at the top log.
            int target = y < straight ? 0 : (int) Math.round((double) lean * (y - straight + 1) / leaning);
            // When the lean is longer than the leaning part, target can jump by more than one at a
            // single height. For example, lean 4 over 2 leaning logs puts logs at offsets 0 and 1
            // beside the one at offset 2.
            while (shifted < target) {
                // Each sideways step gets a log of its own at this height, so the trunk stays
                // connected face to face.
                mPos.m_122154_(pos, direction.m_122429_() * shifted, y, direction.m_122431_() * shifted);
                this.m_226157_(level, blockSetter, random, mPos.m_7949_(), config);
                shifted++;
            }
            mPos.m_122154_(pos, direction.m_122429_() * shifted, y, direction.m_122431_() * shifted);
            this.m_226157_(level, blockSetter, random, mPos.m_7949_(), config);
        }

        // The crown sits one block above the top log.
        return ImmutableList.of(new FoliagePlacer.FoliageAttachment(mPos.m_7949_().m_7494_(), 0, false));
    }
}

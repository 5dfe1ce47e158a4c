// Stand-in for net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.state.BlockState;

public class WeightedStateProvider extends BlockStateProvider {
    private final SimpleWeightedRandomList<BlockState> weightedList;

    public WeightedStateProvider(SimpleWeightedRandomList.Builder<BlockState> builder) { this(builder.m_146270_()); }

    public WeightedStateProvider(SimpleWeightedRandomList<BlockState> weightedList) { this.weightedList = weightedList; }

    /**
     * An empty list gives null here, where the game's provider throws IllegalStateException.
     */
    @Override
    public BlockState m_213972_(RandomSource random, BlockPos pos) { return this.weightedList.m_216820_(random).orElse(null); }
}

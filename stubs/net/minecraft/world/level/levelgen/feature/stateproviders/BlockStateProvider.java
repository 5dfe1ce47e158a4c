// Stand-in for net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockStateProvider {
    public static final Codec<BlockStateProvider> f_68747_ = Codec.of("block_state_provider");

    public static SimpleStateProvider m_191382_(Block block) { return new SimpleStateProvider(block.m_49966_()); }

    public static SimpleStateProvider m_191384_(BlockState state) { return new SimpleStateProvider(state); }

    public abstract BlockState m_213972_(RandomSource random, BlockPos pos);
}

// Stand-in for net.minecraft.world.level.BlockGetter (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public interface BlockGetter extends LevelHeightAccessor {
    @Nullable
    default BlockEntity m_7702_(BlockPos pos) { return null; }
    default BlockState m_8055_(BlockPos pos) { return Blocks.f_50016_.m_49966_(); }
    default FluidState m_6425_(BlockPos pos) { return this.m_8055_(pos).m_60819_(); }
    /**
     * This stub always gives 0, while the game returns the light emission of the block state at
     * pos.
     */
    default int m_7146_(BlockPos pos) { return 0; }
    default BlockHitResult m_45547_(ClipContext context) { return null; }
}

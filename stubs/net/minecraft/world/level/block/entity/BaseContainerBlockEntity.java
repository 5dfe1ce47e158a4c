// Stand-in for net.minecraft.world.level.block.entity.BaseContainerBlockEntity (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block entity that is also a container with a stack limit of 64.
 */
public abstract class BaseContainerBlockEntity extends BlockEntity implements net.minecraft.world.Container {
    protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public int m_6893_() {
        return 64;
    }
}

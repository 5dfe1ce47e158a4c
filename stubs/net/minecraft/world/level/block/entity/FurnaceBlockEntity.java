// Stand-in for net.minecraft.world.level.block.entity.FurnaceBlockEntity (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FurnaceBlockEntity extends AbstractFurnaceBlockEntity {
    public FurnaceBlockEntity(BlockPos pos, BlockState state) {
        // The type is null here, while the game passes the furnace type.
        super(null, pos, state);
    }
}

// Stand-in for net.minecraft.world.level.block.entity.BedBlockEntity (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds a bed's colour, taken from its bed block or else white.
 */
public class BedBlockEntity extends BlockEntity {
    private DyeColor color;

    public BedBlockEntity(BlockPos pos, BlockState state) {
        this(pos, state, state.m_60734_() instanceof BedBlock bed ? bed.getColor() : DyeColor.WHITE);
    }

    public BedBlockEntity(BlockPos pos, BlockState state, DyeColor color) {
        super(null, pos, state);
        this.color = color;
    }

    public DyeColor getColor() {
        return this.color;
    }

    public void setColor(DyeColor color) {
        this.color = color;
    }
}

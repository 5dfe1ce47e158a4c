// Stand-in for net.minecraft.world.item.DoubleHighBlockItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DoubleHighBlockItem extends BlockItem {
    public DoubleHighBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    protected boolean m_7429_(BlockPlaceContext context, BlockState state) {
        // Unlike the game, this stub places no upper half above the block.
        return super.m_7429_(context, state);
    }
}

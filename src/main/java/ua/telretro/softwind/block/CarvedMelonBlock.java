/*
 * Implements a block whose only state property is a horizontal FACING. It defaults to north, and
 * on placement it is set to the opposite of the direction reported by the placement context.
 */
package ua.telretro.softwind.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class CarvedMelonBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    /**
     * The constructor is protected, so only subclasses or classes in this package can create the
     * block.
     */
    protected CarvedMelonBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The state is built from the default state, so FACING is the only value the placement
        // context can change.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // There is no super call here, unlike in the other blocks, so FACING is the only property
        // this method adds.
        pBuilder.m_61104_(FACING);
    }

}

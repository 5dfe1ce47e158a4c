/*
 * Two-block-tall plant that adds a WATERLOGGED property to the half property of DoublePlantBlock.
 * The lower half survives only while waterlogged and standing on a block with one of two block
 * tags. The upper half survives only while dry and directly above this block's lower half.
 * Placement needs space above with no fluid, and the new state is waterlogged when water is at the
 * placement spot.
 */
package ua.telretro.softwind.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class ReedBlock extends DoublePlantBlock implements SimpleWaterloggedBlock {

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public ReedBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Starts dry; placement decides the real value.
        this.m_49959_(this.m_49966_().m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> blockStateBuilder) {
        // Calling super keeps the inherited half property in the state definition alongside
        // WATERLOGGED.
        super.m_7926_(blockStateBuilder);
        blockStateBuilder.m_61104_(WATERLOGGED);
    }

    @Override
    public BlockState m_7417_(BlockState blockState, Direction direction, BlockState neighborState, LevelAccessor levelAccessor, BlockPos blockPos, BlockPos neighborPos) {
        if (blockState.m_61143_(WATERLOGGED)) {
            // While waterlogged, each shape update schedules a water tick using water's own tick
            // delay, so the contained water keeps spreading like normal water.
            levelAccessor.m_186469_(blockPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(levelAccessor));
        }

        return super.m_7417_(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged reed reports a still water source; otherwise the parent's fluid is used.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    protected boolean m_6266_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        // Valid ground is any block in either of the two block tags checked here.
        return blockState.m_204336_(BlockTags.f_144274_) || blockState.m_204336_(BlockTags.f_13029_);
    }

    @Override
    public boolean m_7898_(BlockState blockState, LevelReader levelReader, BlockPos blockPos) {
        // Anything that is not the upper half is treated as the lower half. It needs valid ground
        // below and must itself be waterlogged, so a lower half that loses its water fails this
        // check.
        if (blockState.m_61143_(f_52858_) != DoubleBlockHalf.UPPER) {
            return this.m_6266_(levelReader.m_8055_(blockPos.m_7495_()), levelReader, blockPos) && blockState.m_61143_(WATERLOGGED);
        } else {
            BlockState stateLower = levelReader.m_8055_(blockPos.m_7495_());
            // The upper half must stand on this same block's lower half and must not be
            // waterlogged, which keeps the top of the plant above the water.
            return stateLower.m_60713_(this) && stateLower.m_61143_(f_52858_) == DoubleBlockHalf.LOWER && !blockState.m_61143_(WATERLOGGED);
        }
    }

    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
        FluidState fluidState = blockPlaceContext.m_43725_().m_6425_(blockPlaceContext.m_8083_());
        FluidState fluidAbove = blockPlaceContext.m_43725_().m_6425_(blockPlaceContext.m_8083_().m_7494_());
        BlockPos placePos = blockPlaceContext.m_8083_();
        Level level = blockPlaceContext.m_43725_();
        // Placement fails (null) unless there is a row left below the build limit for the upper
        // half, the block above can be replaced by this placement, and no fluid is above. The
        // fluid type at the target position is compared with water to set WATERLOGGED.
        return placePos.m_123342_() < level.m_151558_() - 1 && level.m_8055_(placePos.m_7494_()).m_60629_(blockPlaceContext) && fluidAbove.m_192917_(Fluids.f_76191_) ? this.m_49966_().m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_) : null;
    }

}

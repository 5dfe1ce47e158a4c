package ua.telretro.softwind.block;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.material.Fluids;

/**
 * Tall grass of shallow water and shores: a two-block plant rooted in dirt or sand like the reed, but
 * each half waterlogged on its own, so it may stand fully under water, half out of it, or on dry land.
 */
@ParametersAreNonnullByDefault
public class WaterGrassBlock extends ReedBlock {

    public WaterGrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockState m_7417_(BlockState blockState, Direction direction, BlockState neighborState, LevelAccessor levelAccessor, BlockPos blockPos, BlockPos neighborPos) {
        BlockState updated = super.m_7417_(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);

        // A half whose partner is gone breaks too; a waterlogged half leaves its water behind.
        DoubleBlockHalf half = blockState.m_61143_(f_52858_);
        // The lower half's partner is above it and the upper half's is below. Updates from other
        // sides never break the plant.
        boolean towardsPartner = half == DoubleBlockHalf.LOWER ? direction == Direction.UP : direction == Direction.DOWN;
        // The partner must be this block with the other half value, or this half breaks.
        if (updated.m_60795_() || towardsPartner && !(neighborState.m_60713_(this) && neighborState.m_61143_(f_52858_) != half)) {
            return blockState.m_61143_(WATERLOGGED) ? Blocks.f_49990_.m_49966_() : Blocks.f_50016_.m_49966_();
        }
        return updated;
    }

    @Override
    public boolean m_7898_(BlockState blockState, LevelReader levelReader, BlockPos blockPos) {
        // The lower half follows the parent's soil rule, applied to the block below.
        if (blockState.m_61143_(f_52858_) != DoubleBlockHalf.UPPER) {
            return this.m_6266_(levelReader.m_8055_(blockPos.m_7495_()), levelReader, blockPos);
        }
        // The upper half stands only on this plant's lower half.
        BlockState stateLower = levelReader.m_8055_(blockPos.m_7495_());
        return stateLower.m_60713_(this) && stateLower.m_61143_(f_52858_) == DoubleBlockHalf.LOWER;
    }

    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
        Level level = blockPlaceContext.m_43725_();
        // The upper half needs a spot below the build limit. Example: with a limit of 320, the
        // lower half can go at y 318 at most.
        BlockPos placePos = blockPlaceContext.m_8083_();
        // Needs room for the upper half; water there counts as room. The upper half, placed by
        // DoublePlantBlock, takes the water of its own spot.
        if (placePos.m_123342_() >= level.m_151558_() - 1 || !level.m_8055_(placePos.m_7494_()).m_60629_(blockPlaceContext)) {
            // Null cancels the placement.
            return null;
        }
        // Only that exact fluid type makes the lower half waterlogged; any other fluid leaves it
        // dry.
        return this.m_49966_().m_61124_(WATERLOGGED, level.m_6425_(placePos).m_76152_() == Fluids.f_76193_);
    }
}

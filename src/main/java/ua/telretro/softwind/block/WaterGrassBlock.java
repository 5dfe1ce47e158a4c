package ua.telretro.softwind.block;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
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

/**
 * Tall grass of shallow water and shores: a two-block plant rooted in dirt or sand, each half
 * waterlogged on its own, so it may stand fully under water, half out of it, or on dry land.
 */
@ParametersAreNonnullByDefault
public class WaterGrassBlock extends DoublePlantBlock implements SimpleWaterloggedBlock {

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public WaterGrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> blockStateBuilder) {
        super.m_7926_(blockStateBuilder);
        blockStateBuilder.m_61104_(WATERLOGGED);
    }

    @Override
    public BlockState m_7417_(BlockState blockState, Direction direction, BlockState neighborState, LevelAccessor levelAccessor, BlockPos blockPos, BlockPos neighborPos) {
        if (blockState.m_61143_(WATERLOGGED)) {
            levelAccessor.m_186469_(blockPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(levelAccessor));
        }

        // A half whose partner is gone breaks too; a waterlogged half leaves its water behind.
        DoubleBlockHalf half = blockState.m_61143_(f_52858_);
        boolean towardsPartner = half == DoubleBlockHalf.LOWER ? direction == Direction.UP : direction == Direction.DOWN;
        if (towardsPartner && !(neighborState.m_60713_(this) && neighborState.m_61143_(f_52858_) != half)) {
            return emptyState(blockState);
        }
        if (!blockState.m_60710_(levelAccessor, blockPos)) {
            return emptyState(blockState);
        }
        return blockState;
    }

    private static BlockState emptyState(BlockState blockState) {
        return blockState.m_61143_(WATERLOGGED) ? Blocks.f_49990_.m_49966_() : Blocks.f_50016_.m_49966_();
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    protected boolean m_6266_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        return blockState.m_204336_(BlockTags.f_144274_) || blockState.m_204336_(BlockTags.f_13029_);
    }

    @Override
    public boolean m_7898_(BlockState blockState, LevelReader levelReader, BlockPos blockPos) {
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
        BlockPos placePos = blockPlaceContext.m_8083_();
        // Needs room for the upper half; water there counts as room.
        if (placePos.m_123342_() >= level.m_151558_() - 1 || !level.m_8055_(placePos.m_7494_()).m_60629_(blockPlaceContext)) {
            return null;
        }
        return this.m_49966_().m_61124_(WATERLOGGED, level.m_6425_(placePos).m_76152_() == Fluids.f_76193_);
    }

    /**
     * Places the upper half, waterlogged when it goes into water.
     */
    @Override
    public void m_6402_(Level level, BlockPos blockPos, BlockState blockState, @Nullable LivingEntity placer, ItemStack itemStack) {
        BlockPos upperPos = blockPos.m_7494_();
        level.m_7731_(upperPos, blockState
                .m_61124_(f_52858_, DoubleBlockHalf.UPPER)
                .m_61124_(WATERLOGGED, level.m_6425_(upperPos).m_76152_() == Fluids.f_76193_), 3);
    }
}

/*
 * Builds a pipe on the library PipeBlock with six side-connection flags, a FLUIDLOGGED type and a
 * WATERLOGGED flag, and attaches a PipeBlockEntity. A side connects when its neighbour is this
 * block or when PipeManagerData.isContainer accepts the neighbour on the face pointing back at the
 * pipe. getStateForPlacement works out all six sides at once, while m_7417_ recomputes one side
 * per neighbour change. The fluid already at the position picks the FLUIDLOGGED type, which in
 * turn sets the light level, WATERLOGGED and the fluid state the block reports.
 */
package ua.telretro.softwind.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.telretro.softwind.entity.block.PipeBlockEntity;
import ua.telretro.softwind.enums.FluidLoggedType;
import ua.telretro.softwind.interfaces.ISimpleFluidloggedBlock;
import ua.telretro.softwind.server.ModBlockStateProperties;
import ua.telretro.softwind.server.data.PipeManagerData;

@SuppressWarnings("deprecation")
public class PipeBlock extends net.minecraft.world.level.block.PipeBlock implements EntityBlock, ISimpleFluidloggedBlock {
    public static final EnumProperty<FluidLoggedType> FLUIDLOGGED = ModBlockStateProperties.FLUIDLOGGED;
    /**
     * Kept equal to whether FLUIDLOGGED is non-empty.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public PipeBlock(BlockBehaviour.Properties properties) {
        // The light level of each state is read from its FLUIDLOGGED value through getLightLevel,
        // so light follows the held fluid type.
        super(0.25f, properties.m_60953_((blockState) ->
                blockState.m_61143_(ModBlockStateProperties.FLUIDLOGGED).getLightLevel()));
        // Starts with no side connected, FluidLoggedType.EMPTY and WATERLOGGED false, matching the
        // rule that WATERLOGGED is true only for a non-empty type.
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_55148_, false)
                .m_61124_(f_55149_, false)
                .m_61124_(f_55150_, false)
                .m_61124_(f_55151_, false)
                .m_61124_(f_55152_, false)
                .m_61124_(f_55153_, false)
                .m_61124_(FLUIDLOGGED, FluidLoggedType.EMPTY)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext placeContext) {
        return getStateForPlacement(placeContext.m_43725_(), placeContext.m_8083_());
    }

    @SuppressWarnings("deprecation")
    public BlockState getStateForPlacement(BlockGetter blockGetter, BlockPos blockPos) {
        BlockPos down = blockPos.m_7495_();
        BlockPos up = blockPos.m_7494_();
        BlockPos north = blockPos.m_122012_();
        BlockPos east = blockPos.m_122029_();
        BlockPos south = blockPos.m_122019_();
        BlockPos west = blockPos.m_122024_();

        BlockState downState = blockGetter.m_8055_(down);
        BlockState upState = blockGetter.m_8055_(up);
        BlockState northState = blockGetter.m_8055_(north);
        BlockState eastState = blockGetter.m_8055_(east);
        BlockState southState = blockGetter.m_8055_(south);
        BlockState westState = blockGetter.m_8055_(west);

        // Each container check passes the direction opposite to the offset, e.g. the block below
        // is checked on its UP face and the block to the north on its SOUTH face.
        BlockState finalState = this.m_49966_()
                .m_61124_(f_55153_, downState.m_60713_(this) || PipeManagerData.isContainer(blockGetter, down, Direction.UP))
                .m_61124_(f_55152_, upState.m_60713_(this) || PipeManagerData.isContainer(blockGetter, up, Direction.DOWN))
                .m_61124_(f_55148_, northState.m_60713_(this) || PipeManagerData.isContainer(blockGetter, north, Direction.SOUTH))
                .m_61124_(f_55149_, eastState.m_60713_(this) || PipeManagerData.isContainer(blockGetter, east, Direction.WEST))
                .m_61124_(f_55150_, southState.m_60713_(this) || PipeManagerData.isContainer(blockGetter, south, Direction.NORTH))
                .m_61124_(f_55151_, westState.m_60713_(this) || PipeManagerData.isContainer(blockGetter, west, Direction.EAST));

        FluidState fluidState = blockGetter.m_6425_(blockPos);
        FluidLoggedType fluidLoggedType = FluidLoggedType.getTypeFromFluid(fluidState.m_76152_());
        // Any non-empty type sets WATERLOGGED, whatever fluid it stands for.
        return finalState.m_61124_(WATERLOGGED, !fluidLoggedType.isEmpty()).m_61124_(FLUIDLOGGED, fluidLoggedType);
    }

    @Override
    @NotNull
    @SuppressWarnings("deprecation")
    public BlockState m_7417_(BlockState selfState, Direction direction, BlockState neighborSide,
                                LevelAccessor levelAccessor, BlockPos selfPos, BlockPos neighborPos) {
        // While fluid-logged, a tick for the held fluid is scheduled on every neighbour change so
        // the held fluid keeps flowing.
        if(selfState.m_61143_(WATERLOGGED)){
            Fluid fluid = selfState.m_61143_(FLUIDLOGGED).getFluid();
            // The delay comes from the held fluid's m_6718_ for this level.
            levelAccessor.m_186469_(selfPos, fluid, fluid.m_6718_(levelAccessor));
        }
        if(!selfState.m_60710_(levelAccessor, selfPos)) {
            // When m_60710_ fails here, the library PipeBlock's result is returned and no
            // connection is updated.
            return super.m_7417_(selfState, direction, neighborSide, levelAccessor, selfPos, neighborPos);
        }
        // Only the side facing the changed neighbour is recomputed, using the placement rule with
        // the opposite direction as the container face.
        return selfState.m_61124_(f_55154_.get(direction),
                neighborSide.m_60713_(this) || PipeManagerData.isContainer(levelAccessor, neighborPos, direction.m_122424_()));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> blockStateBuilder) {
        // All eight properties must be registered because the constructor sets each of them.
        blockStateBuilder
                .m_61104_(f_55148_)
                .m_61104_(f_55149_)
                .m_61104_(f_55150_)
                .m_61104_(f_55151_)
                .m_61104_(f_55152_)
                .m_61104_(f_55153_)
                .m_61104_(FLUIDLOGGED)
                .m_61104_(WATERLOGGED);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new PipeBlockEntity(blockPos, blockState);
    }

    @Override
    @NotNull
    public FluidState m_5888_(BlockState state) {
        Fluid fluid = state.m_61143_(ModBlockStateProperties.FLUIDLOGGED).getFluid();
        // The reported fluid comes from FLUIDLOGGED rather than WATERLOGGED, so any fluid other
        // than f_76191_ is returned through m_76068_(false), and an empty type falls back to
        // super.
        return fluid != Fluids.f_76191_ ? ((FlowingFluid)fluid).m_76068_(false) : super.m_5888_(state);
    }
}

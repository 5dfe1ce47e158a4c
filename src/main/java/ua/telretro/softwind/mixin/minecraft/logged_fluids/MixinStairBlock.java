/*
 * Adds FLUIDLOGGED to stairs and replaces their placement and shape updates. Placement sets
 * facing, half, f_56844_ and the logged fluid type, then derives f_56843_ from the shadowed static
 * m_56976_. Shape updates hand a logged fluid to the level and recompute f_56843_ for horizontal
 * changes.
 */
package ua.telretro.softwind.mixin.minecraft.logged_fluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import net.minecraft.world.level.block.state.StateDefinition;
import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.enums.FluidLoggedType;
import ua.telretro.softwind.server.ModBlockStateProperties;

@Mixin(StairBlock.class)
public abstract class MixinStairBlock extends Block {
    public MixinStairBlock() { super(null); }

    // Adds FLUIDLOGGED, which the hooks below set and read, to every state of the block.
    @Inject(method = "createBlockStateDefinition", at = @At("RETURN"))
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder, CallbackInfo ci) {
        pBuilder.m_61104_(ModBlockStateProperties.FLUIDLOGGED);
    }

    /**
     * Shadow of the target's private static method; the null body here is not the one that runs.
     */
    @Shadow private static StairsShape m_56976_(BlockState pState, BlockGetter pLevel, BlockPos pPos) { return null; }

    @NotNull
    @Override
    public FluidState m_5888_(BlockState state) {
        Fluid waterLoggableStateFluid = state.m_61143_(ModBlockStateProperties.FLUIDLOGGED).getFluid();
        // As in MixinFenceBlock: the logged fluid, shown as a still source.
        return waterLoggableStateFluid != Fluids.f_76191_ ? ((FlowingFluid) waterLoggableStateFluid).m_76068_(false) : super.m_5888_(state);
    }

    @Inject(method = "getStateForPlacement", at = @At("HEAD"), cancellable = true)
    public void getStateForPlacement(BlockPlaceContext pContext, CallbackInfoReturnable<BlockState> cir) {
        Direction direction = pContext.m_43719_();
        BlockPos blockpos  = pContext.m_8083_();
        FluidState fluidstate = pContext.m_43725_().m_6425_(blockpos);
        FluidLoggedType fluidLoggedType = FluidLoggedType.getTypeFromFluid(fluidstate.m_76152_());
        boolean haveFluids = fluidLoggedType != FluidLoggedType.EMPTY;
        // Half follows the slab rule: UP gives BOTTOM, DOWN gives TOP, and a side face gives TOP
        // only when the hit point sits more than 0.5 above the block's base y.
        BlockState blockstate = m_49966_()
                .m_61124_(StairBlock.f_56841_, pContext.m_8125_())
                .m_61124_(StairBlock.f_56842_, direction != Direction.DOWN && (direction == Direction.UP || !(pContext.m_43720_().f_82480_ - (double) blockpos.m_123342_() > 0.5D)) ? Half.BOTTOM : Half.TOP)
                .m_61124_(StairBlock.f_56844_, haveFluids).m_61124_(ModBlockStateProperties.FLUIDLOGGED, fluidLoggedType);
        // m_56976_ receives the state that already holds facing and half, so it is called last,
        // once those are set.
        cir.setReturnValue(blockstate.m_61124_(StairBlock.f_56843_, m_56976_(blockstate, pContext.m_43725_(), blockpos)));
    }

    @Inject(method = "updateShape", at = @At("HEAD"), cancellable = true)
    public void updateShape(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos, CallbackInfoReturnable<BlockState> cir) {
        FluidLoggedType fluidLoggedType = pState.m_61143_(ModBlockStateProperties.FLUIDLOGGED);
        // Hands a logged fluid to the level before the shape result, as fences do.
        if (!fluidLoggedType.isEmpty())
            pLevel.m_186469_(pCurrentPos, fluidLoggedType.getFluid(), fluidLoggedType.getFluid().m_6718_(pLevel));
        // Only when pDirection's axis passes m_122479_ is f_56843_ recomputed from the level;
        // otherwise Block's m_7417_ is used, bypassing the stair's own version.
        cir.setReturnValue(pDirection.m_122434_().m_122479_()
                ? pState.m_61124_(StairBlock.f_56843_, m_56976_(pState, pLevel, pCurrentPos))
                : super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos));
    }
}

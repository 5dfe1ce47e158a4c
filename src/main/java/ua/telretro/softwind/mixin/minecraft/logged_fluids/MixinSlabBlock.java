/*
 * Gives slabs the FLUIDLOGGED property, but a DOUBLE slab never holds fluid. Placement either
 * merges into an existing slab of this block as DOUBLE with the logged state cleared, or creates a
 * BOTTOM or TOP half carrying the fluid found at the position. placeLiquid and canPlaceLiquid
 * refuse DOUBLE slabs and otherwise delegate to ISimpleFluidloggedBlock's static helpers, though
 * the class does not implement that interface.
 */
package ua.telretro.softwind.mixin.minecraft.logged_fluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import net.minecraft.world.level.block.state.StateDefinition;
import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.enums.FluidLoggedType;
import ua.telretro.softwind.interfaces.ISimpleFluidloggedBlock;
import ua.telretro.softwind.server.ModBlockStateProperties;

@Mixin(SlabBlock.class)
public class MixinSlabBlock extends Block {
    public MixinSlabBlock() { super(null); }

    // Adds FLUIDLOGGED, which the hooks below set and read, to every state of the block.
    @Inject(method = "createBlockStateDefinition", at = @At("RETURN"))
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder, CallbackInfo ci) {
        pBuilder.m_61104_(ModBlockStateProperties.FLUIDLOGGED);
    }

    @NotNull
    @Override
    public FluidState m_5888_(BlockState state) {
        Fluid waterLoggableStateFluid = state.m_61143_(ModBlockStateProperties.FLUIDLOGGED).getFluid();
        // As in MixinFenceBlock: the logged fluid, shown as a still source.
        return waterLoggableStateFluid != Fluids.f_76191_ ? ((FlowingFluid) waterLoggableStateFluid).m_76068_(false) : super.m_5888_(state);
    }

    @Inject(method = "getStateForPlacement", at = @At("HEAD"), cancellable = true)
    public void getStateForPlacement(BlockPlaceContext pContext, CallbackInfoReturnable<BlockState> cir) {
        BlockPos blockpos = pContext.m_8083_();
        BlockState blockstate = pContext.m_43725_().m_8055_(blockpos);
        // When a slab of this block is already at the position, the result is DOUBLE with f_56354_
        // false and FLUIDLOGGED EMPTY, discarding any fluid it held.
        if (blockstate.m_60713_(this)) {
            cir.setReturnValue(blockstate
                    .m_61124_(SlabBlock.f_56353_, SlabType.DOUBLE)
                    .m_61124_(SlabBlock.f_56354_, false)
                    .m_61124_(ModBlockStateProperties.FLUIDLOGGED, FluidLoggedType.EMPTY));
        } else {
            FluidState fluidstate = pContext.m_43725_().m_6425_(blockpos);
            FluidLoggedType fluidLogged = FluidLoggedType.getTypeFromFluid(fluidstate.m_76152_());
            boolean haveFluids = fluidLogged != FluidLoggedType.EMPTY;
            // Starts as BOTTOM carrying the found fluid type, with f_56354_ true for any non-EMPTY
            // type.
            BlockState blockstate1 = this.m_49966_().m_61124_(SlabBlock.f_56353_, SlabType.BOTTOM)
                    .m_61124_(SlabBlock.f_56354_, haveFluids).m_61124_(ModBlockStateProperties.FLUIDLOGGED, fluidLogged);
            Direction direction = pContext.m_43719_();
            // UP always gives BOTTOM and DOWN always TOP; for side faces the hit height decides,
            // so m_43720_().f_82480_ 64.7 against m_123342_ 64 gives 0.7 > 0.5 and TOP, while 64.3
            // stays BOTTOM.
            cir.setReturnValue(direction != Direction.DOWN && (direction == Direction.UP || !(pContext.m_43720_().f_82480_ - (double) blockpos.m_123342_() > 0.5D)) ? blockstate1 : blockstate1.m_61124_(SlabBlock.f_56353_, SlabType.TOP));
        }
    }

    @Inject(method = "placeLiquid", at = @At("HEAD"), cancellable = true)
    public void placeLiquid(LevelAccessor pLevel, BlockPos pPos, BlockState pState, FluidState pFluidState, CallbackInfoReturnable<Boolean> cir) {
        // && short-circuits, so a DOUBLE slab returns false without calling the helper.
        cir.setReturnValue(pState.m_61143_(SlabBlock.f_56353_) != SlabType.DOUBLE && ISimpleFluidloggedBlock.placeLiquidStatic(pLevel, pPos, pState, pFluidState));
    }

    @Inject(method = "canPlaceLiquid", at = @At("HEAD"), cancellable = true)
    public void canPlaceLiquid(BlockGetter pLevel, BlockPos pPos, BlockState pState, Fluid pFluid, CallbackInfoReturnable<Boolean> cir) {
        // Applies the same DOUBLE check as placeLiquid before the static check.
        cir.setReturnValue(pState.m_61143_(SlabBlock.f_56353_) != SlabType.DOUBLE && ISimpleFluidloggedBlock.canPlaceLiquidStatic(pLevel, pPos, pState, pFluid));
    }

    @Inject(method = "updateShape", at = @At("HEAD"), cancellable = true)
    public void updateShape(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos, CallbackInfoReturnable<BlockState> cir) {
        FluidLoggedType fluidLoggedType = pState.m_61143_(ModBlockStateProperties.FLUIDLOGGED);
        // Hands a logged fluid to the level, as fences do.
        if (!fluidLoggedType.isEmpty())
            pLevel.m_186469_(pCurrentPos, fluidLoggedType.getFluid(), fluidLoggedType.getFluid().m_6718_(pLevel));
        // super here is Block's m_7417_, so the original slab updateShape body is skipped.
        cir.setReturnValue(super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos));
    }
}

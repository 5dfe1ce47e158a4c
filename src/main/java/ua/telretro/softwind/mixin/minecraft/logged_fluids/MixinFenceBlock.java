/*
 * Lets fences hold any fluid type through an added FLUIDLOGGED block-state property. The property
 * is registered in the state definition and set to EMPTY on the state passed to m_49959_ after
 * each constructor. Wrapping the constructor's Properties turns the property into a light level.
 * Placement reads the fluid already at the position and stores its type, and m_5888_ reports that
 * type back as a fluid state. Shape updates hand a logged fluid to the level before recomputing
 * connections.
 */
package ua.telretro.softwind.mixin.minecraft.logged_fluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CrossCollisionBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.enums.FluidLoggedType;
import ua.telretro.softwind.interfaces.ISimpleFluidloggedBlock;
import ua.telretro.softwind.server.ModBlockStateProperties;

@Mixin(FenceBlock.class)
public abstract class MixinFenceBlock extends CrossCollisionBlock implements ISimpleFluidloggedBlock {
    @Shadow public abstract boolean m_53329_(BlockState pState, boolean pStraightConnection, Direction pDirection);
    public MixinFenceBlock() { super(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null); }

    /**
     * Matches every constructor and runs at its end, so the state it changes is the one the
     * constructor left.
     */
    @Inject(method = "<init>*", at = @At("RETURN"))
    public void init(CallbackInfo ci) {
        this.m_49959_(this.m_49966_().m_61124_(ModBlockStateProperties.FLUIDLOGGED, FluidLoggedType.EMPTY));
    }

    /**
     * Static because it runs while the argument to the super constructor is built, before this
     * exists; each fence state's light level then comes from its FLUIDLOGGED type.
     */
    @ModifyArg(method = "<init>*", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/block/CrossCollisionBlock;<init>(FFFFFLnet/minecraft/world/level/block/state/BlockBehaviour$Properties;)V"))
    private static BlockBehaviour.Properties modifyProperties(BlockBehaviour.Properties properties) {
        return properties.m_60953_(blockState -> blockState.m_61143_(ModBlockStateProperties.FLUIDLOGGED).getLightLevel());
    }

    /**
     * Runs at RETURN, so FLUIDLOGGED is added after the original properties; every hook below
     * reads it.
     */
    @Inject(method = "createBlockStateDefinition", at = @At("RETURN"))
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder, CallbackInfo ci) {
        pBuilder.m_61104_(ModBlockStateProperties.FLUIDLOGGED);
    }

    @NotNull
    @Override
    public FluidState m_5888_(BlockState state) {
        // A non-EMPTY logged fluid is cast to FlowingFluid, so each such FluidLoggedType must
        // return one; EMPTY falls through to the parent's result.
        Fluid waterLoggableStateFluid = state.m_61143_(ModBlockStateProperties.FLUIDLOGGED).getFluid();
        return waterLoggableStateFluid != Fluids.f_76191_ ? ((FlowingFluid) waterLoggableStateFluid).m_76068_(false) : super.m_5888_(state);
    }

    /**
     * Replaces placement entirely: the original is cancelled at HEAD and rebuilt here from the
     * parent's result plus the connection and fluid properties.
     */
    @Inject(method = "getStateForPlacement", at = @At("HEAD"), cancellable = true)
    public void getStateForPlacement(BlockPlaceContext pContext, CallbackInfoReturnable<BlockState> cir) {
        BlockGetter blockgetter = pContext.m_43725_();
        BlockPos blockpos = pContext.m_8083_();
        FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
        // Any fluid whose type is not EMPTY sets f_52313_ below, not only water; a position with
        // no fluid gives EMPTY and false.
        FluidLoggedType fluidLoggedType = FluidLoggedType.getTypeFromFluid(fluidstate.m_76152_());
        boolean haveFluids = fluidLoggedType != FluidLoggedType.EMPTY;
        BlockPos blockpos1 = blockpos.m_122012_();
        BlockPos blockpos2 = blockpos.m_122029_();
        BlockPos blockpos3 = blockpos.m_122019_();
        BlockPos blockpos4 = blockpos.m_122024_();
        // Each neighbour's property, f_52309_ to f_52312_, uses the Direction written beside its
        // position, passed to both m_60783_ and m_53329_.
        BlockState blockstate = blockgetter.m_8055_(blockpos1);
        BlockState blockstate1 = blockgetter.m_8055_(blockpos2);
        BlockState blockstate2 = blockgetter.m_8055_(blockpos3);
        BlockState blockstate3 = blockgetter.m_8055_(blockpos4);
        cir.setReturnValue(super.m_5573_(pContext)
                .m_61124_(f_52309_, m_53329_(blockstate, blockstate.m_60783_(blockgetter, blockpos1, Direction.SOUTH), Direction.SOUTH))
                .m_61124_(f_52310_, m_53329_(blockstate1, blockstate1.m_60783_(blockgetter, blockpos2, Direction.WEST), Direction.WEST))
                .m_61124_(f_52311_, m_53329_(blockstate2, blockstate2.m_60783_(blockgetter, blockpos3, Direction.NORTH), Direction.NORTH))
                .m_61124_(f_52312_, m_53329_(blockstate3, blockstate3.m_60783_(blockgetter, blockpos4, Direction.EAST), Direction.EAST))
                .m_61124_(f_52313_, haveFluids).m_61124_(ModBlockStateProperties.FLUIDLOGGED, fluidLoggedType));
    }

    @Inject(method = "updateShape", at = @At("HEAD"), cancellable = true)
    public void updateShape(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos, CallbackInfoReturnable<BlockState> cir) {
        FluidLoggedType fluidLoggedType = pState.m_61143_(ModBlockStateProperties.FLUIDLOGGED);
        // A non-empty logged fluid is passed to m_186469_ at this position, with its m_6718_
        // value, on every update and before the result is set.
        if (!fluidLoggedType.isEmpty())
            pLevel.m_186469_(pCurrentPos, fluidLoggedType.getFluid(), fluidLoggedType.getFluid().m_6718_(pLevel));
        // Horizontal updates recompute only the property that f_52314_ maps to pDirection, testing
        // the neighbour's opposite face; vertical ones go to the parent's m_7417_, and f_52313_
        // keeps its placed value.
        cir.setReturnValue(pDirection.m_122434_().m_122480_() == Direction.Plane.HORIZONTAL
                ? pState.m_61124_(f_52314_.get(pDirection), m_53329_(pNeighborState, pNeighborState.m_60783_(pLevel, pNeighborPos, pDirection.m_122424_()), pDirection.m_122424_())) :
                super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos));
    }
}

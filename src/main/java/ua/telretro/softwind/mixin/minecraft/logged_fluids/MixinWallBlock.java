/*
 * Makes wall blocks able to hold a fluid through a FLUIDLOGGED property. The property is added to
 * the state definition, and the shape map is rebuilt so every state has a shape, each FLUIDLOGGED
 * value included. Placement reads the fluid at the target spot into FLUIDLOGGED and the f_57954_
 * flag, getFluidState reports that fluid back, and updateShape passes the logged fluid to the
 * level on each neighbour change while recomputing connections. The injected methods replace
 * vanilla's bodies by setting the return value at HEAD, and the shadowed methods supply vanilla's
 * connection and shape helpers.
 */
package ua.telretro.softwind.mixin.minecraft.logged_fluids;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WallSide;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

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

@Mixin(WallBlock.class)
public abstract class MixinWallBlock extends Block {
    /**
     * These shadowed WallBlock helpers are bound by Mixin; placement and updateShape below call
     * them, so the connection rules stay WallBlock's own and only the fluid handling changes.
     */
    @Shadow protected abstract boolean m_58020_(BlockState blockState, boolean sideSolid, Direction direction);
    @Shadow protected abstract BlockState m_57974_(LevelReader level, BlockState blockState, BlockPos abovePos, BlockState aboveState);
    @Shadow protected abstract BlockState m_57988_(LevelReader level, BlockPos blockPos, BlockState blockState, BlockPos neighborPos, BlockState neighborState, Direction direction);
    @Shadow protected abstract BlockState m_57979_(LevelReader level, BlockState blockState, BlockPos abovePos, BlockState aboveState, boolean northConnected, boolean eastConnected, boolean southConnected, boolean westConnected);
    /**
     * The stub body never runs, since Mixin binds the call to the target's own static method;
     * makeShapes uses it to fold one side's box into the running shape, given that side's WallSide
     * and its low and tall variants.
     */
    @Shadow private static VoxelShape m_58033_(VoxelShape baseShape, WallSide wallSide, VoxelShape lowShape, VoxelShape tallShape) { return null;}


    public MixinWallBlock() {
        super(null);
    }

    // Adds FLUIDLOGGED, which the hooks below set and read, to every state of the block.
    @Inject(method = "createBlockStateDefinition", at = @At("RETURN"))
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder, CallbackInfo ci) {
        pBuilder.m_61104_(ModBlockStateProperties.FLUIDLOGGED);
    }

    // Builds the shape map like vanilla, but with an entry for every FLUIDLOGGED value as well
    @Inject(method = "makeShapes", at = @At("HEAD"), cancellable = true)
    private void makeShapes(
            float pPostWidth, float pWallWidth,
            float pPostHeight, float pLowWallHeight, float pLowWallTop,
            float pHighWallHeight,
            CallbackInfoReturnable<Map<BlockState, VoxelShape>> cir
    ) {
        // Coordinates are on a 0 to 16 grid centred on 8, so the post and wall widths are
        // half-widths: with pPostWidth 4 the post spans 4 to 12 on both x and z.
        float postMin = 8.0F - pPostWidth;
        float postMax = 8.0F + pPostWidth;
        float wallMin = 8.0F - pWallWidth;
        float wallMax = 8.0F + pWallWidth;
        VoxelShape postShape = Block.m_49796_(postMin, 0.0D, postMin, postMax, pPostHeight, postMax);
        // Each side box runs from the wall's centre band out to its own edge, for example north
        // spans z 0 to wallMax and south spans wallMin to 16; low and tall variants share the
        // bottom pLowWallHeight and differ only in their top.
        VoxelShape northLow = Block.m_49796_(wallMin, pLowWallHeight, 0.0D, wallMax, pLowWallTop, wallMax);
        VoxelShape southLow = Block.m_49796_(wallMin, pLowWallHeight, wallMin, wallMax, pLowWallTop, 16.0D);
        VoxelShape westLow = Block.m_49796_(0.0D, pLowWallHeight, wallMin, wallMax, pLowWallTop, wallMax);
        VoxelShape eastLow = Block.m_49796_(wallMin, pLowWallHeight, wallMin, 16.0D, pLowWallTop, wallMax);
        VoxelShape northTall = Block.m_49796_(wallMin, pLowWallHeight, 0.0D, wallMax, pHighWallHeight, wallMax);
        VoxelShape southTall = Block.m_49796_(wallMin, pLowWallHeight, wallMin, wallMax, pHighWallHeight, 16.0D);
        VoxelShape westTall = Block.m_49796_(0.0D, pLowWallHeight, wallMin, wallMax, pHighWallHeight, wallMax);
        VoxelShape eastTall = Block.m_49796_(wallMin, pLowWallHeight, wallMin, 16.0D, pHighWallHeight, wallMax);
        ImmutableMap.Builder<BlockState, VoxelShape> builder = ImmutableMap.builder();

        // Iterating every value of every property, FLUIDLOGGED included, gives one key per
        // combination; because the map is keyed by whole states, leaving any value out would leave
        // those states without a shape.
        for (Boolean up : WallBlock.f_57949_.m_6908_()) {
            for (WallSide east_side : WallBlock.f_57950_.m_6908_()) {
                for (WallSide north_side : WallBlock.f_57951_.m_6908_()) {
                    for (WallSide west_side : WallBlock.f_57953_.m_6908_()) {
                        for (WallSide south_side : WallBlock.f_57952_.m_6908_()) {
                            for (FluidLoggedType fluidLoggedType: ModBlockStateProperties.FLUIDLOGGED.m_6908_()) {
                                // Each side's box is folded in through m_58033_ and the post is
                                // joined only when up is true; neither the fluid value nor
                                // f_57954_ changes the geometry, so all those states share one
                                // shape.
                                VoxelShape shape = Shapes.m_83040_();
                                shape = m_58033_(shape, east_side, eastLow, eastTall);
                                shape = m_58033_(shape, west_side, westLow, westTall);
                                shape = m_58033_(shape, north_side, northLow, northTall);
                                shape = m_58033_(shape, south_side, southLow, southTall);
                                if (up) {
                                    shape = Shapes.m_83110_(shape, postShape);
                                }

                                BlockState state = m_49966_()
                                        .m_61124_(WallBlock.f_57949_, up)
                                        .m_61124_(WallBlock.f_57950_, east_side)
                                        .m_61124_(WallBlock.f_57953_, west_side)
                                        .m_61124_(WallBlock.f_57951_, north_side)
                                        .m_61124_(WallBlock.f_57952_, south_side)
                                        .m_61124_(ModBlockStateProperties.FLUIDLOGGED, fluidLoggedType);

                                // Both values of f_57954_ get the same shape; every key differs
                                // from every other, which matters because
                                // ImmutableMap.Builder.build rejects duplicate keys.
                                builder.put(state.m_61124_(WallBlock.f_57954_, false), shape);
                                builder.put(state.m_61124_(WallBlock.f_57954_, true), shape);
                            }
                        }
                    }
                }
            }
        }

        // Setting the return value at HEAD cancels vanilla's makeShapes, so this map is the one
        // the block uses.
        cir.setReturnValue(builder.build());
    }

    /**
     * Reads FLUIDLOGGED; any fluid other than Fluids.f_76191_ is cast to FlowingFluid, so each
     * fluid a FluidLoggedType returns here must be a FlowingFluid or the cast throws, while
     * Fluids.f_76191_ falls through to super.
     */
    @NotNull
    @Override
    public FluidState m_5888_(BlockState state) {
        Fluid waterLoggableStateFluid = state.m_61143_(ModBlockStateProperties.FLUIDLOGGED).getFluid();
        // As in MixinFenceBlock: the logged fluid, shown as a still source.
        return waterLoggableStateFluid != Fluids.f_76191_ ? ((FlowingFluid) waterLoggableStateFluid).m_76068_(false) : super.m_5888_(state);
    }

    @Inject(method = "getStateForPlacement", at = @At("HEAD"), cancellable = true)
    public void getStateForPlacement(BlockPlaceContext context, CallbackInfoReturnable<BlockState> cir) {
        // Returning the computed state replaces vanilla placement entirely.
        LevelReader level = context.m_43725_();

        BlockPos blockPos = context.m_8083_();
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());

        // The fluid already at the placement spot decides the logged type; haveFluids is true for
        // any type other than EMPTY and later sets f_57954_.
        FluidLoggedType fluidLoggedType = FluidLoggedType.getTypeFromFluid(fluidState.m_76152_());
        boolean haveFluids = fluidLoggedType != FluidLoggedType.EMPTY;

        BlockPos northPos = blockPos.m_122012_();
        BlockPos eastPos = blockPos.m_122029_();
        BlockPos southPos = blockPos.m_122019_();
        BlockPos westPos = blockPos.m_122024_();
        BlockPos abovePos = blockPos.m_7494_();

        BlockState northState = level.m_8055_(northPos);
        BlockState eastState = level.m_8055_(eastPos);
        BlockState southState = level.m_8055_(southPos);
        BlockState westState = level.m_8055_(westPos);
        BlockState aboveState = level.m_8055_(abovePos);

        // Each neighbour is tested on the face that looks back at the wall, for example the north
        // neighbour on its SOUTH face, and that result goes in as the sideSolid argument.
        boolean northConnected = this.m_58020_(northState, northState.m_60783_(level, northPos, Direction.SOUTH), Direction.SOUTH);
        boolean eastConnected = this.m_58020_(eastState, eastState.m_60783_(level, eastPos, Direction.WEST), Direction.WEST);
        boolean southConnected = this.m_58020_(southState, southState.m_60783_(level, southPos, Direction.NORTH), Direction.NORTH);
        boolean westConnected = this.m_58020_(westState, westState.m_60783_(level, westPos, Direction.EAST), Direction.EAST);


        // Only f_57954_ and FLUIDLOGGED are set here; m_57979_ then fills in the sides and post
        // from the four flags and the block above, and its result is the placed state.
        BlockState state = m_49966_().m_61124_(WallBlock.f_57954_, haveFluids).m_61124_(ModBlockStateProperties.FLUIDLOGGED, fluidLoggedType);
        cir.setReturnValue(this.m_57979_(level, state, abovePos, aboveState, northConnected, eastConnected, southConnected, westConnected));
    }


    @Inject(method = "updateShape(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/core/Direction;Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/world/level/LevelAccessor;Lnet/minecraft/core/BlockPos;Lnet/minecraft/core/BlockPos;)Lnet/minecraft/world/level/block/state/BlockState;", at = @At("HEAD"), cancellable = true)
    public void updateShape(
            BlockState blockState, Direction direction, BlockState state, LevelAccessor levelAccessor,
            BlockPos blockPos, BlockPos state_block_pos, CallbackInfoReturnable<BlockState> cir) {
        // On each neighbour change a logged wall passes its fluid, and the value that fluid's
        // m_6718_ gives for this level, to m_186469_ at its own position before the shape is
        // recomputed; an EMPTY type skips this.
        FluidLoggedType fluidLoggedType = blockState.m_61143_(ModBlockStateProperties.FLUIDLOGGED);
        if (!fluidLoggedType.isEmpty()) {
            levelAccessor.m_186469_(blockPos, fluidLoggedType.getFluid(), fluidLoggedType.getFluid().m_6718_(levelAccessor));
        }

        // Downward changes go to Block's base m_7417_, upward ones to m_57974_ with the neighbour
        // as the block above, and horizontal ones to m_57988_; state and state_block_pos are the
        // neighbour's state and position.
        if (direction == Direction.DOWN) {
            cir.setReturnValue(super.m_7417_(blockState, direction, state, levelAccessor, blockPos, state_block_pos));
        } else {
            cir.setReturnValue(direction == Direction.UP ? this.m_57974_(levelAccessor, blockState, state_block_pos, state) : this.m_57988_(levelAccessor, blockPos, blockState, state_block_pos, state, direction));
        }
    }
}

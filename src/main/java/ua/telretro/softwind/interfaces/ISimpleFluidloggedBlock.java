/*
 * Extends SimpleWaterloggedBlock so that its liquid hooks read and write the FLUIDLOGGED property
 * alongside the boolean f_61362_. Each default hook delegates to a static twin, so the same logic
 * can be called without an instance. Placing a liquid sets both properties and hands the fluid to
 * m_186469_. Picking it up clears both properties and returns the stored type's filled bucket.
 */
package ua.telretro.softwind.interfaces;

import java.util.Optional;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.enums.FluidLoggedType;
import ua.telretro.softwind.server.ModBlockStateProperties;

@ParametersAreNonnullByDefault
public interface ISimpleFluidloggedBlock extends SimpleWaterloggedBlock {

    static boolean canPlaceLiquidStatic(BlockGetter blockGetter, BlockPos blockPos, BlockState blockState, Fluid fluid) {
        // Accepts only when FLUIDLOGGED is empty and the fluid is one of the two listed Fluids
        // constants; the getter and the position play no part.
        return blockState.m_61143_(ModBlockStateProperties.FLUIDLOGGED).isEmpty()
                && (fluid == Fluids.f_76193_ || fluid == Fluids.f_76195_);
    }

    default boolean m_6044_(BlockGetter blockGetter, BlockPos blockPos, BlockState blockState, Fluid fluid) {
        return canPlaceLiquidStatic(blockGetter, blockPos, blockState, fluid);
    }

    static boolean placeLiquidStatic(LevelAccessor levelAccessor, BlockPos blockPos, BlockState blockState, FluidState fluidState) {
        FluidLoggedType fluidLoggedType = blockState.m_61143_(ModBlockStateProperties.FLUIDLOGGED);
        // This check uses isSupportFluidType, so it can accept fluids that canPlaceLiquidStatic's
        // two-constant test would reject.
        if (fluidLoggedType.isEmpty()
                && FluidLoggedType.isSupportFluidType(fluidState.m_76152_())) {
            // When m_5776_() is true, nothing is written, but true is still returned.
            if (!levelAccessor.m_5776_()) {
                // The new state is written with flag 3, and FLUIDLOGGED takes the type mapped from
                // the placed fluid.
                levelAccessor.m_7731_(blockPos, blockState
                        .m_61124_(BlockStateProperties.f_61362_, true)
                        .m_61124_(ModBlockStateProperties.FLUIDLOGGED, FluidLoggedType.getTypeFromFluid(fluidState.m_76152_())), 3);
                // The delay passed to m_186469_ comes from the fluid's own m_6718_ for this level.
                levelAccessor.m_186469_(blockPos, fluidState.m_76152_(), fluidState.m_76152_().m_6718_(levelAccessor));
            }
            return true;
        } else {
            return false;
        }
    }

    default boolean m_7361_(LevelAccessor levelAccessor, BlockPos blockPos, BlockState blockState, FluidState fluidState) {
        return placeLiquidStatic(levelAccessor, blockPos, blockState, fluidState);
    }

    @NotNull
    default ItemStack m_142598_(LevelAccessor levelAccessor, BlockPos blockPos, BlockState blockState) {
        FluidLoggedType fluidLoggedType = blockState.m_61143_(ModBlockStateProperties.FLUIDLOGGED);
        // Both properties are reset together; unlike placement, there is no m_5776_ check here.
        if (fluidLoggedType != FluidLoggedType.EMPTY) {
            levelAccessor.m_7731_(blockPos, blockState
                    .m_61124_(BlockStateProperties.f_61362_, false)
                    .m_61124_(ModBlockStateProperties.FLUIDLOGGED, FluidLoggedType.EMPTY), 3);
            // m_60710_ is tested on the old state captured before the write; when it fails,
            // m_46961_(blockPos, true) runs.
            if (!blockState.m_60710_(levelAccessor, blockPos)) {
                levelAccessor.m_46961_(blockPos, true);
            }
            // The bucket comes from the type read before clearing, so it reflects the removed
            // fluid.
            return fluidLoggedType.getFilledBucked();
        } else {
            // An empty state changes nothing and yields ItemStack.f_41583_.
            return ItemStack.f_41583_;
        }
    }

    default Optional<SoundEvent> getPickupSound(BlockState blockState) {
        // The sound follows the stored type's fluid through its m_142520_.
        return blockState.m_61143_(ModBlockStateProperties.FLUIDLOGGED).getFluid().m_142520_();
    }

}

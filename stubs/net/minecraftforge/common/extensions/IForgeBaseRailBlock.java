// Stand-in for Forge (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.common.extensions;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface IForgeBaseRailBlock {
    /**
     * Always false in this stub; Forge returns true for any rail that is not straight-only.
     */
    default boolean isFlexibleRail(BlockState state, Level level, BlockPos pos) {
        return false;
    }

    default boolean canMakeSlopes(BlockState state, Level level, BlockPos pos) {
        return true;
    }

    default float getRailMaxSpeed(BlockState state, Level level, BlockPos pos, AbstractMinecart cart) {
        return 0.4f;
    }
}

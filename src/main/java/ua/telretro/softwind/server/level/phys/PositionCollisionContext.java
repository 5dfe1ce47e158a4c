/*
 * A collision context built from a single y coordinate: m_6513_ compares that y with the shape's
 * top, and every other query returns false.
 */
package ua.telretro.softwind.server.level.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class PositionCollisionContext implements CollisionContext {
    private final double y;

    public PositionCollisionContext(double y) {
        this.y = y;
    }

    public boolean m_6226_() {
        return false;
    }

    public boolean m_6513_(VoxelShape shape, BlockPos pos, boolean defaultValue) {
        // This is true when y lies above the block's m_123342_ plus the shape's Y m_83297_, less
        // 1.0E-5. For pos y 64 and a top of 1.0, a y of 65 passes and 64.5 fails. defaultValue is
        // ignored.
        return y > (double) pos.m_123342_() + shape.m_83297_(Direction.Axis.Y) - (double) 1.0E-5F;
    }

    public boolean m_7142_(@NotNull Item item) {
        return false;
    }

    public boolean m_203682_(@NotNull FluidState fluidStateAbove, @NotNull FluidState fluid) {
        return false;
    }
}

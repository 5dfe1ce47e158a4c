// Stand-in for net.minecraft.world.level.levelgen.Aquifer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;

public interface Aquifer {
    interface FluidPicker {
        FluidStatus m_183538_(int x, int y, int z);
    }

    final class FluidStatus {
        final int f_188623_;
        final BlockState f_188624_;

        public FluidStatus(int fluidLevel, BlockState fluidType) {
            this.f_188623_ = fluidLevel;
            this.f_188624_ = fluidType;
        }

        /**
         * Null at or above the level; the game returns air.
         */
        public BlockState m_188630_(int y) { return y < this.f_188623_ ? this.f_188624_ : null; }
    }
}

/*
 * Declares a start method taking a BlockPos and a boolean query for the sitting state.
 */
package ua.telretro.softwind.interfaces;

import net.minecraft.core.BlockPos;

public interface ISitting {

    void softwind$startSitting(BlockPos blockPos);

    boolean softwind$isSitting();

}

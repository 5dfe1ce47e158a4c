/*
 * Declares one getter that returns a BlockPos wander target.
 */
package ua.telretro.softwind.interfaces;

import net.minecraft.core.BlockPos;

public interface IWanderTarget {

    BlockPos softwind$getWanderTarget();

}

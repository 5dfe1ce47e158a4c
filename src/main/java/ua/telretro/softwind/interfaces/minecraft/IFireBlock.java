/*
 * Declares one method taking a Block with ignite and burn odds as ints.
 */
package ua.telretro.softwind.interfaces.minecraft;

import net.minecraft.world.level.block.Block;

public interface IFireBlock {
    void softwind$setFlammable(Block block, int igniteOdds, int burnOdds);
}

// Stand-in for net.minecraft.world.inventory.ShulkerBoxSlot (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class ShulkerBoxSlot extends Slot {
    public ShulkerBoxSlot(Container container, int slot, int x, int y) {
        super(container, slot, x, y);
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return stack.m_41720_().m_142095_();
    }
}

// Stand-in for net.minecraft.client.color.item.ItemColor (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

@FunctionalInterface
public interface ItemColor {
    int m_92671_(ItemStack stack, int tintIndex);
}

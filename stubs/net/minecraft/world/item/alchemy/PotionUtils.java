// Stand-in for net.minecraft.world.item.alchemy.PotionUtils (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        stack.m_41784_().m_128359_("Potion", String.valueOf(potion.getName()));
        return stack;
    }
}

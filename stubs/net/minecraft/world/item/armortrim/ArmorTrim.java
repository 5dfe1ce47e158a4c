// Stand-in for net.minecraft.world.item.armortrim.ArmorTrim (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.armortrim;

import java.util.List;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class ArmorTrim {
    /**
     * Adds nothing; the game appends the trim to the tooltip.
     */
    public static void m_266563_(ItemStack stack, RegistryAccess registryAccess, List<Component> tooltip) {
    }
}

// Stand-in for net.minecraft.world.entity.projectile.ItemSupplier (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
    ItemStack m_7846_();
}

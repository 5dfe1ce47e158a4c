// Stand-in for net.minecraft.world.item.crafting.CraftingRecipe (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.crafting;

import net.minecraft.world.inventory.CraftingContainer;

public interface CraftingRecipe extends Recipe<CraftingContainer> {
    CraftingBookCategory m_245232_();
}

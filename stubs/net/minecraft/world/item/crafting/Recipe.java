// Stand-in for net.minecraft.world.item.crafting.Recipe (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container> {
    boolean matches(C container, Level level);

    ItemStack m_5874_(C container, RegistryAccess registryAccess);

    ItemStack m_8043_(RegistryAccess registryAccess);

    ResourceLocation getId();

    RecipeSerializer<?> getSerializer();

    default NonNullList<Ingredient> m_7527_() {
        return NonNullList.m_122779_();
    }

    default String m_6076_() {
        return "";
    }
}

/*
 * A shaped recipe whose crafted stack takes over the tag of the first tagged backpack in the grid,
 * so a backpack keeps its data through the craft. The constructor forwards its arguments unchanged
 * to ShapedRecipe, and ModRecipeSerializers registers it through SimpleShapedRecipeSerializer, so
 * recipes of that serializer type come out as this class.
 */
package ua.telretro.softwind.data.custom;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapedRecipe;

import ua.telretro.softwind.item.BackpackItem;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class BackpackRecipe extends ShapedRecipe {
    public BackpackRecipe(ResourceLocation id,
                          String group,
                          CraftingBookCategory craftingBookCategory,
                          int width,
                          int height,
                          NonNullList<Ingredient> recipeItems,
                          ItemStack result) {
        super(
                id,
                group,
                craftingBookCategory,
                width,
                height,
                recipeItems,
                result
        );
    }

    @Override
    public ItemStack m_5874_(CraftingContainer pCraftingContainer, RegistryAccess pRegistryAccess) {
        // The superclass builds the plain result first; the loop below can only change its tag,
        // never its item or count.
        ItemStack result = super.m_5874_(pCraftingContainer, pRegistryAccess);

        // carry the first backpack's tag over to the crafted result
        for (int i = 0; i < pCraftingContainer.m_6643_(); i++) {
            ItemStack stack = pCraftingContainer.m_8020_(i);
            // Both checks are needed: a BackpackItem stack without a tag is skipped and the scan
            // goes on, and if no slot passes, the result is returned as the superclass built it.
            if (
                    stack.m_41720_() instanceof BackpackItem && stack.m_41782_()
            ) {
                result.m_41751_(
                        stack.m_41783_().m_6426_()
                );
                // Stopping here makes slot order decide. With tagged backpacks in slots 1 and 4,
                // slot 1's tag is used and slot 4 is never read.
                break;
            }
        }

        return result;
    }
}

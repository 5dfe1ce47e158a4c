/*
 * A shaped recipe that builds its result through ShapedRecipe and then sets that result's tag from
 * the first stack in the grid whose item is a BackpackItem and that passes m_41782_. The
 * constructor forwards all seven arguments to the superclass unchanged.
 */
package ua.telretro.softwind.data.custom;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapedRecipe;

import ua.telretro.softwind.item.BackpackItem;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class BubbleGunRecipe extends ShapedRecipe {
    public BubbleGunRecipe(ResourceLocation id,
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
        // The superclass result decides the item and count; only its tag can change below.
        ItemStack result = super.m_5874_(pCraftingContainer, pRegistryAccess);

        // Slots are read in index order, from 0 up to one less than the count m_6643_ returns.
        for (int i = 0; i < pCraftingContainer.m_6643_(); i++) {
            ItemStack stack = pCraftingContainer.m_8020_(i);
            // A qualifying stack needs both checks; a BackpackItem stack that fails m_41782_ is
            // skipped, and the scan continues to the next slot.
            if (
                    stack.m_41720_() instanceof BackpackItem && stack.m_41782_()
            ) {
                // The result's tag is set from the tag of the matching stack, via m_6426_.
                result.m_41751_(
                        stack.m_41783_().m_6426_()
                );
                // Only the first qualifying slot counts. With qualifying stacks in slots 3 and 7,
                // slot 3 supplies the tag.
                break;
            }
        }

        // With no qualifying stack in the grid, this is the superclass result, untouched.
        return result;
    }

    private static ItemStack findWaterBucket(CraftingContainer pContainer) {
        for(int i = 0; i < pContainer.m_6643_(); ++i) {
            ItemStack itemstack = pContainer.m_8020_(i);
            if (itemstack.m_150930_(Items.f_42447_)) {
                return itemstack;
            }
        }

        return ItemStack.f_41583_;
    }
}

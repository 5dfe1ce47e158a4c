/*
 * Lets a ShapedRecipe subclass reuse vanilla shaped recipe parsing. Both read paths hand the input
 * to a plain ShapedRecipe.Serializer, then pass the parsed recipe's parts to a Factory that builds
 * T. Writing goes straight to the same plain serializer, so the network form is exactly a plain
 * shaped recipe's form, and the buffer read path can take it back and rebuild T. Only the shaped
 * recipe fields travel this way.
 */
package ua.telretro.softwind.data.custom;

import com.google.gson.JsonObject;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class SimpleShapedRecipeSerializer<T extends ShapedRecipe> implements RecipeSerializer<T> {
    /**
     * Does all real parsing and writing; this class only converts its output into T.
     */
    private final ShapedRecipe.Serializer serializer;
    /**
     * Must accept the parsed parts in Factory order, as BackpackRecipe::new does.
     */
    private final Factory<T> constructor;
    public SimpleShapedRecipeSerializer(Factory<T> factory) {
        serializer = new ShapedRecipe.Serializer();
        constructor = factory;
    }

    // parsed as a plain shaped recipe, then rebuilt through the factory
    @Override
    public T m_6729_(ResourceLocation pRecipeId, JsonObject pJson) {
        // This intermediate recipe is thrown away once its parts are read; its getters are passed
        // in Factory order: group, category, width, height, ingredients, result.
        ShapedRecipe shapedRecipe = serializer.m_6729_(pRecipeId, pJson);
        return constructor.create(
                pRecipeId,
                shapedRecipe.m_6076_(),
                shapedRecipe.m_245232_(),
                shapedRecipe.m_44220_(),
                shapedRecipe.m_44221_(),
                shapedRecipe.m_7527_(),
                shapedRecipe.m_8043_(null)
        );
    }

    @Override
    public T m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
        // Mirrors the JSON path, so a recipe read from the network becomes the same subclass as
        // one read from JSON.
        ShapedRecipe shapedRecipe = serializer.m_8005_(pRecipeId, pBuffer);
        return constructor.create(
                pRecipeId,
                shapedRecipe.m_6076_(),
                shapedRecipe.m_245232_(),
                shapedRecipe.m_44220_(),
                shapedRecipe.m_44221_(),
                shapedRecipe.m_7527_(),
                shapedRecipe.m_8043_(null)
        );
    }

    @Override
    public void m_6178_(FriendlyByteBuf pBuffer, T pRecipe) {
        // T extends ShapedRecipe, so the plain serializer accepts it directly; a subclass field
        // beyond the shaped recipe's own would not be written.
        serializer.m_6178_(pBuffer, pRecipe);
    }

    /**
     * Its seven parameters match the ShapedRecipe subclass constructors in order, which lets a
     * constructor reference such as BackpackRecipe::new serve as the factory.
     */
    @FunctionalInterface
    public interface Factory<T extends CraftingRecipe> {
        T create(
                ResourceLocation id,
                String group,
                CraftingBookCategory craftingBookCategory,
                int width,
                int height,
                NonNullList<Ingredient> recipeItems,
                ItemStack result
        );
    }
}

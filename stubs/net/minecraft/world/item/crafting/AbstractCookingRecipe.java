// Stand-in for net.minecraft.world.item.crafting.AbstractCookingRecipe (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AbstractCookingRecipe implements Recipe<Container> {
    protected final ResourceLocation id;
    protected final String group;
    protected final Ingredient ingredient;
    protected final ItemStack result;
    protected final float experience;
    protected final int cookingTime;

    public AbstractCookingRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        this.id = id;
        this.group = group;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    @Override
    public boolean matches(Container container, Level level) {
        return this.ingredient.test(container.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess registryAccess) {
        return this.result.m_41777_();
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return this.result;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        NonNullList<Ingredient> list = NonNullList.m_122779_();
        list.add(this.ingredient);
        return list;
    }

    @Override
    public String m_6076_() {
        return this.group;
    }

    @Override
    public ResourceLocation getId() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        // Every recipe here returns the serializer mapped to smelting. In the game this class is
        // abstract, and each cooking kind names its own serializer.
        return RecipeSerializer.f_44091_;
    }

    public float getExperience() {
        return this.experience;
    }

    public int getCookingTime() {
        return this.cookingTime;
    }

    public static class Serializer implements RecipeSerializer<AbstractCookingRecipe> {
        @Override
        public AbstractCookingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            String group = json.has("group") ? json.get("group").getAsString() : "";
            Ingredient ingredient = Ingredient.fromJson(json.get("ingredient"));
            JsonObject resultJson = json.get("result").isJsonObject() ? json.getAsJsonObject("result") : null;
            ItemStack result;
            if (resultJson != null) {
                result = ShapedRecipe.itemStackFromJson(resultJson);
            } else {
                JsonObject wrapper = new JsonObject();
                wrapper.addProperty("item", json.get("result").getAsString());
                result = ShapedRecipe.itemStackFromJson(wrapper);
            }
            float experience = json.has("experience") ? json.get("experience").getAsFloat() : 0.0F;
            int cookingTime = json.has("cookingtime") ? json.get("cookingtime").getAsInt() : 200;
            return new AbstractCookingRecipe(id, group, ingredient, result, experience, cookingTime);
        }

        @Override
        public AbstractCookingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            // Only group, experience and cooking time are sent, so a recipe read back has EMPTY as
            // its ingredient and an empty result. The game also sends the category, the ingredient
            // and the result.
            return new AbstractCookingRecipe(id, buffer.m_130277_(), Ingredient.EMPTY, ItemStack.f_41583_, buffer.readFloat(), buffer.readInt());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, AbstractCookingRecipe recipe) {
            buffer.m_130070_(recipe.group);
            buffer.writeFloat(recipe.experience);
            buffer.writeInt(recipe.cookingTime);
        }
    }
}

// Stand-in for net.minecraft.world.item.crafting.ShapedRecipe (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapedRecipe implements CraftingRecipe {
    final int width;
    final int height;
    final NonNullList<Ingredient> recipeItems;
    final ItemStack result;
    private final ResourceLocation id;
    final String group;
    final CraftingBookCategory category;

    public ShapedRecipe(ResourceLocation id, String group, CraftingBookCategory category, int width, int height, NonNullList<Ingredient> recipeItems, ItemStack result) {
        this.id = id;
        this.group = group;
        this.category = category;
        this.width = width;
        this.height = height;
        this.recipeItems = recipeItems;
        this.result = result;
    }

    @Override
    public ResourceLocation getId() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return RecipeSerializer.SHAPED_RECIPE;
    }

    @Override
    public String m_6076_() {
        return this.group;
    }

    @Override
    public CraftingBookCategory m_245232_() {
        return this.category;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return this.result;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return this.recipeItems;
    }

    public int m_44220_() {
        return this.width;
    }

    public int m_44221_() {
        return this.height;
    }

    @Override
    public boolean matches(CraftingContainer container, Level level) {
        // Slot i is tested against pattern cell i, so grid width, offset and mirroring play no
        // part. For example, a 2 by 2 pattern in a 3 by 3 grid meets its second row at slots 2 and
        // 3. The game tries every offset, mirrored too, and needs slots outside the pattern to be
        // empty.
        for (int i = 0; i < this.recipeItems.size() && i < container.m_6643_(); i++) {
            if (!this.recipeItems.get(i).test(container.m_8020_(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registryAccess) {
        return this.m_8043_(registryAccess).m_41777_();
    }

    static ItemStack itemStackFromJson(JsonObject json) {
        Item item = BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(json.get("item").getAsString()));
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        ItemStack stack = new ItemStack(item, count);
        return stack;
    }

    public static class Serializer implements RecipeSerializer<ShapedRecipe> {
        @Override
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            String group = json.has("group") ? json.get("group").getAsString() : "";
            CraftingBookCategory category = CraftingBookCategory.byName(json.has("category") ? json.get("category").getAsString() : "misc");
            Map<String, Ingredient> keys = new HashMap<>();
            JsonObject key = json.getAsJsonObject("key");
            if (key != null) {
                for (Map.Entry<String, JsonElement> entry : key.entrySet()) {
                    keys.put(entry.getKey(), Ingredient.fromJson(entry.getValue()));
                }
            }
            // A space always means EMPTY here, even when the key defines it. The game rejects a
            // key entry for a space.
            keys.put(" ", Ingredient.EMPTY);
            var pattern = json.getAsJsonArray("pattern");
            int height = pattern.size();
            int width = 0;
            // Width is taken from the longest row, and shorter rows are padded with EMPTY, so
            // ["AB","C"] gives cells A, B, C, EMPTY. The game trims blank outer rows and columns
            // and rejects rows of unequal width.
            for (JsonElement row : pattern) {
                width = Math.max(width, row.getAsString().length());
            }
            NonNullList<Ingredient> items = NonNullList.m_122780_(width * height, Ingredient.EMPTY);
            for (int y = 0; y < height; y++) {
                String row = pattern.get(y).getAsString();
                for (int x = 0; x < row.length(); x++) {
                    Ingredient ingredient = keys.get(String.valueOf(row.charAt(x)));
                    if (ingredient == null) {
                        throw new IllegalArgumentException("Pattern references symbol '" + row.charAt(x) + "' but it's not defined in the key");
                    }
                    items.set(x + width * y, ingredient);
                }
            }
            ItemStack result = itemStackFromJson(json.getAsJsonObject("result"));
            return new ShapedRecipe(id, group, category, width, height, items, result);
        }

        @Override
        public ShapedRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            int width = buffer.readInt();
            int height = buffer.readInt();
            String group = buffer.m_130277_();
            CraftingBookCategory category = buffer.m_130066_(CraftingBookCategory.class);
            NonNullList<Ingredient> items = NonNullList.m_122780_(width * height, Ingredient.EMPTY);
            for (int i = 0; i < items.size(); i++) {
                int n = buffer.readInt();
                java.util.List<ItemStack> stacks = new java.util.ArrayList<>();
                for (int j = 0; j < n; j++) {
                    stacks.add(new ItemStack(BuiltInRegistries.f_257033_.m_7745_(buffer.m_130281_())));
                }
                items.set(i, Ingredient.m_43921_(stacks.stream()));
            }
            Item resultItem = BuiltInRegistries.f_257033_.m_7745_(buffer.m_130281_());
            int count = buffer.readInt();
            ItemStack result = new ItemStack(resultItem, count, buffer.m_130260_());
            return new ShapedRecipe(id, group, category, width, height, items, result);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, ShapedRecipe recipe) {
            buffer.writeInt(recipe.width);
            buffer.writeInt(recipe.height);
            buffer.m_130070_(recipe.group);
            buffer.m_130068_(recipe.category);
            for (Ingredient ingredient : recipe.recipeItems) {
                buffer.writeInt(ingredient.getStacks().size());
                for (ItemStack stack : ingredient.getStacks()) {
                    buffer.m_130085_(BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()));
                }
            }
            buffer.m_130085_(BuiltInRegistries.f_257033_.m_7981_(recipe.result.m_41720_()));
            buffer.writeInt(recipe.result.m_41613_());
            buffer.m_130079_(recipe.result.m_41783_());
        }
    }
}

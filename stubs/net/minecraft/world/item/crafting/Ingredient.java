// Stand-in for net.minecraft.world.item.crafting.Ingredient (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of(), null);
    private final List<ItemStack> stacks;
    @Nullable
    private final TagKey<Item> tag;

    protected Ingredient(List<ItemStack> stacks, @Nullable TagKey<Item> tag) {
        this.stacks = stacks;
        this.tag = tag;
    }

    public static Ingredient m_43921_(Stream<ItemStack> stacks) {
        return new Ingredient(stacks.filter(stack -> !stack.m_41619_()).toList(), null);
    }

    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(List.of(), tag);
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return of(items);
    }

    public static Ingredient of(ItemLike... items) {
        return m_43921_(Arrays.stream(items).map(ItemStack::new));
    }

    public static Ingredient fromJson(@Nullable JsonElement json) {
        // Null input, an unknown item and an object with neither key all give EMPTY here. The game
        // throws a JsonSyntaxException for each.
        if (json == null || json.isJsonNull()) {
            return EMPTY;
        }
        if (json.isJsonArray()) {
            List<ItemStack> stacks = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray()) {
                // Only stacks are merged, so a tag entry inside an array adds nothing. The game
                // keeps tag entries.
                stacks.addAll(fromJson(element).getStacks());
            }
            return new Ingredient(stacks, null);
        }
        JsonObject object = json.getAsJsonObject();
        if (object.has("tag")) {
            return m_204132_(TagKey.m_203882_(net.minecraft.core.registries.Registries.f_256913_, ResourceLocation.parse(object.get("tag").getAsString())));
        }
        if (object.has("item")) {
            Item item = BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(object.get("item").getAsString()));
            return item == null ? EMPTY : new Ingredient(List.of(new ItemStack(item)), null);
        }
        return EMPTY;
    }

    public List<ItemStack> getStacks() {
        return this.stacks;
    }

    @Nullable
    public TagKey<Item> getTag() {
        return this.tag;
    }

    public boolean isEmpty() {
        return this.stacks.isEmpty() && this.tag == null;
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (this.isEmpty()) {
            return stack.m_41619_();
        }
        if (this.tag != null && stack.m_204117_(this.tag)) {
            return true;
        }
        for (ItemStack candidate : this.stacks) {
            if (candidate.m_150930_(stack.m_41720_())) {
                return true;
            }
        }
        return false;
    }
}

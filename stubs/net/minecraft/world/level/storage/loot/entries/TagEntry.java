// Stand-in for net.minecraft.world.level.storage.loot.entries.TagEntry (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class TagEntry extends LootPoolSingletonContainer {
    public final TagKey<Item> tag;
    public final boolean expand;

    TagEntry(TagKey<Item> tag, boolean expand, int weight, int quality, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(weight, quality, conditions, functions);
        this.tag = tag;
        this.expand = expand;
    }

    public static LootPoolSingletonContainer.Builder<?> m_205095_(TagKey<Item> tag) {
        return m_79687_((weight, quality, conditions, functions) -> new TagEntry(tag, false, weight, quality, conditions, functions));
    }

    public static LootPoolSingletonContainer.Builder<?> m_205097_(TagKey<Item> tag) {
        return m_79687_((weight, quality, conditions, functions) -> new TagEntry(tag, true, weight, quality, conditions, functions));
    }
}

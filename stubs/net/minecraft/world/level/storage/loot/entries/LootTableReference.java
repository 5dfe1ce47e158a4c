// Stand-in for net.minecraft.world.level.storage.loot.entries.LootTableReference (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootTableReference extends LootPoolSingletonContainer {
    public final ResourceLocation name;

    LootTableReference(ResourceLocation name, int weight, int quality, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(weight, quality, conditions, functions);
        this.name = name;
    }

    public static LootPoolSingletonContainer.Builder<?> m_79776_(ResourceLocation name) {
        return m_79687_((weight, quality, conditions, functions) -> new LootTableReference(name, weight, quality, conditions, functions));
    }
}

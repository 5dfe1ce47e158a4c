// Stand-in for net.minecraft.world.level.storage.loot.functions.SmeltItemFunction (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.functions;

import java.util.List;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class SmeltItemFunction extends LootItemConditionalFunction {
    SmeltItemFunction(List<LootItemCondition> conditions) { super(conditions); }

    public static LootItemConditionalFunction.Builder<?> m_81271_() { return m_80683_(SmeltItemFunction::new); }
}

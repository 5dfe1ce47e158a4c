// Stand-in for net.minecraft.world.level.storage.loot.functions.SetItemCountFunction (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.functions;

import java.util.List;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction extends LootItemConditionalFunction {
    public final NumberProvider value;
    public final boolean add;

    SetItemCountFunction(List<LootItemCondition> conditions, NumberProvider value, boolean add) {
        super(conditions);
        this.value = value;
        this.add = add;
    }

    public static LootItemConditionalFunction.Builder<?> m_165412_(NumberProvider value) {
        return m_80683_(conditions -> new SetItemCountFunction(conditions, value, false));
    }

    public static LootItemConditionalFunction.Builder<?> m_165414_(NumberProvider value, boolean add) {
        return m_80683_(conditions -> new SetItemCountFunction(conditions, value, add));
    }
}

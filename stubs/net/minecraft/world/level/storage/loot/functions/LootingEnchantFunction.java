// Stand-in for net.minecraft.world.level.storage.loot.functions.LootingEnchantFunction (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.functions;

import java.util.List;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootingEnchantFunction extends LootItemConditionalFunction {
    public final NumberProvider value;
    public final int limit;

    LootingEnchantFunction(List<LootItemCondition> conditions, NumberProvider value, int limit) {
        super(conditions);
        this.value = value;
        this.limit = limit;
    }

    public static Builder m_165229_(NumberProvider value) { return new Builder(value); }

    public static class Builder extends LootItemConditionalFunction.Builder<Builder> {
        private final NumberProvider count;
        private int limit;

        public Builder(NumberProvider count) { this.count = count; }

        @Override
        protected Builder m_6477_() { return this; }

        public Builder m_80782_(int limit) { this.limit = limit; return this; }

        @Override
        public LootItemFunction m_7453_() { return new LootingEnchantFunction(this.m_80699_(), this.count, this.limit); }
    }
}

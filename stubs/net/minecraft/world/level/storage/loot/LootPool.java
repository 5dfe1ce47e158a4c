// Stand-in for net.minecraft.world.level.storage.loot.LootPool (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    public final List<LootPoolEntryContainer> entries;
    public final List<LootItemCondition> conditions;
    public final List<LootItemFunction> functions;
    public final NumberProvider rolls;
    public final NumberProvider bonusRolls;

    LootPool(List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions, List<LootItemFunction> functions,
             NumberProvider rolls, NumberProvider bonusRolls) {
        this.entries = entries;
        this.conditions = conditions;
        this.functions = functions;
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
    }

    public static Builder m_79043_() { return new Builder(); }

    public static class Builder implements FunctionUserBuilder<Builder>, ConditionUserBuilder<Builder> {
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();
        private NumberProvider rolls = ConstantValue.m_165692_(1.0F);
        private NumberProvider bonusRolls = ConstantValue.m_165692_(0.0F);

        public Builder m_165133_(NumberProvider rolls) { this.rolls = rolls; return this; }
        public Builder m_165135_(NumberProvider bonusRolls) { this.bonusRolls = bonusRolls; return this; }
        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) { this.entries.add(entry.m_7512_()); return this; }
        @Override public Builder m_79080_(LootItemCondition.Builder condition) { this.conditions.add(condition.m_6409_()); return this; }
        @Override public Builder m_79078_(LootItemFunction.Builder function) { this.functions.add(function.m_7453_()); return this; }
        @Override public Builder m_5577_() { return this; }
        @Override public Builder m_6509_() { return this; }
        /**
         * Hands over the builder's own lists, so later builder calls change the built pool; the
         * game copies them into arrays.
         */
        public LootPool m_79082_() { return new LootPool(this.entries, this.conditions, this.functions, this.rolls, this.bonusRolls); }
    }
}

// Stand-in for net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    protected final List<LootItemCondition> f_79636_;

    protected LootPoolEntryContainer(List<LootItemCondition> conditions) { this.f_79636_ = conditions; }

    public abstract static class Builder<T extends Builder<T>> implements ConditionUserBuilder<T> {
        private final List<LootItemCondition> conditions = new ArrayList<>();

        protected abstract T m_6897_();

        @Override
        public T m_79080_(LootItemCondition.Builder condition) {
            this.conditions.add(condition.m_6409_());
            return this.m_6897_();
        }

        @Override
        public final T m_6509_() { return this.m_6897_(); }

        /**
         * Returns the builder's live list, not a copied array as in the game, so every entry built
         * from one builder shares its conditions and sees any added afterwards.
         */
        protected List<LootItemCondition> m_79651_() { return this.conditions; }

        public abstract LootPoolEntryContainer m_7512_();
    }
}

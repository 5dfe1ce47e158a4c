// Stand-in for net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootItemConditionalFunction implements LootItemFunction {
    protected final List<LootItemCondition> f_80676_;

    protected LootItemConditionalFunction(List<LootItemCondition> conditions) { this.f_80676_ = conditions; }

    /**
     * The constructor receives the builder's live condition list rather than an array copy as in
     * the game, so functions built from one builder share it.
     */
    public static Builder<?> m_80683_(Function<List<LootItemCondition>, LootItemFunction> constructor) {
        return new DummyBuilder(constructor);
    }

    public abstract static class Builder<T extends Builder<T>> implements LootItemFunction.Builder, ConditionUserBuilder<T> {
        private final List<LootItemCondition> conditions = new ArrayList<>();

        @Override
        public T m_79080_(LootItemCondition.Builder condition) {
            this.conditions.add(condition.m_6409_());
            return this.m_6477_();
        }

        @Override
        public final T m_6509_() { return this.m_6477_(); }

        protected abstract T m_6477_();

        protected List<LootItemCondition> m_80699_() { return this.conditions; }
    }

    static final class DummyBuilder extends Builder<DummyBuilder> {
        private final Function<List<LootItemCondition>, LootItemFunction> constructor;

        DummyBuilder(Function<List<LootItemCondition>, LootItemFunction> constructor) { this.constructor = constructor; }

        @Override
        protected DummyBuilder m_6477_() { return this; }

        @Override
        public LootItemFunction m_7453_() { return this.constructor.apply(this.m_80699_()); }
    }
}

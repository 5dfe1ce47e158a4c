// Stand-in for net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    protected final int f_79675_;
    protected final int f_79676_;
    protected final List<LootItemFunction> f_79677_;

    protected LootPoolSingletonContainer(int weight, int quality, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(conditions);
        this.f_79675_ = weight;
        this.f_79676_ = quality;
        this.f_79677_ = functions;
    }

    public static Builder<?> m_79687_(EntryConstructor constructor) { return new DummyBuilder(constructor); }

    @FunctionalInterface
    protected interface EntryConstructor {
        LootPoolSingletonContainer m_79726_(int weight, int quality, List<LootItemCondition> conditions, List<LootItemFunction> functions);
    }

    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> implements FunctionUserBuilder<T> {
        protected int f_79699_ = 1;
        protected int f_79700_ = 0;
        private final List<LootItemFunction> functions = new ArrayList<>();

        @Override
        public T m_79078_(LootItemFunction.Builder function) {
            this.functions.add(function.m_7453_());
            return this.m_6897_();
        }

        @Override
        public T m_5577_() { return this.m_6897_(); }

        /**
         * Returns the builder's live list, not a copied array as in the game, so entries built
         * from one builder share their functions.
         */
        protected List<LootItemFunction> m_79703_() { return this.functions; }

        public T m_79707_(int weight) {
            this.f_79699_ = weight;
            return this.m_6897_();
        }

        public T m_79711_(int quality) {
            this.f_79700_ = quality;
            return this.m_6897_();
        }
    }

    static class DummyBuilder extends Builder<DummyBuilder> {
        private final EntryConstructor constructor;

        DummyBuilder(EntryConstructor constructor) { this.constructor = constructor; }

        @Override
        protected DummyBuilder m_6897_() { return this; }

        @Override
        public LootPoolEntryContainer m_7512_() {
            return this.constructor.m_79726_(this.f_79699_, this.f_79700_, this.m_79651_(), this.m_79703_());
        }
    }
}

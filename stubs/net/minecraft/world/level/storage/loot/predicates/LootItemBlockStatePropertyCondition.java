// Stand-in for net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.world.level.block.Block;

public class LootItemBlockStatePropertyCondition implements LootItemCondition {
    public final Block block;
    public final StatePropertiesPredicate.Builder properties;

    LootItemBlockStatePropertyCondition(Block block, StatePropertiesPredicate.Builder properties) {
        this.block = block;
        this.properties = properties;
    }

    public static Builder m_81769_(Block block) { return new Builder(block); }

    public static class Builder implements LootItemCondition.Builder {
        private final Block block;
        private StatePropertiesPredicate.Builder properties;

        public Builder(Block block) { this.block = block; }

        /**
         * Keeps the unbuilt predicate builder; if this is never called the condition holds null,
         * whereas the game builds the predicate and defaults to one that matches any state.
         */
        public Builder m_81784_(StatePropertiesPredicate.Builder properties) {
            this.properties = properties;
            return this;
        }

        @Override
        public LootItemCondition m_6409_() { return new LootItemBlockStatePropertyCondition(this.block, this.properties); }
    }
}

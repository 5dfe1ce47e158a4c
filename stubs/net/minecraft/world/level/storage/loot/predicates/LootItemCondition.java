// Stand-in for net.minecraft.world.level.storage.loot.predicates.LootItemCondition (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    /**
     * Every condition passes here, because none overrides this default, whereas each condition in
     * the game checks its own rule.
     */
    @Override
    default boolean test(LootContext context) { return true; }

    @FunctionalInterface
    interface Builder {
        LootItemCondition m_6409_();

        /**
         * Ignores the other builder and returns this one; in the game, the result passes when
         * either condition does.
         */
        default Builder m_285888_(Builder other) { return this; }
    }
}

// Stand-in for net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemEntityPropertyCondition implements LootItemCondition {
    public final Object predicate;
    public final LootContext.EntityTarget entityTarget;

    LootItemEntityPropertyCondition(Object predicate, LootContext.EntityTarget entityTarget) {
        this.predicate = predicate;
        this.entityTarget = entityTarget;
    }

    /**
     * Stores null where the game uses an empty entity predicate.
     */
    public static LootItemCondition.Builder m_81862_(LootContext.EntityTarget target) {
        return () -> new LootItemEntityPropertyCondition(null, target);
    }

    /**
     * Stores the builder itself rather than the predicate the game builds from it.
     */
    public static LootItemCondition.Builder m_81864_(LootContext.EntityTarget target, EntityPredicate.Builder predicate) {
        return () -> new LootItemEntityPropertyCondition(predicate, target);
    }

    public static LootItemCondition.Builder m_81867_(LootContext.EntityTarget target, EntityPredicate predicate) {
        return () -> new LootItemEntityPropertyCondition(predicate, target);
    }
}

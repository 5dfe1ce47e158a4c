// Stand-in for net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.predicates;

public interface ConditionUserBuilder<T extends ConditionUserBuilder<T>> {
    T m_79080_(LootItemCondition.Builder condition);

    T m_6509_();
}

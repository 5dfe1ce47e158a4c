// Stand-in for net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.predicates;

/**
 * Never rolls the probability; test always returns true here.
 */
public class LootItemRandomChanceCondition implements LootItemCondition {
    public final float probability;

    LootItemRandomChanceCondition(float probability) { this.probability = probability; }

    public static LootItemCondition.Builder m_81927_(float probability) {
        return () -> new LootItemRandomChanceCondition(probability);
    }
}

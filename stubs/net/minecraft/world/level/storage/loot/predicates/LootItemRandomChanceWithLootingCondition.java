// Stand-in for net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceWithLootingCondition (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.predicates;

/**
 * Neither chance nor looting bonus is rolled, because test always returns true here.
 */
public class LootItemRandomChanceWithLootingCondition implements LootItemCondition {
    public final float percent;
    public final float lootingMultiplier;

    LootItemRandomChanceWithLootingCondition(float percent, float lootingMultiplier) {
        this.percent = percent;
        this.lootingMultiplier = lootingMultiplier;
    }

    public static LootItemCondition.Builder m_81963_(float percent, float lootingMultiplier) {
        return () -> new LootItemRandomChanceWithLootingCondition(percent, lootingMultiplier);
    }
}

// Stand-in for net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.predicates;

/**
 * Never checks the killer, because test is the interface default.
 */
public class LootItemKilledByPlayerCondition implements LootItemCondition {
    static final LootItemKilledByPlayerCondition INSTANCE = new LootItemKilledByPlayerCondition();

    private LootItemKilledByPlayerCondition() { }

    public static LootItemCondition.Builder m_81901_() { return () -> INSTANCE; }
}

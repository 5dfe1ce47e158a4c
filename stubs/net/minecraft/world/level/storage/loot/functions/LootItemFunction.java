// Stand-in for net.minecraft.world.level.storage.loot.functions.LootItemFunction (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.functions;

public interface LootItemFunction {
    @FunctionalInterface
    interface Builder {
        LootItemFunction m_7453_();
    }
}

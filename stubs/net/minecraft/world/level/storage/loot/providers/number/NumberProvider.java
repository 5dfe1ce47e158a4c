// Stand-in for net.minecraft.world.level.storage.loot.providers.number.NumberProvider (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.providers.number;

public interface NumberProvider {
}

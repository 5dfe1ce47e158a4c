// Stand-in for net.minecraft.world.level.storage.loot.providers.nbt.NbtProvider (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.providers.nbt;

public interface NbtProvider {
}

// Stand-in for net.minecraft.world.entity.SpawnGroupData (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}

// Stand-in for net.minecraft.world.level.SpawnData (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

import net.minecraft.nbt.CompoundTag;

public class SpawnData {
    private final CompoundTag entityToSpawn;

    public SpawnData() { this(new CompoundTag()); }

    public SpawnData(CompoundTag entityToSpawn) { this.entityToSpawn = entityToSpawn; }

    public CompoundTag getEntityToSpawn() { return this.entityToSpawn; }

    public CompoundTag m_186567_() { return this.getEntityToSpawn(); }
}

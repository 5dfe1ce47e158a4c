// Stand-in for net.minecraft.world.level.levelgen.structure.TerrainAdjustment (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure;

public enum TerrainAdjustment {
    NONE,
    BURY,
    BEARD_THIN,
    BEARD_BOX
}

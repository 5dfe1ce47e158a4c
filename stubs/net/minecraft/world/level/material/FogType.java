// Stand-in for net.minecraft.world.level.material.FogType (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.material;

public enum FogType {
    LAVA,
    WATER,
    POWDER_SNOW,
    NONE
}

// Stand-in for net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.placement;

public enum RandomSpreadType {
    LINEAR,
    TRIANGULAR
}

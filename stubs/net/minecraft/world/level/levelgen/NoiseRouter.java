// Stand-in for net.minecraft.world.level.levelgen.NoiseRouter (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen;

/**
 * The game's record holds fifteen functions, not four.
 */
public record NoiseRouter(DensityFunction f_209379_, DensityFunction f_209380_, DensityFunction f_209381_, DensityFunction f_209382_) {
}

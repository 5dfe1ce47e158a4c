// Stand-in for net.minecraft.world.level.levelgen.NoiseGeneratorSettings (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;

public record NoiseGeneratorSettings(BlockState f_64440_, BlockState f_64441_, NoiseRouter f_209353_, int f_64444_) {
}

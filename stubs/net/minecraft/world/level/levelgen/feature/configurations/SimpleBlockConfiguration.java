// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record SimpleBlockConfiguration(BlockStateProvider toPlace) implements FeatureConfiguration {
}

// Stand-in for net.minecraft.world.level.biome.OverworldBiomeBuilder (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceKey;

public final class OverworldBiomeBuilder {
    public OverworldBiomeBuilder() {
    }

    // Hands each (climate point, biome) pair of the overworld to the consumer; the game's own
    // vanilla table is not rebuilt here, so only what mixins add reaches the consumer.
    public void addBiomes(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> consumer) {
    }
}

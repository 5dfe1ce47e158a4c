package ua.telretro.softwind.mixin.minecraft.worldgen;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.OverworldBiomeBuilder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.data.worldgen.biome.SwOverworldBiomesBuilder;

/**
 * Puts the mod's overworld biomes into the list of climate points the overworld's biome source is
 * built from. They go in at the head, ahead of the vanilla points, so that where the mod reuses a
 * vanilla range its own biome is the one listed first.
 */
@Mixin(OverworldBiomeBuilder.class)
public class MixinOverworldBiomeBuilder {

    /**
     * At HEAD, the mod's points reach the consumer before any vanilla point. A new builder is made
     * on every call.
     */
    @Inject(method = "addBiomes", at = @At("HEAD"))
    private void softwind$addBiomes(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> consumer, CallbackInfo ci) {
        SwOverworldBiomesBuilder.create().addBiomes(consumer);
    }
}

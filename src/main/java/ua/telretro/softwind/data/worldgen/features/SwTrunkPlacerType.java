/*
 * Declares a deferred register for trunk placer types in the softwind namespace, with one entry,
 * palm_trunk_placer, built from PalmTrunkPlacer.CODEC.
 */
package ua.telretro.softwind.data.worldgen.features;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import ua.telretro.softwind.data.worldgen.features.trunkplacers.PalmTrunkPlacer;

public class SwTrunkPlacerType {
    /**
     * Unlike the foliage and decorator registers, this one takes its registry key from
     * BuiltInRegistries.f_256920_ rather than from ForgeRegistries.
     */
    public static final DeferredRegister<TrunkPlacerType<?>> TRUNK_PLACER_TYPE = DeferredRegister.create(BuiltInRegistries.f_256920_.m_123023_(), "softwind");
    public static final RegistryObject<TrunkPlacerType<?>> PALM_TRUNK_PLACER = TRUNK_PLACER_TYPE.register("palm_trunk_placer",
            () -> new TrunkPlacerType<>(PalmTrunkPlacer.CODEC));
}

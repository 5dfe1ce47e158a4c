/*
 * Declares a Forge deferred register for foliage placer types in the softwind namespace, with one
 * entry, palm_foliage_placer, built from PalmFoliagePlacer.CODEC.
 */
package ua.telretro.softwind.data.worldgen.features;

import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacerType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ua.telretro.softwind.data.worldgen.features.foliageplacers.PalmFoliagePlacer;

public class SwFoliagePlacerType {
    public static final DeferredRegister<FoliagePlacerType<?>> FOLIAGE_PLACER_TYPE = DeferredRegister.create(ForgeRegistries.FOLIAGE_PLACER_TYPES, "softwind");
    /**
     * The supplier runs only when the register fires, which needs FOLIAGE_PLACER_TYPE attached to
     * a mod event bus.
     */
    public static final RegistryObject<FoliagePlacerType<?>> PALM_FOLIAGE_PLACER = FOLIAGE_PLACER_TYPE.register("palm_foliage_placer",
            () -> new FoliagePlacerType<>(PalmFoliagePlacer.CODEC));
}

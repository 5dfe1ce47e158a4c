/*
 * Supplies datapack entries for configured and placed features in the softwind namespace. BUILDER
 * pairs one registry key with bootstrapConfigured and another with bootstrapPlaced. The
 * constructor hands that builder and the namespace set to DatapackBuiltinEntriesProvider, and each
 * bootstrap method forwards its context to three helper classes in a fixed order.
 */
package ua.telretro.softwind.data.worldgen.features;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.data.worldgen.features.configured.SwMiscOverworldFeatures;
import ua.telretro.softwind.data.worldgen.features.configured.SwTreeFeatures;
import ua.telretro.softwind.data.worldgen.features.configured.SwVegetationFeatures;
import ua.telretro.softwind.data.worldgen.features.placement.SwMiscOverworldPlacements;
import ua.telretro.softwind.data.worldgen.features.placement.SwTreePlacements;
import ua.telretro.softwind.data.worldgen.features.placement.SwVegetationPlacements;

public class SwFeatures extends DatapackBuiltinEntriesProvider {
    /**
     * Built once when the class loads, so every instance of this provider shares the same builder.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256911_, SwFeatures::bootstrapConfigured)
            .m_254916_(Registries.f_256988_, SwFeatures::bootstrapPlaced);

    public SwFeatures(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, BUILDER, Collections.singleton("softwind"));
    }

    @Override
    public @NotNull String m_6055_() {
        return "ModFeatures";
    }

    // Configured features
    public static void bootstrapConfigured(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // All three helpers receive the same context, so entries they register land in one
        // configured-feature set.
        SwMiscOverworldFeatures.bootstrap(context);
        SwVegetationFeatures.bootstrap(context);
        SwTreeFeatures.bootstrap(context);
    }

    public static void bootstrapPlaced(BootstapContext<PlacedFeature> context) {
        SwMiscOverworldPlacements.bootstrap(context);
        SwVegetationPlacements.bootstrap(context);
        SwTreePlacements.bootstrap(context);
    }
}

/*
 * Provides builtin datapack entries for placed features under the "softwind" namespace. BUILDER
 * routes the placed-feature registry to bootstrap, whose body is empty, so no placed feature
 * entries are added.
 */
package ua.telretro.softwind.data.provider;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

public class ModPlacedFeatureProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Static so it can be handed to the super constructor; only Registries.f_256988_ is wired, to
     * bootstrap.
     */
    private static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256988_, ModPlacedFeatureProvider::bootstrap);

    public ModPlacedFeatureProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, BUILDER, Collections.singleton("softwind"));
    }

    @Override
    public String m_6055_() {
        // Name under which the data generator reports this provider.
        return "Placed Features";
    }

    /**
     * Receives the registration context for placed features; with an empty body, nothing is
     * registered.
     */
    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // NOOP
    }
}

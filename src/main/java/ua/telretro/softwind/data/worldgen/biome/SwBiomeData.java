/*
 * Supplies the mod's biome entries to datapack generation: a shared RegistrySetBuilder sends the
 * biome registry's bootstrap to SwBiomes, and the constructor passes that builder and the single
 * namespace "softwind" to the Forge base provider.
 */
package ua.telretro.softwind.data.worldgen.biome;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

import org.jetbrains.annotations.NotNull;

public class SwBiomeData extends DatapackBuiltinEntriesProvider {
    /**
     * Ties Registries.f_256952_ to bootstrapBiome, so every biome this provider emits comes from
     * SwBiomes.bootstrap.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256952_, SwBiomeData::bootstrapBiome);

    public SwBiomeData(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, BUILDER, Collections.singleton("softwind"));
    }


    @Override
    public @NotNull
    String m_6055_() {
        return "ModBiomeData";
    }

    /**
     * Only forwards to SwBiomes.bootstrap, which registers all four biomes.
     */
    public static void bootstrapBiome(BootstapContext<Biome> s) {
        SwBiomes.bootstrap(s);
    }
}

// Stand-in for net.minecraft.data.tags.BiomeTagsProvider (Minecraft 1.20.1 with Forge's additions): plain, not the game's code.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BiomeTagsProvider extends TagsProvider<Biome> {
    public BiomeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this(output, lookupProvider, "minecraft", null);
    }

    public BiomeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, Registries.f_256952_, lookupProvider, modId, existingFileHelper);
    }

    /**
     * Adds no tags in this stub, unlike vanilla, which fills the built-in biome tags.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
    }
}

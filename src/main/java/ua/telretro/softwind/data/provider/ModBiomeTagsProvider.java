/*
 * Generates two biome tags for the data run: SwTags.IS_DUCK_SPAWNABLE and
 * SwTags.IS_GIANT_SPAWNABLE. The constructor hands the output, the lookup future and the optional
 * file helper to BiomeTagsProvider. The base class then calls m_6577_ with the resolved lookup.
 * There each tag is filled by chaining m_255204_ calls, one per biome key, on the builder that
 * m_206424_ returns. Keys come from the vanilla Biomes class and, for the duck tag only, from
 * SwBiomes.
 */
package ua.telretro.softwind.data.provider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.telretro.softwind.data.worldgen.biome.SwBiomes;
import ua.telretro.softwind.tags.SwTags;

public class ModBiomeTagsProvider extends BiomeTagsProvider {

    /**
     * Passes "softwind" as the mod id to the base provider. The file helper may be null, as its
     * annotation allows, and is forwarded unchanged.
     */
    public ModBiomeTagsProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> providerCompletableFuture, @Nullable ExistingFileHelper existingFileHelper) {
        super(packOutput, providerCompletableFuture, "softwind", existingFileHelper);
    }

    /**
     * The two m_206424_ chains are independent. Adding a biome to a tag means appending one
     * m_255204_ call with its key to that tag's chain. The order of keys within a chain has no
     * bearing on membership.
     */
    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider provider) {
        // Twelve entries: nine vanilla keys followed by the three SwBiomes keys JACARANDA_GROVE,
        // MAPLE_FOREST and PALM_BEACH.
        m_206424_(SwTags.IS_DUCK_SPAWNABLE)
                .m_255204_(Biomes.f_48205_)
                .m_255204_(Biomes.f_48202_)
                .m_255204_(Biomes.f_48207_)
                .m_255204_(Biomes.f_48206_)
                .m_255204_(Biomes.f_48157_)
                .m_255204_(Biomes.f_48179_)
                .m_255204_(Biomes.f_48149_)
                .m_255204_(Biomes.f_186762_)
                .m_255204_(Biomes.f_48176_)
                .m_255204_(SwBiomes.JACARANDA_GROVE)
                .m_255204_(SwBiomes.MAPLE_FOREST)
                .m_255204_(SwBiomes.PALM_BEACH);
        // Forty-two vanilla keys and no SwBiomes key. All nine vanilla keys of the duck tag also
        // appear here. So this tag has thirty-three vanilla biomes the duck tag lacks, while the
        // duck tag has the three mod biomes this one lacks.
        m_206424_(SwTags.IS_GIANT_SPAWNABLE)
                .m_255204_(Biomes.f_48202_)
                .m_255204_(Biomes.f_48176_)
                .m_255204_(Biomes.f_186761_)
                .m_255204_(Biomes.f_48182_)
                .m_255204_(Biomes.f_48203_)
                .m_255204_(Biomes.f_48207_)
                .m_255204_(Biomes.f_220595_)
                .m_255204_(Biomes.f_48205_)
                .m_255204_(Biomes.f_48179_)
                .m_255204_(Biomes.f_48149_)
                .m_255204_(Biomes.f_48151_)
                .m_255204_(Biomes.f_186762_)
                .m_255204_(Biomes.f_186763_)
                .m_255204_(Biomes.f_186764_)
                .m_255204_(Biomes.f_48206_)
                .m_255204_(Biomes.f_48152_)
                .m_255204_(Biomes.f_48157_)
                .m_255204_(Biomes.f_48158_)
                .m_255204_(Biomes.f_186765_)
                .m_255204_(Biomes.f_186766_)
                .m_255204_(Biomes.f_186767_)
                .m_255204_(Biomes.f_186768_)
                .m_255204_(Biomes.f_48222_)
                .m_255204_(Biomes.f_186769_)
                .m_255204_(Biomes.f_48197_)
                .m_255204_(Biomes.f_48159_)
                .m_255204_(Biomes.f_48194_)
                .m_255204_(Biomes.f_186753_)
                .m_255204_(Biomes.f_186754_)
                .m_255204_(Biomes.f_271432_)
                .m_255204_(Biomes.f_186755_)
                .m_255204_(Biomes.f_186756_)
                .m_255204_(Biomes.f_186757_)
                .m_255204_(Biomes.f_186758_)
                .m_255204_(Biomes.f_186759_)
                .m_255204_(Biomes.f_48208_)
                .m_255204_(Biomes.f_48212_)
                .m_255204_(Biomes.f_48217_)
                .m_255204_(Biomes.f_48148_)
                .m_255204_(Biomes.f_186760_)
                .m_255204_(Biomes.f_48166_)
                .m_255204_(Biomes.f_48167_);
    }
}

/*
 * Generates datapack entries for the village. bootstrapStructure registers a VillageStructure
 * under SwBuiltinStructures.VILLAGE, and bootstrapSets registers a structure set that places it.
 * The set and the structure refer to other entries by key, through HolderGetter lookups, instead
 * of holding copies. The structure takes its biomes from a biome tag and its starting pool from
 * VillagePools.START; the structure overloads below supply the remaining settings.
 */
package ua.telretro.softwind.data.worldgen.structure;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.StructureSpawnOverride;
import net.minecraft.world.level.levelgen.structure.TerrainAdjustment;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.data.worldgen.structure.structures.VillageStructure;

public class SwStructures extends DatapackBuiltinEntriesProvider {
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256944_, SwStructures::bootstrapStructure)
            .m_254916_(Registries.f_256998_, SwStructures::bootstrapSets);

    public SwStructures(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, BUILDER, Collections.singleton("softwind"));
    }

    @Override
    @NotNull
    public String m_6055_() {
        return "ModStructures";
    }

    static void bootstrapSets(BootstapContext<StructureSet> context) {
        // Lookup over structures, so the set points at the registered structure by its key.
        HolderGetter<Structure> holdergetter = context.m_255420_(Registries.f_256944_);
        // Spacing 80 and separation 20, in chunks: the world is cut into 80 by 80 chunk cells with
        // one attempt per cell, offset 0 to 59 chunks (80 - 20) on each axis. TRIANGULAR averages
        // two random draws, so offsets near 30 are most likely, and attempts in neighbouring cells
        // stay at least 20 chunks apart. The last argument is passed as the placement salt.
        context.m_255272_(SwBuiltinStructureSets.VILLAGES, new StructureSet(holdergetter.m_255043_(SwBuiltinStructures.VILLAGE),
                new RandomSpreadStructurePlacement(80, 20, RandomSpreadType.TRIANGULAR, 10387319)));
    }

    public static void bootstrapStructure(BootstapContext<Structure> context) {
        // Lookups for biomes and template pools, used to reference entries by tag or by key.
        HolderGetter<Biome> holdergetter = context.m_255420_(Registries.f_256952_);
        HolderGetter<StructureTemplatePool> poolHolder = context.m_255420_(Registries.f_256948_);

        // The two-argument overload gives no spawn overrides, the SURFACE_STRUCTURES step and no
        // terrain adjustment; biomes come from the BiomeTags tag and the start pool from
        // VillagePools.START.
        context.m_255272_(SwBuiltinStructures.VILLAGE, new VillageStructure(structure(
                holdergetter.m_254956_(BiomeTags.f_215817_),
                TerrainAdjustment.NONE), poolHolder.m_255043_(VillagePools.START)));
    }

    /**
     * Full form; the shorter overloads below forward to it and fill in defaults.
     */
    private static Structure.StructureSettings structure(HolderSet<Biome> biomeHolderSet, Map<MobCategory, StructureSpawnOverride> overrideMap,
                                                         GenerationStep.Decoration decoration, TerrainAdjustment terrainAdjustment) {
        return new Structure.StructureSettings(biomeHolderSet, overrideMap, decoration, terrainAdjustment);
    }

    private static Structure.StructureSettings structure(HolderSet<Biome> biomeHolderSet, GenerationStep.Decoration decoration, TerrainAdjustment terrainAdjustment) {
        return structure(biomeHolderSet, Map.of(), decoration, terrainAdjustment);
    }

    /**
     * Defaults to an empty, immutable spawn-override map and SURFACE_STRUCTURES; for example,
     * structure(tag, NONE) yields settings(tag, {}, SURFACE_STRUCTURES, NONE).
     */
    private static Structure.StructureSettings structure(HolderSet<Biome> biomeHolderSet, TerrainAdjustment terrainAdjustment) {
        return structure(biomeHolderSet, Map.of(), GenerationStep.Decoration.SURFACE_STRUCTURES, terrainAdjustment);
    }
}

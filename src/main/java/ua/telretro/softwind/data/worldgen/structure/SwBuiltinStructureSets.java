/*
 * Holds the resource key for the mod's village structure set, built under the softwind namespace;
 * SwStructures registers the set itself under this key.
 */
package ua.telretro.softwind.data.worldgen.structure;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.StructureSet;

public interface SwBuiltinStructureSets {
    ResourceKey<StructureSet> VILLAGES = register("villages");

    private static ResourceKey<StructureSet> register(String id) {
        return ResourceKey.m_135785_(Registries.f_256998_, ResourceLocation.fromNamespaceAndPath("softwind", id));
    }

    /**
     * Calling this empty static method initializes the interface, which builds VILLAGES.
     */
    static void register() {}
}

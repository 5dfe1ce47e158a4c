/*
 * Holds the key naming the mod's village structure, softwind:village; SwStructures registers the
 * structure under it, and the structure set finds that structure through a holder lookup by this
 * key.
 */
package ua.telretro.softwind.data.worldgen.structure;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.Structure;

public interface SwBuiltinStructures {
    ResourceKey<Structure> VILLAGE = createKey("village");

    private static ResourceKey<Structure> createKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256944_, ResourceLocation.fromNamespaceAndPath("softwind", name));
    }
}

/*
 * Builds resource keys for the mod's template pools; START is the pool that SwStructures gives
 * VillageStructure as its starting point.
 */
package ua.telretro.softwind.data.worldgen.structure;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class VillagePools {
    public static final ResourceKey<StructureTemplatePool> START = createKey("village/town_centers");

    public static void bootstrap(BootstapContext<StructureTemplatePool> bootstapContext) {

    }

    /**
     * Public, so callers outside this class can make keys. The id becomes the path under softwind,
     * slashes included; for example, village/town_centers gives softwind:village/town_centers.
     */
    public static ResourceKey<StructureTemplatePool> createKey(String id) {
        return ResourceKey.m_135785_(Registries.f_256948_, ResourceLocation.fromNamespaceAndPath("softwind", id));
    }
}

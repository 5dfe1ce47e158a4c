// Stand-in for net.minecraft.data.worldgen.Pools (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class Pools {
    public static final ResourceKey<StructureTemplatePool> f_127186_ = m_254925_("empty");

    public static ResourceKey<StructureTemplatePool> m_254925_(String name) {
        return ResourceKey.m_135785_(Registries.f_256948_, new ResourceLocation("minecraft", name));
    }
}

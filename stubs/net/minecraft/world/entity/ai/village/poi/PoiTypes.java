// Stand-in for net.minecraft.world.entity.ai.village.poi.PoiTypes (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.village.poi;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class PoiTypes {
    private static final ResourceKey<Registry<PoiType>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("minecraft", "point_of_interest_type"));

    public static final ResourceKey<PoiType> f_218060_ = key("home");
    public static final ResourceKey<PoiType> f_218061_ = key("meeting");
    public static final ResourceKey<PoiType> f_218069_ = key("lodestone");

    private static ResourceKey<PoiType> key(String id) { return ResourceKey.m_135785_(REGISTRY, new ResourceLocation("minecraft", id)); }
}

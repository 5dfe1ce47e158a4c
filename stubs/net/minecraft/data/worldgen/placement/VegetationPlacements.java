// Stand-in for net.minecraft.data.worldgen.placement.VegetationPlacements (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.worldgen.placement;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Each key's path is its own field name, not the game's registered name.
 */
public class VegetationPlacements {
    public static final ResourceKey<PlacedFeature> f_195403_ = PlacementUtils.m_255070_("f_195403_");
    public static final ResourceKey<PlacedFeature> f_195451_ = PlacementUtils.m_255070_("f_195451_");
}

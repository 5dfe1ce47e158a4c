// Stand-in for net.minecraft.data.worldgen.placement.CavePlacements (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.worldgen.placement;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class CavePlacements {
    /**
     * Path is field name, unlike game.
     */
    public static final ResourceKey<PlacedFeature> f_195242_ = PlacementUtils.m_255070_("f_195242_");
}

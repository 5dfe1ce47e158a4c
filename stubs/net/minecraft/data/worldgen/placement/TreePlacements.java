// Stand-in for net.minecraft.data.worldgen.placement.TreePlacements (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.worldgen.placement;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class TreePlacements {
    public static final ResourceKey<PlacedFeature> f_195374_ = PlacementUtils.m_255070_("oak_checked");
    public static final ResourceKey<PlacedFeature> f_195376_ = PlacementUtils.m_255070_("birch_checked");
    public static final ResourceKey<PlacedFeature> f_195378_ = PlacementUtils.m_255070_("spruce_checked");
    public static final ResourceKey<PlacedFeature> f_195385_ = PlacementUtils.m_255070_("fancy_oak_checked");
    public static final ResourceKey<PlacedFeature> f_195389_ = PlacementUtils.m_255070_("jungle_bush");
    public static final ResourceKey<PlacedFeature> f_195393_ = PlacementUtils.m_255070_("oak_bees_002");
    public static final ResourceKey<PlacedFeature> f_195394_ = PlacementUtils.m_255070_("birch_bees_0002");
    public static final ResourceKey<PlacedFeature> f_195395_ = PlacementUtils.m_255070_("birch_bees_002");
}

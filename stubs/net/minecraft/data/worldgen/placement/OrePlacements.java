// Stand-in for net.minecraft.data.worldgen.placement.OrePlacements (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.worldgen.placement;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Each key's path is its own field name, not the name the game registers the placed feature under.
 */
public class OrePlacements {
    public static final ResourceKey<PlacedFeature> f_195302_ = PlacementUtils.m_255070_("f_195302_");
    public static final ResourceKey<PlacedFeature> f_195303_ = PlacementUtils.m_255070_("f_195303_");
    public static final ResourceKey<PlacedFeature> f_195304_ = PlacementUtils.m_255070_("f_195304_");
    public static final ResourceKey<PlacedFeature> f_195305_ = PlacementUtils.m_255070_("f_195305_");
    public static final ResourceKey<PlacedFeature> f_195306_ = PlacementUtils.m_255070_("f_195306_");
    public static final ResourceKey<PlacedFeature> f_195307_ = PlacementUtils.m_255070_("f_195307_");
    public static final ResourceKey<PlacedFeature> f_195332_ = PlacementUtils.m_255070_("f_195332_");
    public static final ResourceKey<PlacedFeature> f_195333_ = PlacementUtils.m_255070_("f_195333_");
    public static final ResourceKey<PlacedFeature> f_195334_ = PlacementUtils.m_255070_("f_195334_");
    public static final ResourceKey<PlacedFeature> f_195335_ = PlacementUtils.m_255070_("f_195335_");
    public static final ResourceKey<PlacedFeature> f_195336_ = PlacementUtils.m_255070_("f_195336_");
    public static final ResourceKey<PlacedFeature> f_195338_ = PlacementUtils.m_255070_("f_195338_");
    public static final ResourceKey<PlacedFeature> f_195339_ = PlacementUtils.m_255070_("f_195339_");
    public static final ResourceKey<PlacedFeature> f_195340_ = PlacementUtils.m_255070_("f_195340_");
}

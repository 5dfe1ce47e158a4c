// Stand-in for net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.placement;

public class SurfaceWaterDepthFilter extends PlacementModifier {
    public final int maxWaterDepth;

    private SurfaceWaterDepthFilter(int maxWaterDepth) {
        super("surface_water_depth_filter");
        this.maxWaterDepth = maxWaterDepth;
    }

    public static SurfaceWaterDepthFilter m_191950_(int maxWaterDepth) { return new SurfaceWaterDepthFilter(maxWaterDepth); }
}

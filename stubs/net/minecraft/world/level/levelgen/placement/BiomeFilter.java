// Stand-in for net.minecraft.world.level.levelgen.placement.BiomeFilter (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    private BiomeFilter() { super("biome"); }

    public static BiomeFilter m_191561_() { return INSTANCE; }
}

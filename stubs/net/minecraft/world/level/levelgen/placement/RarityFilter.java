// Stand-in for net.minecraft.world.level.levelgen.placement.RarityFilter (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.placement;

public class RarityFilter extends PlacementModifier {
    public final int chance;

    private RarityFilter(int chance) {
        super("rarity_filter");
        this.chance = chance;
    }

    public static RarityFilter m_191900_(int chance) { return new RarityFilter(chance); }
}

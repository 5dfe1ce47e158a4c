// Stand-in for net.minecraft.world.level.levelgen.placement.PlacementModifier (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.placement;

/**
 * Only carries a name for toString; the game's modifiers turn one position into placement
 * positions.
 */
public abstract class PlacementModifier {
    private final String kind;

    protected PlacementModifier(String kind) { this.kind = kind; }

    protected PlacementModifier() { this("placement_modifier"); }

    @Override
    public String toString() { return this.kind; }
}

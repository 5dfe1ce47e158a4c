// Stand-in for net.minecraft.world.level.levelgen.placement.InSquarePlacement (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();

    private InSquarePlacement() { super("in_square"); }

    public static InSquarePlacement m_191715_() { return INSTANCE; }
}

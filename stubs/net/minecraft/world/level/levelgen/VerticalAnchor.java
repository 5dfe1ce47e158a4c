// Stand-in for net.minecraft.world.level.levelgen.VerticalAnchor (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen;

/**
 * Only records a kind and a number; unlike the game's anchor, it cannot resolve a Y.
 */
public class VerticalAnchor {
    private final String kind;
    private final int value;

    private VerticalAnchor(String kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    public static VerticalAnchor m_158922_(int y) { return new VerticalAnchor("absolute", y); }
    public static VerticalAnchor m_158930_(int offset) { return new VerticalAnchor("above_bottom", offset); }
    public static VerticalAnchor m_158935_(int offset) { return new VerticalAnchor("below_top", offset); }
    public static VerticalAnchor m_158921_() { return m_158930_(0); }
    public static VerticalAnchor m_158929_() { return m_158935_(0); }

    public String standinKind() { return this.kind; }
    public int standinValue() { return this.value; }
}

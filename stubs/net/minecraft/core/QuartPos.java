// Stand-in for net.minecraft.core.QuartPos (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core;

public final class QuartPos {
    public static int m_175400_(int blockCoord) {
        return blockCoord >> 2;
    }

    public static int m_175402_(int quartCoord) {
        return quartCoord << 2;
    }

    public static int m_175404_(int quartCoord) {
        return quartCoord >> 2;
    }

    public static int m_175406_(int sectionCoord) {
        return sectionCoord << 2;
    }
}

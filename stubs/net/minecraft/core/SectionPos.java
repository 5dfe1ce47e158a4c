// Stand-in for net.minecraft.core.SectionPos (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core;

public class SectionPos extends Vec3i {
    SectionPos(int x, int y, int z) {
        super(x, y, z);
    }

    public static SectionPos m_123173_(int x, int y, int z) {
        return new SectionPos(x, y, z);
    }

    public static SectionPos m_123199_(BlockPos pos) {
        return new SectionPos(m_123171_(pos.m_123341_()), m_123171_(pos.m_123342_()), m_123171_(pos.m_123343_()));
    }

    public static int m_123171_(int blockCoord) {
        return blockCoord >> 4;
    }

    public static int m_123207_(int blockCoord) {
        return blockCoord & 15;
    }

    public static int m_123223_(int sectionCoord) {
        return sectionCoord << 4;
    }

    public static int m_175554_(double coord) {
        return (int) Math.floor(coord) >> 4;
    }

    public int m_123170_() {
        return x;
    }

    public int m_123206_() {
        return y;
    }

    public int m_123222_() {
        return z;
    }
}

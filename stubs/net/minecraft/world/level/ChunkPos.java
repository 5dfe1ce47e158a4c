// Stand-in for net.minecraft.world.level.ChunkPos (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
    public final int f_45578_;
    public final int f_45579_;

    public ChunkPos(int x, int z) {
        this.f_45578_ = x;
        this.f_45579_ = z;
    }

    public ChunkPos(BlockPos pos) {
        this(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
    }

    public int m_45604_() { return this.f_45578_ << 4; }
    public int m_45605_() { return this.f_45579_ << 4; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChunkPos other && other.f_45578_ == this.f_45578_ && other.f_45579_ == this.f_45579_;
    }

    @Override
    public int hashCode() { return 31 * this.f_45578_ + this.f_45579_; }

    @Override
    public String toString() { return "[" + this.f_45578_ + ", " + this.f_45579_ + "]"; }
}

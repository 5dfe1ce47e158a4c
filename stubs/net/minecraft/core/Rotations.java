// Stand-in for net.minecraft.core.Rotations (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core;

import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;

public class Rotations {
    protected final float x;
    protected final float y;
    protected final float z;

    public Rotations(float x, float y, float z) {
        this.x = Float.isInfinite(x) || Float.isNaN(x) ? 0.0F : x % 360.0F;
        this.y = Float.isInfinite(y) || Float.isNaN(y) ? 0.0F : y % 360.0F;
        this.z = Float.isInfinite(z) || Float.isNaN(z) ? 0.0F : z % 360.0F;
    }

    public Rotations(ListTag tag) {
        this(tag.m_128775_(0), tag.m_128775_(1), tag.m_128775_(2));
    }

    public ListTag m_123155_() {
        ListTag tag = new ListTag();
        tag.add(FloatTag.m_128566_(x));
        tag.add(FloatTag.m_128566_(y));
        tag.add(FloatTag.m_128566_(z));
        return tag;
    }

    public float m_123156_() {
        return x;
    }

    public float m_123157_() {
        return y;
    }

    public float m_123158_() {
        return z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Rotations r && x == r.x && y == r.y && z == r.z;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 * 31 + Float.hashCode(y) * 31 + Float.hashCode(z);
    }
}

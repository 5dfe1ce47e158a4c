// Stand-in for net.minecraft.nbt.NumericTag (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.nbt;

import java.util.Objects;

public abstract class NumericTag implements Tag {
    protected final Number value;

    protected NumericTag(Number value) {
        this.value = value;
    }

    public long m_7046_() {
        return value.longValue();
    }

    public int m_7047_() {
        return value.intValue();
    }

    public short m_7053_() {
        return value.shortValue();
    }

    public byte m_7063_() {
        return value.byteValue();
    }

    public double m_7061_() {
        return value.doubleValue();
    }

    public float m_7057_() {
        return value.floatValue();
    }

    public Number m_8103_() {
        return value;
    }

    @Override
    public Tag m_6426_() {
        return this;
    }

    @Override
    public String m_7916_() {
        // Gives the bare number, where the game's numeric tags add SNBT suffixes such as 5L, 5s or
        // 1.5f.
        return String.valueOf(value);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Objects.equals(value, ((NumericTag) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return m_7916_();
    }
}

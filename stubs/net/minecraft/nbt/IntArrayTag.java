// Stand-in for net.minecraft.nbt.IntArrayTag (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.nbt;

import java.util.Arrays;

public class IntArrayTag implements Tag {
    private final int[] data;

    public IntArrayTag(int[] data) {
        this.data = data;
    }

    public int[] m_128648_() {
        return data;
    }

    @Override
    public byte m_7060_() {
        return TAG_INT_ARRAY;
    }

    @Override
    public Tag m_6426_() {
        return new IntArrayTag(data.clone());
    }

    @Override
    public String m_7916_() {
        return Arrays.toString(data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntArrayTag t && Arrays.equals(data, t.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        // Yields "[I;1, 2, 3]" with spaces, where the game gives "[I;1,2,3]". In this stub,
        // m_7916_ also drops the "I;" prefix.
        return "[I;" + Arrays.toString(data).replace("[", "").replace("]", "") + "]";
    }
}

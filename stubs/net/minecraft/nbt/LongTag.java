// Stand-in for net.minecraft.nbt.LongTag (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
    private LongTag(long value) {
        super(value);
    }

    public static LongTag m_128882_(long value) {
        return new LongTag(value);
    }

    /**
     * Uncached; the game caches small values.
     */
    public static LongTag valueOf(long value) {
        return new LongTag(value);
    }

    @Override
    public byte m_7060_() {
        return 4;
    }
}

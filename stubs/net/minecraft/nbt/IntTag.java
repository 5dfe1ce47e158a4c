// Stand-in for net.minecraft.nbt.IntTag (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
    private IntTag(int value) {
        super(value);
    }

    public static IntTag m_128679_(int value) {
        return new IntTag(value);
    }

    /**
     * Uncached; the game caches small values.
     */
    public static IntTag valueOf(int value) {
        return new IntTag(value);
    }

    @Override
    public byte m_7060_() {
        return 3;
    }
}

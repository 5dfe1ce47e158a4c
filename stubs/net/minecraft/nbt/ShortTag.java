// Stand-in for net.minecraft.nbt.ShortTag (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
    private ShortTag(short value) {
        super(value);
    }

    public static ShortTag m_129258_(short value) {
        return new ShortTag(value);
    }

    /**
     * Uncached; the game caches small values.
     */
    public static ShortTag valueOf(short value) {
        return new ShortTag(value);
    }

    @Override
    public byte m_7060_() {
        return 2;
    }
}

// Stand-in for net.minecraft.nbt.ByteTag (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
    private ByteTag(byte value) {
        super(value);
    }

    /**
     * Each call makes a new tag, where the game returns shared cached instances.
     */
    public static ByteTag m_128266_(byte value) {
        return new ByteTag(value);
    }

    public static ByteTag valueOf(byte value) {
        return new ByteTag(value);
    }

    public static ByteTag m_128273_(boolean value) {
        return new ByteTag((byte) (value ? 1 : 0));
    }

    @Override
    public byte m_7060_() {
        return 1;
    }
}

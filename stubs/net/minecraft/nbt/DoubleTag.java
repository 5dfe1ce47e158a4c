// Stand-in for net.minecraft.nbt.DoubleTag (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
    private DoubleTag(double value) {
        super(value);
    }

    public static DoubleTag m_128500_(double value) {
        return new DoubleTag(value);
    }

    public static DoubleTag valueOf(double value) {
        return new DoubleTag(value);
    }

    @Override
    public byte m_7060_() {
        return 6;
    }
}

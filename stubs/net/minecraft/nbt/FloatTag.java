// Stand-in for net.minecraft.nbt.FloatTag (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
    private FloatTag(float value) {
        super(value);
    }

    public static FloatTag m_128566_(float value) {
        return new FloatTag(value);
    }

    public static FloatTag valueOf(float value) {
        return new FloatTag(value);
    }

    @Override
    public byte m_7060_() {
        return 5;
    }
}

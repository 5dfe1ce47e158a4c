// Stand-in for net.minecraft.util.valueproviders.ConstantInt (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class ConstantInt extends IntProvider {
    public static final ConstantInt f_146480_ = new ConstantInt(0);
    private final int value;

    public ConstantInt(int value) {
        this.value = value;
    }

    public static ConstantInt m_146483_(int value) {
        return value == 0 ? f_146480_ : new ConstantInt(value);
    }

    public int m_146486_() {
        return value;
    }

    @Override
    public int m_214085_(RandomSource random) {
        return value;
    }

    @Override
    public int m_142739_() {
        return value;
    }

    @Override
    public int m_142737_() {
        return value;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}

// Stand-in for net.minecraft.util.valueproviders.IntProvider (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;
import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    public static final Codec<IntProvider> f_146531_ = Codec.of("int_provider");
    public static final Codec<IntProvider> f_146532_ = Codec.of("non_negative_int_provider");
    public static final Codec<IntProvider> f_146533_ = Codec.of("positive_int_provider");

    public static Codec<IntProvider> m_146545_(int min, int max) {
        return Codec.of("int_provider[" + min + "," + max + "]");
    }

    public abstract int m_214085_(RandomSource random);

    public abstract int m_142739_();

    public abstract int m_142737_();
}

// Stand-in for net.minecraft.util.ExtraCodecs (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.util;

import com.mojang.serialization.Codec;

public class ExtraCodecs {
    public static final Codec<Integer> f_144628_ = Codec.intRange(0, Integer.MAX_VALUE);
    public static final Codec<Integer> f_144629_ = Codec.intRange(1, Integer.MAX_VALUE);
    public static final Codec<Float> f_184349_ = Codec.floatRange(0.0F, Float.MAX_VALUE);
    public static final Codec<Float> f_184350_ = Codec.floatRange(0.0F, Float.MAX_VALUE);
}

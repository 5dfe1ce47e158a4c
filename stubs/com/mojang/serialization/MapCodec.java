// Stand-in for Mojang DataFixerUpper (serialization, as shipped with Minecraft 1.20.1): plain, not the library's code.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public class MapCodec<A> {
    private final Codec<A> codec;
    private final String name;
    private A defaultValue;

    public MapCodec(Codec<A> codec, String name) {
        this.codec = codec;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public A getDefaultValue() {
        return defaultValue;
    }

    /**
     * Only stores the default on a copy, while the library's orElse substitutes it when decoding
     * fails.
     */
    public MapCodec<A> orElse(A value) {
        MapCodec<A> copy = new MapCodec<>(codec, name);
        copy.defaultValue = value;
        return copy;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    public Codec<A> codec() {
        return codec;
    }

    @Override
    public String toString() {
        return name + ":" + codec;
    }
}

// Stand-in for net.minecraft.util.StringRepresentable (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import java.util.function.Function;
import java.util.function.Supplier;
import javax.annotation.Nullable;

public interface StringRepresentable {
    String m_7912_();

    default String getSerializedName() {
        return m_7912_();
    }

    static <E extends Enum<E> & StringRepresentable> EnumCodec<E> m_216439_(Supplier<E[]> values) {
        return new EnumCodec<>(values.get(), Function.identity());
    }

    static <E extends Enum<E> & StringRepresentable> EnumCodec<E> m_274478_(Supplier<E[]> values, Function<String, String> keyMapper) {
        return new EnumCodec<>(values.get(), keyMapper);
    }

    class EnumCodec<E extends Enum<E> & StringRepresentable> extends Codec.Named<E> {
        private final E[] values;
        private final Function<String, String> keyMapper;

        public EnumCodec(E[] values, Function<String, String> keyMapper) {
            super("enum");
            this.values = values;
            this.keyMapper = keyMapper;
        }

        @Nullable
        public E m_216455_(@Nullable String name) {
            for (E e : values) {
                if (keyMapper.apply(e.m_7912_()).equals(name)) {
                    return e;
                }
            }
            return null;
        }

        public E m_262792_(@Nullable String name, E fallback) {
            E e = m_216455_(name);
            return e != null ? e : fallback;
        }
    }
}

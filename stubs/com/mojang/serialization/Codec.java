// Stand-in for Mojang DataFixerUpper (serialization, as shipped with Minecraft 1.20.1): plain, not the library's code.
package com.mojang.serialization;

import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Every codec made here is a Named that only carries a label, and all but unit fail on encode and
 * decode, unlike the library, whose INT, STRING and other codecs read and write values through the
 * given DynamicOps.
 */
public interface Codec<A> extends Encoder<A>, Decoder<A> {
    Codec<Integer> INT = Codec.of("int");
    Codec<Long> LONG = Codec.of("long");
    Codec<Float> FLOAT = Codec.of("float");
    Codec<Double> DOUBLE = Codec.of("double");
    Codec<Boolean> BOOL = Codec.of("bool");
    Codec<String> STRING = Codec.of("string");
    Codec<Byte> BYTE = Codec.of("byte");
    Codec<Short> SHORT = Codec.of("short");

    static <A> Codec<A> of(String name) {
        return new Named<>(name);
    }

    /**
     * Both arguments are ignored here, unlike the library, which encodes with the encoder and
     * decodes with the decoder.
     */
    static <A> Codec<A> of(Encoder<A> encoder, Decoder<A> decoder) {
        return new Named<>("of");
    }

    static <A> Codec<A> unit(A value) {
        return new Named<A>("unit") {
            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return DataResult.success(Pair.of(value, input));
            }
        };
    }

    static <A> Codec<A> unit(Supplier<A> value) {
        return unit(value.get());
    }

    /**
     * No range is checked here, while the library rejects values outside min to max.
     */
    static Codec<Integer> intRange(int min, int max) {
        return new Named<>("intRange[" + min + "," + max + "]");
    }

    static Codec<Float> floatRange(float min, float max) {
        return new Named<>("floatRange[" + min + "," + max + "]");
    }

    static Codec<Double> doubleRange(double min, double max) {
        return new Named<>("doubleRange[" + min + "," + max + "]");
    }

    static <A> Codec<List<A>> list(Codec<A> element) {
        return new Named<>("list<" + element + ">");
    }

    static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
        return new Named<>("either");
    }

    static <F, S> Codec<Pair<F, S>> pair(Codec<F> first, Codec<S> second) {
        return new Named<>("pair");
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> key, Codec<V> value) {
        return new Named<>("map");
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(this, name);
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return new MapCodec<>(Codec.<Optional<A>>of("optional"), name);
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return new MapCodec<>(this, name).orElse(defaultValue);
    }

    default Codec<List<A>> listOf() {
        return list(this);
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new Named<>(this + ".xmap");
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return new Named<>(this + ".comapFlatMap");
    }

    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        return new Named<>(this + ".flatXmap");
    }

    default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends Codec<? extends E>> codec) {
        return new Named<>(this + ".dispatch");
    }

    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends Codec<? extends E>> codec) {
        return new Named<>(this + ".dispatch");
    }

    default Codec<A> stable() {
        return this;
    }

    @Override
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
        return DataResult.error(() -> "Stand-in codec does not encode");
    }

    @Override
    default <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
        return DataResult.error(() -> "Stand-in codec does not decode");
    }

    class Named<A> implements Codec<A> {
        private final String name;

        public Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}

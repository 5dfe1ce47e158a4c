// Stand-in for net.minecraft.core.HolderSet (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    List<Holder<T>> contents();

    default Stream<Holder<T>> m_203614_() {
        return contents().stream();
    }

    default int m_203632_() {
        return contents().size();
    }

    default Holder<T> m_203662_(int index) {
        return contents().get(index);
    }

    /**
     * For a Named set, this tests membership in the list. The game's Named set instead asks
     * whether the holder carries its tag key, so a tagged holder missing from the list counts
     * there but not here.
     */
    default boolean m_203333_(Holder<T> holder) {
        return contents().contains(holder);
    }

    default Optional<Holder<T>> m_213653_(RandomSource random) {
        List<Holder<T>> list = contents();
        return list.isEmpty() ? Optional.empty() : Optional.of(list.get(random.m_188503_(list.size())));
    }

    @Override
    default Iterator<Holder<T>> iterator() {
        return contents().iterator();
    }

    @SafeVarargs
    static <T> Direct<T> m_205809_(Holder<T>... holders) {
        return new Direct<>(List.of(holders));
    }

    static <T> Direct<T> m_205800_(List<? extends Holder<T>> holders) {
        return new Direct<>(List.copyOf(holders));
    }

    @SafeVarargs
    static <E, T> Direct<T> m_205806_(Function<E, Holder<T>> toHolder, E... values) {
        return new Direct<>(Stream.of(values).map(toHolder).toList());
    }

    class Direct<T> implements HolderSet<T> {
        private final List<Holder<T>> contents;

        public Direct(List<Holder<T>> contents) {
            this.contents = contents;
        }

        @Override
        public List<Holder<T>> contents() {
            return contents;
        }

        @Override
        public String toString() {
            return "DirectSet" + contents;
        }
    }

    class Named<T> implements HolderSet<T> {
        private final TagKey<T> key;
        private final List<Holder<T>> contents;

        public Named(TagKey<T> key, List<Holder<T>> contents) {
            this.key = key;
            this.contents = contents;
        }

        public TagKey<T> m_205839_() {
            return key;
        }

        @Override
        public List<Holder<T>> contents() {
            return contents;
        }

        @Override
        public String toString() {
            return "NamedSet(" + key + ")" + contents;
        }
    }
}

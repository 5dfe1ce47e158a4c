// Stand-in for net.minecraft.core.Holder (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T m_203334_();

    default T value() {
        return m_203334_();
    }

    default T get() {
        return m_203334_();
    }

    default boolean m_203633_() {
        return true;
    }

    default boolean m_203373_(ResourceLocation id) {
        return m_203543_().map(k -> k.m_135782_().equals(id)).orElse(false);
    }

    default boolean m_203565_(ResourceKey<T> key) {
        return m_203543_().map(k -> k.equals(key)).orElse(false);
    }

    default boolean m_203425_(Predicate<ResourceKey<T>> predicate) {
        return m_203543_().map(predicate::test).orElse(false);
    }

    default boolean m_203656_(TagKey<T> tag) {
        return false;
    }

    default Stream<TagKey<T>> m_203616_() {
        return Stream.empty();
    }

    default Optional<ResourceKey<T>> m_203543_() {
        return Optional.empty();
    }

    static <T> Holder<T> m_205709_(T value) {
        return new Direct<>(value);
    }

    class Direct<T> implements Holder<T> {
        private final T value;

        public Direct(T value) {
            this.value = value;
        }

        @Override
        public T m_203334_() {
            return value;
        }

        @Override
        public String toString() {
            return "Direct{" + value + "}";
        }
    }

    class Reference<T> implements Holder<T> {
        private final HolderOwner<T> owner;
        private final ResourceKey<T> key;
        @Nullable
        private T value;
        /**
         * Starts as an empty set, so tag checks on a new Reference give false or no tags. In the
         * game, a Reference's tags stay unbound until set, and reading them before that throws
         * IllegalStateException.
         */
        private final Set<TagKey<T>> tags = new HashSet<>();

        public Reference(HolderOwner<T> owner, ResourceKey<T> key, @Nullable T value) {
            this.owner = owner;
            this.key = key;
            this.value = value;
        }

        public static <T> Reference<T> m_255112_(HolderOwner<T> owner, ResourceKey<T> key) {
            return new Reference<>(owner, key, null);
        }

        public ResourceKey<T> m_205785_() {
            return key;
        }

        public ResourceKey<T> key() {
            return key;
        }

        @Override
        public T m_203334_() {
            if (value == null) {
                throw new IllegalStateException("Trying to access unbound value '" + key + "' from registry " + owner);
            }
            return value;
        }

        public void bindValue(T value) {
            this.value = value;
        }

        public Set<TagKey<T>> tags() {
            return tags;
        }

        @Override
        public boolean m_203633_() {
            return value != null;
        }

        @Override
        public boolean m_203656_(TagKey<T> tag) {
            return tags.contains(tag);
        }

        @Override
        public Stream<TagKey<T>> m_203616_() {
            return tags.stream();
        }

        @Override
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.of(key);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}

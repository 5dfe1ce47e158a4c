// Stand-in for net.minecraft.core.Registry (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

public interface Registry<T> extends IdMap<T>, HolderLookup.RegistryLookup<T> {
    ResourceKey<? extends Registry<T>> m_123023_();

    @Override
    default ResourceKey<? extends Registry<? extends T>> m_254879_() {
        return m_123023_();
    }

    default ResourceKey<? extends Registry<T>> key() {
        return m_123023_();
    }

    Holder.Reference<T> register(ResourceKey<T> key, T value);

    @Nullable
    T m_7745_(@Nullable ResourceLocation id);

    @Nullable
    T m_6246_(@Nullable ResourceKey<T> key);

    @Nullable
    ResourceLocation m_7981_(T value);

    Optional<ResourceKey<T>> m_7854_(T value);

    boolean m_7804_(ResourceLocation id);

    Set<ResourceLocation> m_6566_();

    Set<Map.Entry<ResourceKey<T>, T>> m_6579_();

    Stream<T> m_123024_();

    Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key);

    Holder<T> m_263177_(T value);

    Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag);

    HolderSet.Named<T> m_203561_(TagKey<T> tag);

    Optional<Holder.Reference<T>> m_213642_(RandomSource random);

    default Optional<T> m_6612_(@Nullable ResourceLocation id) {
        return Optional.ofNullable(m_7745_(id));
    }

    default Optional<T> m_123009_(@Nullable ResourceKey<T> key) {
        return Optional.ofNullable(m_6246_(key));
    }

    default Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        return m_203636_(key).orElseThrow(() -> new IllegalStateException("Missing key in " + m_123023_() + ": " + key));
    }

    default T m_123013_(ResourceKey<T> key) {
        T value = m_6246_(key);
        if (value == null) {
            throw new IllegalStateException("Missing key in " + m_123023_() + ": " + key);
        }
        return value;
    }

    default HolderLookup.RegistryLookup<T> m_255303_() {
        return this;
    }

    static <T> T m_122961_(Registry<? super T> registry, String id, T value) {
        return m_122965_(registry, new ResourceLocation(id), value);
    }

    static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        return m_194579_(registry, ResourceKey.m_135785_(registry.m_123023_(), id), value);
    }

    static <V, T extends V> T m_194579_(Registry<V> registry, ResourceKey<V> key, T value) {
        // Registers straight through the registry's own register method with no lifecycle
        // argument, unlike the game, which casts to WritableRegistry and registers with
        // Lifecycle.stable().
        registry.register(key, value);
        return value;
    }

    static <T> Holder.Reference<T> m_246870_(Registry<T> registry, ResourceKey<T> key, T value) {
        return registry.register(key, value);
    }
}

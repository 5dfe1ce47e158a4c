// Stand-in for net.minecraft.core.RegistryAccess (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    Frozen f_243945_ = new ImmutableRegistryAccess(Map.of()).m_203557_();

    <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> registryKey);

    Stream<RegistryEntry<?>> m_206193_();

    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> registryKey) {
        return this.<E>m_6632_(registryKey).orElseThrow(() -> new IllegalStateException("Missing registry: " + registryKey));
    }

    default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> registryKey) {
        return m_175515_(registryKey);
    }

    @Override
    default <T> Optional<HolderLookup.RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> registryKey) {
        return this.<T>m_6632_(registryKey).map(Registry::m_255303_);
    }

    default Frozen m_203557_() {
        Map<ResourceKey<? extends Registry<?>>, Registry<?>> map = new LinkedHashMap<>();
        m_206193_().forEach(e -> map.put(e.key(), e.value()));
        return new ImmutableRegistryAccess(map).freeze();
    }

    static Frozen m_206165_(Registry<? extends Registry<?>> registries) {
        Map<ResourceKey<? extends Registry<?>>, Registry<?>> map = new LinkedHashMap<>();
        for (Registry<?> r : registries) {
            map.put(r.m_123023_(), r);
        }
        return new ImmutableRegistryAccess(map).freeze();
    }

    interface Frozen extends RegistryAccess {
    }

    record RegistryEntry<T>(ResourceKey<? extends Registry<T>> key, Registry<T> value) {
    }

    class ImmutableRegistryAccess implements RegistryAccess {
        private final Map<ResourceKey<? extends Registry<?>>, Registry<?>> registries;

        public ImmutableRegistryAccess(Map<? extends ResourceKey<? extends Registry<?>>, ? extends Registry<?>> registries) {
            this.registries = new LinkedHashMap<>(registries);
        }

        /**
         * Lets a registry be added after construction. Since freeze only wraps this object, the
         * added registry also shows through views frozen earlier. The game's immutable access has
         * no such method and cannot change once built.
         */
        public void put(Registry<?> registry) {
            registries.put(registry.m_123023_(), registry);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> registryKey) {
            Registry<?> r = registries.get(registryKey);
            if (r == null) {
                // When the key is not in this map, the lookup falls back to the built-in registry
                // of registries. The game's immutable access looks only in its own map and returns
                // empty otherwise.
                r = BuiltInRegistries.REGISTRY.m_6246_((ResourceKey) registryKey);
            }
            return Optional.ofNullable((Registry<E>) r);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Stream<RegistryEntry<?>> m_206193_() {
            return registries.entrySet().stream().map(e -> new RegistryEntry(e.getKey(), e.getValue()));
        }

        public Frozen freeze() {
            ImmutableRegistryAccess self = this;
            return new Frozen() {
                @Override
                public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> registryKey) {
                    return self.m_6632_(registryKey);
                }

                @Override
                public Stream<RegistryEntry<?>> m_206193_() {
                    return self.m_206193_();
                }
            };
        }
    }
}

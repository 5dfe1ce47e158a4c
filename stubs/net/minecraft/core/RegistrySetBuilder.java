// Stand-in for net.minecraft.core.RegistrySetBuilder (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class RegistrySetBuilder {
    private final List<RegistryStub<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new RegistryStub<>(key, bootstrap));
        return this;
    }

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        return m_254916_(key, bootstrap);
    }

    public List<RegistryStub<?>> entries() {
        return entries;
    }

    public BuildState createState(RegistryAccess base) {
        BuildState state = new BuildState(base);
        for (RegistryStub<?> stub : entries) {
            stub.apply(state);
        }
        state.throwOnError();
        return state;
    }

    public HolderLookup.Provider m_255400_(RegistryAccess base) {
        return createState(base).provider();
    }

    public HolderLookup.Provider build(RegistryAccess base) {
        return m_255400_(base);
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void m_254882_(BootstapContext<T> context);
    }

    public record RegistryStub<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        void apply(BuildState state) {
            bootstrap.m_254882_(state.bootstrapContext(key));
        }
    }

    public static class BuildState {
        private final RegistryAccess base;
        private final Map<ResourceKey<?>, MappedRegistry<?>> registries = new LinkedHashMap<>();
        private final List<RuntimeException> errors = new ArrayList<>();

        public BuildState(RegistryAccess base) {
            this.base = base;
        }

        @SuppressWarnings("unchecked")
        public <T> MappedRegistry<T> registry(ResourceKey<? extends Registry<? extends T>> key) {
            return (MappedRegistry<T>) registries.computeIfAbsent(key, k -> new MappedRegistry<>((ResourceKey) k));
        }

        public Map<ResourceKey<?>, MappedRegistry<?>> registries() {
            return registries;
        }

        public List<RuntimeException> errors() {
            return errors;
        }

        public <T> BootstapContext<T> bootstrapContext(ResourceKey<? extends Registry<T>> key) {
            MappedRegistry<T> registry = registry(key);
            BuildState state = this;
            return new BootstapContext<T>() {
                @Override
                public Holder.Reference<T> m_255272_(ResourceKey<T> entryKey, T value) {
                    // A second registration of the same key silently rebinds here; the game's
                    // builder records it as a duplicate-registration error.
                    return registry.register(entryKey, value);
                }

                @Override
                public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey) {
                    return state.lookup(registryKey);
                }
            };
        }

        public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) {
            MappedRegistry<S> own = registry(registryKey);
            Optional<Registry<S>> fromBase = base == null ? Optional.empty() : base.m_6632_(registryKey);
            return new HolderGetter<S>() {
                @Override
                public Optional<Holder.Reference<S>> m_254902_(ResourceKey<S> key) {
                    Optional<Holder.Reference<S>> found = own.m_203636_(key);
                    if (found.isPresent() && found.get().m_203633_()) {
                        return found;
                    }
                    Optional<Holder.Reference<S>> baseFound = fromBase.flatMap(r -> r.m_203636_(key));
                    return baseFound.isPresent() ? baseFound : Optional.of(own.getOrCreateHolder(key));
                }

                @Override
                public Optional<HolderSet.Named<S>> m_254901_(TagKey<S> tag) {
                    return Optional.of(fromBase.map(r -> r.m_203561_(tag)).orElseGet(() -> own.m_203561_(tag)));
                }
            };
        }

        public void throwOnError() {
            for (MappedRegistry<?> registry : registries.values()) {
                for (Holder.Reference<?> unbound : registry.unboundHolders()) {
                    errors.add(new IllegalStateException("Unbound values in registry " + registry.m_123023_().m_135782_() + ": " + unbound.m_205785_().m_135782_()));
                }
            }
            if (!errors.isEmpty()) {
                IllegalStateException error = new IllegalStateException("Errors during registry creation");
                errors.forEach(error::addSuppressed);
                throw error;
            }
        }

        public HolderLookup.Provider provider() {
            return new HolderLookup.Provider() {
                @Override
                @SuppressWarnings("unchecked")
                public <T> Optional<HolderLookup.RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> registryKey) {
                    MappedRegistry<?> own = registries.get(registryKey);
                    if (own != null) {
                        return Optional.of((HolderLookup.RegistryLookup<T>) own);
                    }
                    return base == null ? Optional.empty() : base.m_254861_(registryKey);
                }
            };
        }

        public Stream<MappedRegistry<?>> stream() {
            return registries.values().stream();
        }
    }
}

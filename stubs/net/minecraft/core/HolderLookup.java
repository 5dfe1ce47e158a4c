// Stand-in for net.minecraft.core.HolderLookup (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    Stream<Holder.Reference<T>> m_214062_();

    default Stream<ResourceKey<T>> m_214150_() {
        return m_214062_().map(Holder.Reference::m_205785_);
    }

    interface RegistryLookup<T> extends HolderLookup<T>, HolderOwner<T> {
        ResourceKey<? extends Registry<? extends T>> m_254879_();

        default ResourceKey<? extends Registry<? extends T>> key() {
            return m_254879_();
        }
    }

    interface Provider {
        <T> Optional<RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> registryKey);

        default <T> RegistryLookup<T> m_255025_(ResourceKey<? extends Registry<? extends T>> registryKey) {
            return this.<T>m_254861_(registryKey).orElseThrow(() -> new IllegalStateException("Registry " + registryKey.m_135782_() + " not found"));
        }

        default HolderGetter.Provider m_255369_() {
            Provider self = this;
            return new HolderGetter.Provider() {
                @Override
                @SuppressWarnings("unchecked")
                public <E> Optional<HolderGetter<E>> m_254998_(ResourceKey<? extends Registry<? extends E>> registryKey) {
                    return self.<E>m_254861_(registryKey).map(l -> (HolderGetter<E>) l);
                }
            };
        }
    }
}

// Stand-in for net.minecraft.core.LayeredRegistryAccess (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;

public class LayeredRegistryAccess<T> {
    private final List<T> keys;
    private final List<RegistryAccess.Frozen> values;

    public LayeredRegistryAccess(List<T> keys) {
        this.keys = List.copyOf(keys);
        this.values = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            values.add(RegistryAccess.f_243945_);
        }
    }

    /**
     * Changes this object in place and returns it, silently dropping replacements past the last
     * layer. The game returns a new instance and throws IllegalStateException when there are too
     * many.
     */
    public LayeredRegistryAccess<T> replaceFrom(T key, RegistryAccess.Frozen... replacements) {
        int index = keys.indexOf(key);
        for (int i = 0; i < replacements.length && index + i < values.size(); i++) {
            values.set(index + i, replacements[i]);
        }
        return this;
    }

    public RegistryAccess.Frozen getLayer(T key) {
        return values.get(keys.indexOf(key));
    }

    public RegistryAccess.Frozen compositeAccess() {
        List<RegistryAccess.Frozen> layers = List.copyOf(values);
        return new RegistryAccess.Frozen() {
            @Override
            public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> registryKey) {
                for (RegistryAccess.Frozen layer : layers) {
                    Optional<Registry<E>> found = layer.m_6632_(registryKey);
                    if (found.isPresent()) {
                        return found;
                    }
                }
                return Optional.empty();
            }

            @Override
            public Stream<RegistryAccess.RegistryEntry<?>> m_206193_() {
                return layers.stream().flatMap(RegistryAccess::m_206193_);
            }
        };
    }
}

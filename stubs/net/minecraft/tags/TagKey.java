// Stand-in for net.minecraft.tags.TagKey (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.tags;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Keys are interned by registry and location in a static map that keeps every key for good,
 * whereas the game interns its record weakly. Each key also carries its own member set, which the
 * game's TagKey lacks, so membership is read here rather than from a registry.
 */
public class TagKey<T> {
    private static final Map<String, TagKey<?>> VALUES = new ConcurrentHashMap<>();
    private final ResourceKey<? extends Registry<T>> registry;
    private final ResourceLocation location;
    private final Set<Object> members = ConcurrentHashMap.newKeySet();

    private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return (TagKey<T>) VALUES.computeIfAbsent(registry + " #" + location, k -> new TagKey<>(registry, location));
    }

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return m_203882_(registry, location);
    }

    public ResourceKey<? extends Registry<T>> registry() {
        return this.registry;
    }

    public ResourceLocation location() {
        return this.location;
    }

    public boolean contains(Object value) {
        return value != null && this.members.contains(value);
    }

    public void add(Object value) {
        this.members.add(value);
    }

    public void addAll(Collection<?> values) {
        this.members.addAll(values);
    }

    public void clear() {
        this.members.clear();
    }

    public Set<Object> members() {
        return this.members;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof TagKey<?> other && other.registry.equals(this.registry) && other.location.equals(this.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.registry, this.location);
    }

    @Override
    public String toString() {
        return "TagKey[" + this.registry + " / " + this.location + "]";
    }
}

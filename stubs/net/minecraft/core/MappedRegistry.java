// Stand-in for net.minecraft.core.MappedRegistry (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final List<Holder.Reference<T>> byId = new ArrayList<>();
    private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, HolderSet.Named<T>> tags = new HashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<? extends Registry<T>> m_123023_() {
        return key;
    }

    @Override
    public synchronized Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
        // A key registered twice just rebinds the existing holder to the new value. The game's
        // MappedRegistry throws IllegalStateException for a duplicate key or value, and for
        // registering after it is frozen.
        Holder.Reference<T> existing = byKey.get(entryKey);
        Holder.Reference<T> holder = existing != null ? existing : new Holder.Reference<>(this, entryKey, value);
        holder.bindValue(value);
        if (!byId.contains(holder)) {
            byId.add(holder);
        }
        byKey.put(entryKey, holder);
        byLocation.put(entryKey.m_135782_(), holder);
        byValue.put(value, holder);
        return holder;
    }

    public synchronized Holder.Reference<T> getOrCreateHolder(ResourceKey<T> entryKey) {
        return byKey.computeIfAbsent(entryKey, k -> Holder.Reference.m_255112_(this, k));
    }

    public synchronized List<Holder.Reference<T>> unboundHolders() {
        return byKey.values().stream().filter(h -> !h.m_203633_()).toList();
    }

    public synchronized void addToTag(TagKey<T> tag, T value) {
        Holder.Reference<T> holder = byValue.get(value);
        if (holder != null) {
            holder.tags().add(tag);
            tags.computeIfAbsent(tag, t -> new HolderSet.Named<>(t, new ArrayList<>())).contents().add(holder);
        }
    }

    @Nullable
    @Override
    public T m_7745_(@Nullable ResourceLocation id) {
        Holder.Reference<T> h = id == null ? null : byLocation.get(id);
        return h == null ? null : h.m_203334_();
    }

    @Nullable
    @Override
    public T m_6246_(@Nullable ResourceKey<T> entryKey) {
        Holder.Reference<T> h = entryKey == null ? null : byKey.get(entryKey);
        return h == null ? null : h.m_203334_();
    }

    @Nullable
    @Override
    public ResourceLocation m_7981_(T value) {
        Holder.Reference<T> h = byValue.get(value);
        return h == null ? null : h.m_205785_().m_135782_();
    }

    @Override
    public Optional<ResourceKey<T>> m_7854_(T value) {
        return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::m_205785_);
    }

    @Override
    public boolean m_7804_(ResourceLocation id) {
        return byLocation.containsKey(id);
    }

    @Override
    public Set<ResourceLocation> m_6566_() {
        // Returns a copy taken at call time, where the game returns an unmodifiable live view of
        // its keys.
        return Collections.unmodifiableSet(new LinkedHashSet<>(byLocation.keySet()));
    }

    @Override
    public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
        // Builds a modifiable snapshot and reads every value at once, so an unbound holder throws
        // here. The game returns an unmodifiable live view that reads each value on access.
        Map<ResourceKey<T>, T> map = new LinkedHashMap<>();
        byKey.forEach((k, v) -> map.put(k, v.m_203334_()));
        return map.entrySet();
    }

    @Override
    public Stream<T> m_123024_() {
        return byId.stream().map(Holder.Reference::m_203334_);
    }

    @Override
    public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> entryKey) {
        return Optional.ofNullable(byKey.get(entryKey));
    }

    @Override
    public Holder<T> m_263177_(T value) {
        Holder.Reference<T> h = byValue.get(value);
        return h != null ? h : Holder.m_205709_(value);
    }

    @Override
    public Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) {
        return Optional.ofNullable(tags.get(tag));
    }

    @Override
    public HolderSet.Named<T> m_203561_(TagKey<T> tag) {
        return tags.computeIfAbsent(tag, t -> new HolderSet.Named<>(t, new ArrayList<>()));
    }

    @Override
    public Optional<Holder.Reference<T>> m_213642_(RandomSource random) {
        return byId.isEmpty() ? Optional.empty() : Optional.of(byId.get(random.m_188503_(byId.size())));
    }

    @Override
    public Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> entryKey) {
        return m_203636_(entryKey);
    }

    @Override
    public Optional<HolderSet.Named<T>> m_254901_(TagKey<T> tag) {
        return m_203431_(tag);
    }

    @Override
    public Stream<Holder.Reference<T>> m_214062_() {
        return List.copyOf(byId).stream();
    }

    @Override
    public int m_7447_(T value) {
        Holder.Reference<T> h = byValue.get(value);
        return h == null ? -1 : byId.indexOf(h);
    }

    @Nullable
    @Override
    public T m_7942_(int id) {
        return id >= 0 && id < byId.size() ? byId.get(id).m_203334_() : null;
    }

    @Override
    public int m_13562_() {
        return byId.size();
    }

    @Override
    public Iterator<T> iterator() {
        return byId.stream().map(Holder.Reference::m_203334_).collect(Collectors.toList()).iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key.m_135782_() + "]";
    }
}

// Stand-in for Forge 1.20.1 (net.minecraftforge): plain, not Forge's code.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// Keeps entries by id; where the game has a built-in registry with the same key, entries are also
// written there, and look-ups fall back to it.
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
    private Registry<V> vanilla;
    private boolean vanillaLooked;

    public ForgeRegistry(ResourceLocation name) {
        this.name = name;
    }

    public ForgeRegistry(String name) {
        this(new ResourceLocation(name));
    }

    @SuppressWarnings("unchecked")
    private Registry<V> vanilla() {
        if (!vanillaLooked) {
            vanillaLooked = true;
            vanilla = (Registry<V>) RegistryManager.vanillaRegistry(name);
        }
        return vanilla;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return ResourceKey.m_135788_(name);
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public void register(String key, V value) {
        register(new ResourceLocation(key), value);
    }

    @Override
    public synchronized void register(ResourceLocation key, V value) {
        // A second value under a name already in use replaces the first here, and the old value
        // loses its key. Forge's registry throws when a name is registered twice for different
        // objects, unless that registry allows overrides.
        V old = byId.put(key, value);
        if (old != null) {
            byValue.remove(old);
        }
        byValue.put(value, key);
        // Forge's callback when an item is added: a block item maps its block(s) to itself.
        if (value instanceof net.minecraft.world.item.BlockItem blockItem) {
            blockItem.registerBlocks(net.minecraft.world.item.Item.BY_BLOCK, blockItem);
        }
        Registry<V> v = vanilla();
        if (v != null && v.m_7745_(key) != value) {
            Registry.m_122965_(v, key, value);
        }
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return byId.containsKey(key) || (vanilla() != null && vanilla().m_7804_(key));
    }

    @Override
    public boolean containsValue(V value) {
        return getKey(value) != null;
    }

    @Override
    public boolean isEmpty() {
        return getKeys().isEmpty();
    }

    @Override
    public V getValue(ResourceLocation key) {
        V value = byId.get(key);
        if (value == null && vanilla() != null) {
            value = vanilla().m_7745_(key);
        }
        return value;
    }

    @Override
    public ResourceLocation getKey(V value) {
        ResourceLocation key = byValue.get(value);
        if (key == null && vanilla() != null) {
            key = vanilla().m_7981_(value);
        }
        return key;
    }

    @Override
    public Optional<ResourceKey<V>> getResourceKey(V value) {
        ResourceLocation key = getKey(value);
        return key == null ? Optional.empty() : Optional.of(ResourceKey.m_135785_(getRegistryKey(), key));
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        Set<ResourceLocation> keys = new LinkedHashSet<>();
        if (vanilla() != null) {
            keys.addAll(vanilla().m_6566_());
        }
        keys.addAll(byId.keySet());
        return Collections.unmodifiableSet(keys);
    }

    @Override
    public Collection<V> getValues() {
        Map<ResourceLocation, V> all = new LinkedHashMap<>();
        for (ResourceLocation key : getKeys()) {
            all.put(key, getValue(key));
        }
        return Collections.unmodifiableCollection(all.values());
    }

    @Override
    public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        Map<ResourceKey<V>, V> all = new LinkedHashMap<>();
        for (ResourceLocation key : getKeys()) {
            all.put(ResourceKey.m_135785_(getRegistryKey(), key), getValue(key));
        }
        return Collections.unmodifiableSet(all.entrySet());
    }

    @Override
    public Codec<V> getCodec() {
        return Codec.of("forge_registry:" + name);
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }

    @Override
    public String toString() {
        return "ForgeRegistry[" + name + "]";
    }
}

// Stand-in for Forge 1.20.1 (net.minecraftforge): plain, not Forge's code.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// Stand-in helper (Forge's registry bookkeeping): the Forge registries by name, the game's
// built-in registries found by key, and the order RegisterEvent is fired in.
public class RegistryManager {
    private static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
    private static final Set<ResourceLocation> KNOWN = new LinkedHashSet<>();
    private static Map<ResourceLocation, Registry<?>> vanilla;
    private static final List<String> FIRST = List.of("sound_event", "fluid", "mob_effect", "block", "enchantment", "entity_type", "item",
            "potion", "particle_type", "block_entity_type");

    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> get(ResourceLocation name) {
        KNOWN.add(name);
        // Asking for any name makes an empty registry for it. Forge's RegistryManager.getRegistry
        // returns null for a name it has no registry for.
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(name, ForgeRegistry::new);
    }

    public static synchronized ForgeRegistry<?> find(ResourceLocation name) {
        return REGISTRIES.get(name);
    }

    public static synchronized void noteKey(ResourceLocation name) {
        KNOWN.add(name);
    }

    public static synchronized Registry<?> vanillaRegistry(ResourceLocation name) {
        if (vanilla == null) {
            vanilla = new LinkedHashMap<>();
            scan("net.minecraft.core.registries.BuiltInRegistries", Registry.class, f -> {
                Registry<?> r = (Registry<?>) f;
                vanilla.putIfAbsent(r.m_123023_().m_135782_(), r);
            });
        }
        return vanilla.get(name);
    }

    private static void scan(String className, Class<?> type, java.util.function.Consumer<Object> sink) {
        try {
            Class<?> c = Class.forName(className, true, RegistryManager.class.getClassLoader());
            for (Field f : c.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) && type.isAssignableFrom(f.getType())) {
                    Object v = f.get(null);
                    if (v != null) {
                        sink.accept(v);
                    }
                }
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            System.err.println("[standin] could not read " + className + ": " + e);
        }
    }

    // Every registry key: the game's (Registries), those the Forge registries and DeferredRegisters
    // name, in the order Forge fires RegisterEvent (sound events, blocks and items first).
    public static synchronized List<ResourceKey<? extends Registry<?>>> registrationOrder() {
        Set<ResourceLocation> all = new LinkedHashSet<>();
        scan("net.minecraft.core.registries.Registries", ResourceKey.class, k -> {
            ResourceKey<?> key = (ResourceKey<?>) k;
            if (key.m_211136_().equals(new ResourceLocation("minecraft", "root"))) {
                all.add(key.m_135782_());
            }
        });
        all.addAll(KNOWN);
        all.addAll(REGISTRIES.keySet());
        List<ResourceLocation> ordered = new ArrayList<>();
        for (String first : FIRST) {
            ResourceLocation loc = new ResourceLocation("minecraft", first);
            if (all.remove(loc)) {
                ordered.add(loc);
            }
        }
        List<ResourceLocation> vanillaRest = new ArrayList<>();
        List<ResourceLocation> modded = new ArrayList<>();
        for (ResourceLocation loc : all) {
            (loc.m_135827_().equals("minecraft") ? vanillaRest : modded).add(loc);
        }
        ordered.addAll(vanillaRest);
        modded.sort(null);
        ordered.addAll(modded);
        List<ResourceKey<? extends Registry<?>>> keys = new ArrayList<>();
        for (ResourceLocation loc : ordered) {
            keys.add(ResourceKey.m_135788_(loc));
        }
        return keys;
    }
}

// Stand-in helper for the data generator (Minecraft 1.20.1 stand-in): writes stand-in objects as plain JSON; not the game's code.
package net.minecraft.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.StringRepresentable;

public final class PlainJson {
    private static final int MAX_DEPTH = 24;

    private PlainJson() {
    }

    public static JsonElement toJson(Object value) {
        return write(value, new IdentityHashMap<>(), 0);
    }

    private static JsonElement write(Object value, IdentityHashMap<Object, Boolean> seen, int depth) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement json) {
            return json;
        }
        if (value instanceof Boolean b) {
            return new JsonPrimitive(b);
        }
        if (value instanceof Number n) {
            return new JsonPrimitive(n);
        }
        if (value instanceof CharSequence || value instanceof Character) {
            return new JsonPrimitive(value.toString());
        }
        if (value instanceof ResourceLocation) {
            return new JsonPrimitive(value.toString());
        }
        if (value instanceof ResourceKey<?> key) {
            return new JsonPrimitive(key.m_135782_().toString());
        }
        if (value instanceof TagKey<?> tag) {
            return new JsonPrimitive("#" + tag.location());
        }
        if (value instanceof StringRepresentable s) {
            return new JsonPrimitive(s.m_7912_());
        }
        if (value instanceof Enum<?> e) {
            return new JsonPrimitive(e.name().toLowerCase(java.util.Locale.ROOT));
        }
        if (value instanceof Holder.Reference<?> ref) {
            return new JsonPrimitive(ref.m_205785_().m_135782_().toString());
        }
        if (value instanceof HolderSet.Named<?> named) {
            return new JsonPrimitive("#" + named.m_205839_().location());
        }
        if (value instanceof Holder<?> holder) {
            return write(holder.m_203334_(), seen, depth + 1);
        }
        if (value instanceof net.minecraft.world.level.block.state.BlockState state) {
            // As the game writes a block state: its block's id and its property values.
            JsonObject json = new JsonObject();
            json.add("Name", write(state.m_60734_(), seen, depth + 1));
            if (!state.getValues().isEmpty()) {
                JsonObject properties = new JsonObject();
                state.getValues().forEach((property, v) -> properties.add(property.getName(), write(v, seen, depth + 1)));
                json.add("Properties", properties);
            }
            return json;
        }
        if (value instanceof net.minecraft.world.damagesource.DamageType damageType) {
            // As a data pack holds it: data/<ns>/damage_type/<id>.json.
            JsonObject json = new JsonObject();
            json.addProperty("message_id", damageType.f_268677_());
            json.add("scaling", write(damageType.f_268627_(), seen, depth + 1));
            json.addProperty("exhaustion", damageType.f_268484_());
            if (damageType.f_268658_() != net.minecraft.world.damagesource.DamageEffects.HURT) {
                json.add("effects", write(damageType.f_268658_(), seen, depth + 1));
            }
            return json;
        }
        if (value instanceof Optional<?> opt) {
            return opt.isPresent() ? write(opt.get(), seen, depth + 1) : JsonNull.INSTANCE;
        }
        ResourceLocation registered = registryId(value);
        if (registered != null) {
            return new JsonPrimitive(registered.toString());
        }
        if (depth > MAX_DEPTH || seen.containsKey(value)) {
            return new JsonPrimitive(String.valueOf(value));
        }
        seen.put(value, Boolean.TRUE);
        try {
            if (value instanceof Map<?, ?> map) {
                JsonObject json = new JsonObject();
                map.forEach((k, v) -> json.add(keyString(k), write(v, seen, depth + 1)));
                return json;
            }
            if (value instanceof Iterable<?> iterable && (value instanceof Collection<?> || value instanceof HolderSet<?>)) {
                JsonArray array = new JsonArray();
                for (Object o : iterable) {
                    array.add(write(o, seen, depth + 1));
                }
                return array;
            }
            if (value.getClass().isArray()) {
                JsonArray array = new JsonArray();
                for (int i = 0; i < Array.getLength(value); i++) {
                    array.add(write(Array.get(value, i), seen, depth + 1));
                }
                return array;
            }
            Class<?> type = value.getClass();
            if (type.getName().contains("$$Lambda")) {
                // A lambda: named by the class that made it, the same on every run.
                return new JsonPrimitive(type.getName().substring(0, type.getName().indexOf("$$Lambda")) + "$$Lambda");
            }
            if (type.isSynthetic() || type.getName().startsWith("java.") || type.getName().startsWith("com.mojang.serialization")) {
                return new JsonPrimitive(String.valueOf(value));
            }
            JsonObject json = new JsonObject();
            json.addProperty("type", type.getSimpleName().isEmpty() ? type.getName() : type.getSimpleName());
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || json.has(f.getName())) {
                        continue;
                    }
                    try {
                        f.setAccessible(true);
                        json.add(f.getName(), write(f.get(value), seen, depth + 1));
                    } catch (RuntimeException | IllegalAccessException e) {
                        json.addProperty(f.getName(), "<unreadable>");
                    }
                }
            }
            return json;
        } finally {
            seen.remove(value);
        }
    }

    private static String keyString(Object key) {
        if (key instanceof ResourceKey<?> k) {
            return k.m_135782_().toString();
        }
        ResourceLocation id = registryId(key);
        return id != null ? id.toString() : String.valueOf(key);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ResourceLocation registryId(Object value) {
        if (value instanceof Registry<?>) {
            return null;
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            try {
                ResourceLocation id = ((Registry) registry).m_7981_(value);
                if (id != null) {
                    return id;
                }
            } catch (ClassCastException ignored) {
            }
        }
        return null;
    }
}

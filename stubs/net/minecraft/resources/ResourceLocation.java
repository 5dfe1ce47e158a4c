// Stand-in for net.minecraft.resources.ResourceLocation (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import java.util.Objects;
import javax.annotation.Nullable;

public class ResourceLocation implements Comparable<ResourceLocation> {
    public static final Codec<ResourceLocation> CODEC = Codec.of("resource_location");
    private final String namespace;
    private final String path;

    /**
     * No characters are checked here, so any string parses; the game throws on characters not
     * allowed in a namespace or path, and m_135820_ then gives null for them.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace.isEmpty() ? "minecraft" : namespace;
        this.path = path;
    }

    public ResourceLocation(String id) {
        this(split(id, ':'));
    }

    private ResourceLocation(String[] parts) {
        this(parts[0], parts[1]);
    }

    private static String[] split(String id, char separator) {
        int i = id.indexOf(separator);
        if (i >= 0) {
            return new String[]{id.substring(0, i), id.substring(i + 1)};
        }
        return new String[]{"minecraft", id};
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation withDefaultNamespace(String path) {
        return new ResourceLocation("minecraft", path);
    }

    public static ResourceLocation parse(String id) {
        return new ResourceLocation(id);
    }

    public static ResourceLocation bySeparator(String id, char separator) {
        return new ResourceLocation(split(id, separator));
    }

    public static ResourceLocation m_135822_(String id, char separator) {
        return bySeparator(id, separator);
    }

    @Nullable
    public static ResourceLocation m_135820_(String id) {
        try {
            return new ResourceLocation(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static ResourceLocation tryParse(String id) {
        return m_135820_(id);
    }

    public String m_135815_() {
        return path;
    }

    public String m_135827_() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    public String getNamespace() {
        return namespace;
    }

    public ResourceLocation m_266382_(String suffix) {
        return new ResourceLocation(namespace, path + suffix);
    }

    public ResourceLocation m_246208_(String prefix) {
        return new ResourceLocation(namespace, prefix + path);
    }

    public String m_214298_() {
        return namespace + "." + path;
    }

    public String m_214296_(String type) {
        return type + "." + namespace + "." + path.replace('/', '.');
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation r && namespace.equals(r.namespace) && path.equals(r.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}

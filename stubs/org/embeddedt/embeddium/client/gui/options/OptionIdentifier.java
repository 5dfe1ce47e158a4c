// Stand-in for the Embeddium API (org.embeddedt.embeddium): plain, not the mod's code.
package org.embeddedt.embeddium.client.gui.options;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

public final class OptionIdentifier<T> {
    private final ResourceLocation id;
    private final Class<T> type;

    private OptionIdentifier(ResourceLocation id, Class<T> type) {
        this.id = id;
        this.type = type;
    }

    public static <T> OptionIdentifier<T> create(String namespace, String path, Class<T> type) {
        return new OptionIdentifier<>(ResourceLocation.fromNamespaceAndPath(namespace, path), type);
    }

    public static OptionIdentifier<Void> create(String namespace, String path) {
        return create(namespace, path, Void.class);
    }

    public ResourceLocation getId() {
        return id;
    }

    public Class<T> getType() {
        return type;
    }

    public boolean matches(OptionIdentifier<?> other) {
        return other != null && Objects.equals(id, other.id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OptionIdentifier<?> other && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}

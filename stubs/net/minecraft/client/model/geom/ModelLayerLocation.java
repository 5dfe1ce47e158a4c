// Stand-in for ModelLayerLocation (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.model.geom;

import java.util.Objects;
import net.minecraft.resources.ResourceLocation;

public final class ModelLayerLocation {
    private final ResourceLocation model;
    private final String layer;

    public ModelLayerLocation(ResourceLocation model, String layer) {
        this.model = model;
        this.layer = layer;
    }

    public ResourceLocation m_171123_() { return model; }
    public String m_171124_() { return layer; }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ModelLayerLocation other && Objects.equals(model, other.model) && Objects.equals(layer, other.layer));
    }

    @Override
    public int hashCode() { return 31 * Objects.hashCode(model) + Objects.hashCode(layer); }

    @Override
    public String toString() { return model + "#" + layer; }
}

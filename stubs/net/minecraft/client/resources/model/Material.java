// Stand-in for Material (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Objects;
import java.util.function.Function;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class Material {
    private final ResourceLocation atlasLocation;
    private final ResourceLocation texture;

    public Material(ResourceLocation atlasLocation, ResourceLocation texture) {
        this.atlasLocation = atlasLocation;
        this.texture = texture;
    }

    public ResourceLocation m_119193_() { return atlasLocation; }
    public ResourceLocation m_119203_() { return texture; }

    public VertexConsumer m_119194_(MultiBufferSource buffer, Function<ResourceLocation, RenderType> renderTypeGetter) {
        // Returns the plain buffer, whereas the game wraps it so model UVs are remapped into this
        // texture's sprite on the atlas.
        return buffer.m_6299_(renderTypeGetter.apply(this.atlasLocation));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Material other && atlasLocation.equals(other.atlasLocation) && texture.equals(other.texture));
    }

    @Override
    public int hashCode() { return Objects.hash(atlasLocation, texture); }

    @Override
    public String toString() { return "Material{atlasLocation=" + atlasLocation + ", texture=" + texture + "}"; }
}

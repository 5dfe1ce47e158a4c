// Stand-in for TextureAtlas (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class TextureAtlas implements AutoCloseable {
    public static final ResourceLocation f_118259_ = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
    public static final ResourceLocation f_118260_ = ResourceLocation.withDefaultNamespace("textures/atlas/particles.png");
    private final ResourceLocation location;
    private final Map<ResourceLocation, TextureAtlasSprite> texturesByName = new HashMap<>();

    public TextureAtlas(ResourceLocation location) { this.location = location; }

    public ResourceLocation m_118330_() { return location; }
    /**
     * Gives null for an unknown name, and this map is never filled here, while the game falls back
     * to its missing-texture sprite.
     */
    public TextureAtlasSprite m_118316_(ResourceLocation name) { return texturesByName.get(name); }

    @Override
    public void close() {}
}

// Stand-in for AtlasSet (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.resources.model;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public class AtlasSet {
    private final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();

    /**
     * The map is never filled here, so this always gives null, while the game's set holds each
     * registered atlas.
     */
    public TextureAtlas m_117971_(ResourceLocation location) { return atlases.get(location); }

    public static class StitchResult {
        private final TextureAtlas atlas;
        private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();

        public StitchResult(TextureAtlas atlas) { this.atlas = atlas; }

        public TextureAtlasSprite m_247316_(ResourceLocation location) { return sprites.get(location); }
        public TextureAtlas atlas() { return atlas; }
    }
}

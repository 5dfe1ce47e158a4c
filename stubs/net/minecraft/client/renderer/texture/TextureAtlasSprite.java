// Stand-in for TextureAtlasSprite (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation atlasLocation;
    private final SpriteContents contents;
    private final int x;
    private final int y;

    public TextureAtlasSprite(ResourceLocation atlasLocation, SpriteContents contents, int atlasWidth, int atlasHeight, int x, int y) {
        this.atlasLocation = atlasLocation;
        this.contents = contents;
        this.x = x;
        this.y = y;
    }

    public ResourceLocation m_247685_() { return atlasLocation; }
    public SpriteContents m_245424_() { return contents; }
    public int m_174743_() { return x; }
    public int m_174744_() { return y; }
    /**
     * Returns u/16 unmapped, so 8 gives 0.5, while the game scales it into the sprite's own span
     * of the atlas.
     */
    public float m_118367_(double u) { return (float) u / 16.0F; }
    public float m_118393_(double v) { return (float) v / 16.0F; }

    @Override
    public String toString() { return "TextureAtlasSprite{contents='" + (contents == null ? null : contents.m_246162_()) + "'}"; }
}

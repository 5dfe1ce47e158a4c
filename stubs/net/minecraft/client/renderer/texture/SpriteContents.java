// Stand-in for SpriteContents (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;
import net.minecraft.resources.ResourceLocation;

public class SpriteContents implements AutoCloseable {
    private final ResourceLocation name;
    private final int width;
    private final int height;
    private final NativeImage originalImage;

    public SpriteContents(ResourceLocation name, int width, int height, NativeImage image) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.originalImage = image;
    }

    public ResourceLocation m_246162_() { return name; }
    public int m_246492_() { return width; }
    public int m_245330_() { return height; }
    /**
     * The frame is ignored, so animated sprites are read as one still image, while the game reads
     * from that frame's area.
     */
    public boolean m_245970_(int frame, int x, int y) {
        if (originalImage == null || x < 0 || y < 0 || x >= width || y >= height) return true;
        return (originalImage.m_84985_(x, y) >> 24 & 255) == 0;
    }

    @Override
    public void close() {}
}

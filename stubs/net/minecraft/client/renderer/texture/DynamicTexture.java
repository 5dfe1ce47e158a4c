// Stand-in for DynamicTexture (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture implements AutoCloseable {
    private NativeImage pixels;
    private int uploads;

    public DynamicTexture(NativeImage pixels) { this.pixels = pixels; }

    public DynamicTexture(int width, int height, boolean clear) { this(new NativeImage(width, height, clear)); }

    /**
     * Only counts calls, while the game uploads the pixels to the GPU.
     */
    public void m_117985_() { ++uploads; }
    public int uploads() { return uploads; }
    public NativeImage m_117991_() { return pixels; }
    public void m_117988_(NativeImage pixels) { this.pixels = pixels; }

    @Override
    public void close() {}
}

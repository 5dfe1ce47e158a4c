// Stand-in for NativeImage (Minecraft 1.20.1 / Blaze3D): plain, not the game's code.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.imageio.ImageIO;

public class NativeImage implements AutoCloseable {
    private final int width;
    private final int height;
    private final int[] pixels;

    /**
     * The clear flag is ignored, since a Java array starts zeroed; the game's image allocates
     * native memory that this flag zeroes.
     */
    public NativeImage(int width, int height, boolean clear) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public int m_84982_() { return width; }
    public int m_85084_() { return height; }
    public int m_84985_(int x, int y) { return pixels[x + y * width]; }
    public void m_84988_(int x, int y, int abgr) { pixels[x + y * width] = abgr; }

    private BufferedImage toImage() {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int abgr = pixels[x + y * width];
                int a = abgr >>> 24, b = (abgr >> 16) & 255, g = (abgr >> 8) & 255, r = abgr & 255;
                image.setRGB(x, y, a << 24 | r << 16 | g << 8 | b);
            }
        }
        return image;
    }

    public byte[] m_85121_() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(toImage(), "png", out);
        return out.toByteArray();
    }

    public void m_85066_(Path path) throws IOException {
        Files.write(path, m_85121_());
    }

    @Override
    public void close() {}
}

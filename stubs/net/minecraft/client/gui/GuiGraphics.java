// Stand-in for GuiGraphics (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final Minecraft minecraft;
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource;
    private final float[] color = {1.0F, 1.0F, 1.0F, 1.0F};
    // What was drawn, in order: the texture of each blit, the text of each tooltip line.
    private final List<Object> drawn = new java.util.ArrayList<>();

    public List<Object> drawn() { return drawn; }

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
        this.minecraft = minecraft;
        this.bufferSource = bufferSource;
    }

    public int m_280182_() { return minecraft.m_91268_().m_85445_(); }
    public int m_280206_() { return minecraft.m_91268_().m_85446_(); }
    public PoseStack m_280168_() { return pose; }
    public MultiBufferSource.BufferSource m_280091_() { return bufferSource; }
    public void m_280262_() { bufferSource.m_109911_(); }
    /**
     * Stores the color, but nothing in this class reads it back, while the game applies it as the
     * shader color for later draws.
     */
    public void m_280246_(float r, float g, float b, float a) { color[0] = r; color[1] = g; color[2] = b; color[3] = a; }

    public int m_280488_(Font font, String text, int x, int y, int color) { return m_280056_(font, text, x, y, color, true); }
    /**
     * Draws and records nothing, and only returns x plus the font's width, so "abc" at x 10 gives
     * 28.
     */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) { return x + font.m_92895_(text); }
    public int m_280430_(Font font, Component text, int x, int y, int color) { return m_280614_(font, text, x, y, color, true); }
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { return x + font.m_92852_(text); }
    public void m_280653_(Font font, Component text, int x, int y, int color) {}
    public void m_280137_(Font font, String text, int x, int y, int color) {}
    public void m_280554_(Font font, FormattedText text, int x, int y, int width, int color) {}
    public void m_280666_(Font font, List<Component> lines, int x, int y) { drawn.addAll(lines); }
    public void m_280557_(Font font, Component text, int x, int y) {}

    /**
     * Fills draw and record nothing here, whereas the game paints the rectangle in the given
     * color.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {}
    public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {}

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { drawn.add(texture); }
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { drawn.add(texture); }
    public void m_280398_(ResourceLocation texture, int x, int y, int blitOffset, float u, float v, int width, int height, int textureWidth, int textureHeight) { drawn.add(texture); }
    public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) { drawn.add(texture); }

    void innerBlit(ResourceLocation texture, int x1, int x2, int y1, int y2, int blitOffset, float minU, float maxU, float minV, float maxV) { drawn.add(texture); }
}

// Stand-in for Font (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public final int f_92710_ = 9;

    /**
     * Counts six pixels for each character, so "abc" measures 18; the game adds up each glyph's
     * own width.
     */
    public int m_92895_(String text) { return text == null ? 0 : text.length() * 6; }
    public int m_92852_(FormattedText text) { return text == null ? 0 : m_92895_(text.getString()); }
    public int m_92724_(FormattedCharSequence text) { return 0; }

    public int m_272191_(FormattedCharSequence text, float x, float y, int color, boolean dropShadow, org.joml.Matrix4f pose, net.minecraft.client.renderer.MultiBufferSource buffer, Font.DisplayMode displayMode, int backgroundColor, int packedLight) {
        return (int) x + this.m_92724_(text);
    }

    public enum DisplayMode {
        NORMAL,
        SEE_THROUGH,
        POLYGON_OFFSET
    }
}

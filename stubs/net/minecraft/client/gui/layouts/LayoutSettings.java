// Stand-in for LayoutSettings (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.layouts;

public class LayoutSettings {
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    public static LayoutSettings m_264502_() { return new LayoutSettings(); }

    public LayoutSettings m_264174_(int top) { this.paddingTop = top; return this; }
    public LayoutSettings m_264311_(int padding) { paddingLeft = paddingTop = paddingRight = paddingBottom = padding; return this; }
}

// Stand-in for LayoutElement (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.layouts;

public interface LayoutElement {
    void m_252865_(int x);
    void m_253211_(int y);
    int m_252754_();
    int m_252907_();
    int m_5711_();
    int m_93694_();
    default void m_264134_(int x, int y) { this.m_252865_(x); this.m_253211_(y); }
}

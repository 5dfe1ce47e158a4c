// Stand-in for Window (Minecraft 1.20.1 / Blaze3D): plain, not the game's code.
package com.mojang.blaze3d.platform;

public class Window {
    /**
     * Fixed size; the game's window reports sizes that follow resizing.
     */
    private int width = 854;
    private int height = 480;
    private String title = "";

    public int m_85441_() { return width; }
    public int m_85442_() { return height; }
    public int m_85445_() { return width; }
    public int m_85446_() { return height; }
    public long m_85439_() { return 0L; }
    public void m_85422_(String title) { this.title = title; }
    public String getTitle() { return title; }
    public int m_85385_(int guiScale, boolean forceUnicode) { return guiScale <= 0 ? 2 : guiScale; }
}

// Stand-in for Tesselator (Minecraft 1.20.1 / Blaze3D): plain, not the game's code.
package com.mojang.blaze3d.vertex;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    private final BufferBuilder builder = new BufferBuilder(256);

    public static Tesselator m_85913_() { return INSTANCE; }
    public BufferBuilder m_85915_() { return builder; }
    public void m_85914_() { BufferUploader.m_231202_(builder.m_231175_()); }
}

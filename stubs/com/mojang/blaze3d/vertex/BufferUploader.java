// Stand-in for BufferUploader (Minecraft 1.20.1 / Blaze3D): plain, not the game's code.
package com.mojang.blaze3d.vertex;

public class BufferUploader {
    /**
     * Both are empty, so nothing is uploaded or drawn, unlike the game.
     */
    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {}
    public static void m_231209_(BufferBuilder.RenderedBuffer buffer) {}
}

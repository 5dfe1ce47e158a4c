// Stand-in for VertexConsumer (Minecraft 1.20.1 / Blaze3D): plain, not the game's code.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public interface VertexConsumer {
    default VertexConsumer m_5483_(double x, double y, double z) { return this; }
    /**
     * Ignores the matrix; the game first transforms the position by it, and the Matrix3f normal
     * variant below likewise.
     */
    default VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) { return this.m_5483_(x, y, z); }
    default VertexConsumer m_6122_(int r, int g, int b, int a) { return this; }
    default VertexConsumer m_85950_(float r, float g, float b, float a) { return this.m_6122_((int) (r * 255.0F), (int) (g * 255.0F), (int) (b * 255.0F), (int) (a * 255.0F)); }
    default VertexConsumer m_193479_(int argb) { return this.m_6122_(argb >> 16 & 255, argb >> 8 & 255, argb & 255, argb >>> 24); }
    default VertexConsumer m_7421_(float u, float v) { return this; }
    default VertexConsumer m_7122_(int u, int v) { return this; }
    default VertexConsumer m_86008_(int overlay) { return this; }
    default VertexConsumer m_7120_(int u, int v) { return this; }
    default VertexConsumer m_85969_(int light) { return this.m_7120_(light & 0xFFFF, light >> 16 & 0xFFFF); }
    default VertexConsumer m_5601_(float x, float y, float z) { return this; }
    default VertexConsumer m_252939_(Matrix3f matrix, float x, float y, float z) { return this.m_5601_(x, y, z); }
    default void m_5752_() {}
}

// Stand-in for VertexBuffer (Minecraft 1.20.1 / Blaze3D): plain, not the game's code.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.ShaderInstance;
import org.joml.Matrix4f;

/**
 * Every method is empty, so nothing is uploaded, bound or drawn, unlike the game.
 */
public class VertexBuffer implements AutoCloseable {
    public VertexBuffer() {}
    public void m_85921_() {}
    public void m_231221_(BufferBuilder.RenderedBuffer buffer) {}
    public void m_253207_(Matrix4f modelView, Matrix4f projection, ShaderInstance shader) {}
    public static void m_85931_() {}
    @Override public void close() {}
}

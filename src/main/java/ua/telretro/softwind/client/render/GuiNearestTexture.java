/*
 * Draws a texture stretched over an axis-aligned GUI rectangle using a custom RenderType named
 * "gui_nearest", whose texture shard turns both blur and mipmapping off. draw builds that
 * RenderType, takes a vertex consumer for it from the GuiGraphics buffer source, and sends four
 * corner vertices with texture coordinates.
 */
package ua.telretro.softwind.client.render;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * Subclassing RenderStateShard gives access to its protected shard constants used in create; the
 * constructor only passes its arguments through.
 */
public class GuiNearestTexture
extends RenderStateShard {
    public GuiNearestTexture(String name, Runnable setupState, Runnable clearState) {
        super(name, setupState, clearState);
    }

    private static RenderType create(ResourceLocation texture) {
        // A new RenderType is built on every call, in quads mode with a buffer size of 256, and
        // its texture shard passes false for both blur and mipmap.
        return RenderType.m_173215_("gui_nearest", DefaultVertexFormat.f_85817_, VertexFormat.Mode.QUADS, 256, false, false, RenderType.CompositeState.m_110628_().m_173292_(RenderStateShard.f_173102_).m_173290_(new RenderStateShard.TextureStateShard(texture, false, false)).m_110685_(RenderStateShard.f_110139_).m_110661_(RenderStateShard.f_110110_).m_110671_(RenderStateShard.f_110153_).m_110677_(RenderStateShard.f_110155_).m_110691_(false));
    }

    public static void draw(GuiGraphics graphics, ResourceLocation lightTextureId, int x, int y, int width, int height) {
        VertexConsumer vc = graphics.m_280091_().m_6299_(GuiNearestTexture.create(lightTextureId));
        // The corners go bottom-left, bottom-right, top-right, top-left, so texture coordinate
        // (0,0) lands at (x, y) and (1,1) lands at (x + width, y + height).
        vc.m_5483_(x, y + height, 0.0).m_7421_(0.0f, 1.0f).m_5752_();
        vc.m_5483_(x + width, y + height, 0.0).m_7421_(1.0f, 1.0f).m_5752_();
        vc.m_5483_(x + width, y, 0.0).m_7421_(1.0f, 0.0f).m_5752_();
        vc.m_5483_(x, y, 0.0).m_7421_(0.0f, 0.0f).m_5752_();
    }
}

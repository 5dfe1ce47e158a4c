// Stand-in for EntityRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRenderDispatcher f_114476_;
    private final Font font;
    protected float f_114477_;
    protected float f_114478_ = 1.0F;

    protected EntityRenderer(EntityRendererProvider.Context context) {
        this.f_114476_ = context == null ? null : context.m_174022_();
        this.font = context == null ? null : context.m_174028_();
    }

    /**
     * Always 0 here; the game reads the level's block light.
     */
    protected int m_6086_(T entity, BlockPos pos) { return 0; }

    protected int m_114508_(T entity, BlockPos pos) { return 15; }

    public Vec3 m_7860_(T entity, float partialTicks) { return Vec3.f_82478_; }

    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        if (this.m_6512_(entity)) this.m_7649_(entity, entity.m_5446_(), poseStack, buffer, packedLight);
    }

    /**
     * Always false here, so no name tag; the game checks the entity's name.
     */
    protected boolean m_6512_(T entity) { return false; }

    public abstract ResourceLocation m_5478_(T entity);

    public Font m_114481_() { return font; }

    protected void m_7649_(T entity, Component displayName, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {}
}

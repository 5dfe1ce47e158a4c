// Stand-in for LivingEntityRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.entity;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = Lists.newArrayList();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.f_114477_ = shadowRadius;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) { return this.f_115291_.add(layer); }

    @Override
    public M m_7200_() { return this.f_115290_; }

    public List<RenderLayer<T, M>> layers() { return f_115291_; }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        float bob = this.m_6930_(entity, partialTicks);
        this.m_7546_(entity, poseStack, partialTicks);
        // Sets up the model with zero limb swing and head angles and never draws it; the game
        // computes these and draws the model before the layers.
        if (this.f_115290_ != null) {
            this.f_115290_.m_6839_(entity, 0.0F, 0.0F, partialTicks);
            this.f_115290_.m_6973_(entity, 0.0F, 0.0F, bob, 0.0F, 0.0F);
        }
        for (RenderLayer<T, M> layer : this.f_115291_) {
            layer.m_6494_(poseStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTicks, bob, 0.0F, 0.0F);
        }
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    protected float m_6930_(T entity, float partialTicks) { return (float) entity.f_19797_ + partialTicks; }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {}

    /**
     * Always false; the game shakes fully frozen entities.
     */
    protected boolean m_5936_(T entity) { return false; }

    @Override
    protected boolean m_6512_(T entity) { return false; }
}

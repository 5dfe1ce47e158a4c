// Stand-in for RenderLayer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    private final RenderLayerParent<T, M> renderer;

    public RenderLayer(RenderLayerParent<T, M> renderer) { this.renderer = renderer; }

    /**
     * The entity is ignored and the overlay is always the no-overlay value, whereas the game takes
     * the overlay from the entity so the hurt tint shows.
     */
    protected static <T extends LivingEntity> void m_117376_(EntityModel<T> model, ResourceLocation texture, PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float red, float green, float blue) {
        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(texture));
        model.m_7695_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, red, green, blue, 1.0F);
    }

    public M m_117386_() { return this.renderer.m_7200_(); }

    protected ResourceLocation m_117347_(T entity) { return this.renderer.m_5478_(entity); }

    public abstract void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);
}

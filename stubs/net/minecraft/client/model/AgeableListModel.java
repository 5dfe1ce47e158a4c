// Stand-in for AgeableListModel (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.function.Function;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class AgeableListModel<E extends Entity> extends EntityModel<E> {
    protected AgeableListModel() { this(RenderType::m_110458_); }

    protected AgeableListModel(Function<ResourceLocation, RenderType> renderType) { super(renderType); }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draws at full size even when young, unlike the game, which scales and shifts parts for
        // baby models.
        for (ModelPart part : this.m_5607_()) part.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
        for (ModelPart part : this.m_5608_()) part.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    protected abstract Iterable<ModelPart> m_5607_();

    protected abstract Iterable<ModelPart> m_5608_();
}

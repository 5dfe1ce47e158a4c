// Stand-in for SignRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.properties.WoodType;

public class SignRenderer implements BlockEntityRenderer<SignBlockEntity> {
    public SignRenderer(BlockEntityRendererProvider.Context context) {}

    public static SignModel m_173646_(EntityModelSet modelSet, WoodType woodType) {
        // A null wood type falls back to oak here; the game's method has no such check.
        return new SignModel(modelSet.m_171103_(new ModelLayerLocation(ResourceLocation.withDefaultNamespace("sign/" + (woodType == null ? "oak" : woodType.f_61839_())), "main")));
    }

    @Override
    public void m_6922_(SignBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {}

    public static final class SignModel extends Model {
        public final ModelPart f_173655_;
        public final ModelPart f_112507_;

        public SignModel(ModelPart root) {
            super(RenderType::m_110458_);
            this.f_173655_ = root;
            this.f_112507_ = root.m_171324_("stick");
        }

        @Override
        public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            this.f_173655_.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}

// Stand-in for HumanoidArmorLayer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
    private final A innerModel;
    private final A outerModel;
    private final ModelManager modelManager;

    public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A innerModel, A outerModel, ModelManager modelManager) {
        super(renderer);
        this.innerModel = innerModel;
        this.outerModel = outerModel;
        this.modelManager = modelManager;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        this.renderArmorPiece(poseStack, buffer, entity, EquipmentSlot.CHEST, packedLight, this.outerModel);
        this.renderArmorPiece(poseStack, buffer, entity, EquipmentSlot.LEGS, packedLight, this.innerModel);
        this.renderArmorPiece(poseStack, buffer, entity, EquipmentSlot.FEET, packedLight, this.outerModel);
        this.renderArmorPiece(poseStack, buffer, entity, EquipmentSlot.HEAD, packedLight, this.outerModel);
    }

    private void m_117118_(PoseStack poseStack, MultiBufferSource buffer, T entity, EquipmentSlot slot, int packedLight, A model) {
        this.renderArmorPiece(poseStack, buffer, entity, slot, packedLight, model);
    }

    private void renderArmorPiece(PoseStack poseStack, MultiBufferSource buffer, T entity, EquipmentSlot slot, int packedLight, A model) {
        // The game draws a piece only when the armor item's own equipment slot matches the slot
        // asked for, and copies the parent model's pose and part visibility first; this stub does
        // neither, so any armor item is drawn in any slot.
        if (entity.m_6844_(slot).m_41720_() instanceof ArmorItem armorItem) {
            // The texture here is fixed and the tint always white, while the game takes the
            // texture from the armor material and tints dyeable armor.
            this.renderModel(poseStack, buffer, packedLight, armorItem, model, slot == EquipmentSlot.LEGS, 1.0F, 1.0F, 1.0F, ResourceLocation.withDefaultNamespace("textures/models/armor/armor.png"));
        }
    }

    protected void renderModel(PoseStack poseStack, MultiBufferSource buffer, int packedLight, ArmorItem armorItem, Model model, boolean legSlot, float red, float green, float blue, ResourceLocation armorResource) {
        if (model == null) return;
        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(armorResource));
        model.m_7695_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, red, green, blue, 1.0F);
    }
}

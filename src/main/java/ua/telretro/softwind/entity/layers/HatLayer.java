/*
 * Draws a hat on humanoid-model entities whose head slot holds a HatItem. One ModelPart, baked
 * from the SwModelLayers.FARMER_HAT layer, is loaded at construction and reused for every entity.
 * Each frame it is positioned by the parent model's f_102808_ part and textured by
 * HatItem.getHatTexture for that entity's stack.
 */
package ua.telretro.softwind.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;

import ua.telretro.softwind.entity.SwModelLayers;
import ua.telretro.softwind.item.HatItem;

public class HatLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
    /**
     * One model part is shared by all hats drawn by this layer; only the texture changes from
     * stack to stack.
     */
    private final ModelPart model;

    public HatLayer(RenderLayerParent<T, M> layerParent,
                    EntityModelSet entityModelSet) {
        super(layerParent);
        this.model = entityModelSet.m_171103_(SwModelLayers.FARMER_HAT);
    }

    @Override
    @ParametersAreNonnullByDefault
    public void m_6494_(PoseStack poseStack,
                        MultiBufferSource multiBufferSource,
                        int packedLight,
                        T entity,
                        float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float headYaw, float headPitch) {
        ItemStack hatStack = entity.m_6844_(EquipmentSlot.HEAD);
        // Returning here happens before m_85836_, so an entity without a HatItem leaves poseStack
        // exactly as it came.
        if (!(hatStack.m_41720_() instanceof HatItem)) return;

        poseStack.m_85836_();
        // For a Zombie where m_6162_ is true, the 0.75 offset and 0.76 factor are applied before
        // the head part's transform, so they act on the whole hat placement; other entities go
        // straight to the head part.
        if (entity instanceof Zombie zombie && zombie.m_6162_()) {
            poseStack.m_85837_(0.0, 0.75, 0.0);
            poseStack.m_85841_(0.76f, 0.76f, 0.76f);
        }
        this.m_117386_().f_102808_
                .m_104299_(poseStack);

        // The texture is looked up from the stack each frame, so two hat stacks share the model
        // and can differ only in texture.
        ResourceLocation texture = HatItem.getHatTexture(hatStack);
        VertexConsumer vertexConsumer = multiBufferSource.m_6299_(
                RenderType.m_110458_(texture)
        );

        model.m_104301_(
                poseStack, vertexConsumer, packedLight,
                OverlayTexture.f_118083_
        );

        // This closes the m_85836_ opened above on the only path that reaches it.
        poseStack.m_85849_();
    }
}

/*
 * Helps item rendering use flat item models. replaceModel picks the flat model for a stack when
 * the model manager offers one, and the regular model otherwise. makeBillboardIfNeed then turns
 * the pose: a flat model follows the camera's rotation, while other models follow the item
 * entity's own rotation. isFlatModel tells callers which kind of model they hold.
 */
package ua.telretro.softwind.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import ua.telretro.softwind.entity.renderer.model.FlatItemModel;
import ua.telretro.softwind.interfaces.IModelManager;

public class FlatModelUtil {

    public static void makeBillboardIfNeed(@Nullable ItemEntity itemEntity, PoseStack poseStack, BakedModel bakedModel) {
        // Delegates with vertical false, so only the first rotation is applied.
        makeBillboardIfNeed(itemEntity, poseStack, bakedModel, false);
    }

    public static void makeBillboardIfNeed(@Nullable ItemEntity itemEntity, PoseStack poseStack, BakedModel bakedModel, boolean vertical) {
        boolean isFlatItemModel = bakedModel instanceof FlatItemModel;

        float itemEntityYRot = itemEntity != null ? itemEntity.m_146908_() : 0.0F;
        // Flat models take the camera's value negated plus 180, so 30 becomes 150. Other models
        // use the entity's value, or 0 when there is no entity.
        float yRot = isFlatItemModel ? -Minecraft.m_91087_().f_91063_.m_109153_().m_90590_() + 180.0F : itemEntityYRot;
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yRot));
        if (isFlatItemModel) {
            // Overwrite the m20 and m21 entries of the pose matrix
            PoseStack.Pose pose = poseStack.m_85850_();
            pose.m_252943_().m20(1.0f);
            pose.m_252943_().m21(1.0f);
        }

        // With vertical set, a second rotation follows on another axis. Its angle comes from the
        // camera for flat models and from the entity (0 if null) otherwise.
        if (vertical) {
            float itemEntityXRot = itemEntity != null ? itemEntity.m_146909_() : 0.0F;
            float xRot = isFlatItemModel ? -Minecraft.m_91087_().f_91063_.m_109153_().m_90589_() : itemEntityXRot;
            poseStack.m_252781_(Axis.f_252529_.m_252977_(xRot));
        }
    }

    public static BakedModel replaceModel(ItemRenderer itemRenderer, ItemStack itemStack, Level level, LivingEntity livingEntity, int modelId) {
        BakedModel itemModel = null;
        // The flat model is looked up only when the model manager implements IModelManager. Its
        // overrides are then resolved for this stack, with the level passed only when it is a
        // ClientLevel.
        if (Minecraft.m_91087_().m_91304_() instanceof IModelManager iModelManager) {
            itemModel = iModelManager.sw$getFlatItemModel(itemStack.m_41720_());
            if (itemModel != null) {
                itemModel = itemModel.m_7343_().m_173464_(itemModel, itemStack, level instanceof ClientLevel ? (ClientLevel)level : null, livingEntity, modelId);
            }
        }
        // Falls back to the item renderer's usual model when there is no flat model or when its
        // override resolution gave null.
        if (itemModel == null) {
            itemModel = itemRenderer.m_174264_(itemStack, level, livingEntity, modelId);
        }
        return itemModel;
    }

    public static boolean isFlatModel(BakedModel bakedModel) {
        return bakedModel instanceof FlatItemModel;
    }

}

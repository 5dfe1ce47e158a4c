/*
 * Draws the entity that an enderman carries. The carried data comes from IEnderMan's
 * softwind$getCarriedEntity(). An entity of the recorded type is created in the enderman's level,
 * filled from the stored NBT, cached by UUID, and then drawn through the EntityRenderDispatcher
 * after a fixed offset and a 180-degree turn. The cache belongs to each layer instance and is the
 * only state kept between frames.
 */
package ua.telretro.softwind.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.EnderMan;

import ua.telretro.softwind.interfaces.IEnderMan;
import ua.telretro.softwind.server.sync.CarriedEntity;

@ParametersAreNonnullByDefault
public class CarriedEntityLayer extends RenderLayer<EnderMan, EndermanModel<EnderMan>> {
    /**
     * Entries are added the first time a UUID is seen and none are removed here, so later frames
     * reuse the entity built from the first NBT seen for that UUID.
     */
    private final Map<UUID, LivingEntity> entityCash = new HashMap<>();
    private final EntityRenderDispatcher entityRenderer;

    public CarriedEntityLayer(RenderLayerParent<EnderMan, EndermanModel<EnderMan>> layerParent, EntityRenderDispatcher renderDispatcher) {
        super(layerParent);
        this.entityRenderer = renderDispatcher;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource multiBufferSource, int light, EnderMan enderMan, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!(enderMan instanceof IEnderMan iEnderMan) || iEnderMan.softwind$getCarriedEntity().isEmpty()) {
            return;
        }
        CarriedEntity carriedEntity = iEnderMan.softwind$getCarriedEntity().get();
        EntityType<? extends Entity> entityType = carriedEntity.entityType();
        // Without a type nothing can be created, and without a UUID there is no cache key, so
        // either null skips drawing for this frame.
        if (entityType == null || carriedEntity.entityUUID() == null) {
            return;
        }

        Entity entityToRender;
        if (this.entityCash.containsKey(carriedEntity.entityUUID())) {
            entityToRender = this.entityCash.get(carriedEntity.entityUUID());
        } else {
            entityToRender = entityType.m_20615_(enderMan.m_9236_());
            // A null result leaves nothing cached, so creation is tried again on the next frame.
            if (entityToRender != null) {
                entityToRender.deserializeNBT(carriedEntity.entityNbt());
                this.entityCash.put(carriedEntity.entityUUID(), (LivingEntity) entityToRender);
            }
        }

        if (entityToRender != null) {
            poseStack.m_85836_();
            poseStack.m_252880_(0.0F, 1.2F, -0.78F);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
            // The carried entity is drawn with the enderman's light value, not with one worked out
            // for its own position.
            this.entityRenderer.m_114384_(entityToRender, 0, 0, 0, 0, 0, poseStack, multiBufferSource, light);
            poseStack.m_85849_();
        }
    }
}

// Stand-in for BoatRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.EnumMap;
import java.util.Map;
import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.RaftModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

public class BoatRenderer extends EntityRenderer<Boat> {
    private final Map<Boat.Type, ListModel<Boat>> boatResources = new EnumMap<>(Boat.Type.class);
    private final boolean hasChest;

    public BoatRenderer(EntityRendererProvider.Context context, boolean hasChest) {
        super(context);
        this.f_114477_ = 0.8F;
        this.hasChest = hasChest;
        for (Boat.Type type : Boat.Type.values()) this.boatResources.put(type, this.createBoatModel(context, type, hasChest));
    }

    private ListModel<Boat> createBoatModel(EntityRendererProvider.Context context, Boat.Type type, boolean hasChest) {
        return this.m_245888_(context, type, hasChest);
    }

    private ListModel<Boat> m_245888_(EntityRendererProvider.Context context, Boat.Type type, boolean hasChest) {
        var location = hasChest ? ModelLayers.m_233550_(type) : ModelLayers.m_171289_(type);
        var part = context.m_174023_(location);
        return type == Boat.Type.BAMBOO ? new RaftModel(part) : new BoatModel(part);
    }

    public ListModel<Boat> modelFor(Boat.Type type) { return boatResources.get(type); }

    @Override
    public void m_7392_(Boat boat, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        this.render(boat, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    // The boat's model is taken between a push and a pop of the pose (it draws nothing here).
    public void render(Boat boat, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // Fetched but never drawn; the game's render poses and draws the model and a water mask
        // here.
        ListModel<Boat> model = this.boatResources.get(boat.m_38387_());
        poseStack.popPose();
        super.m_7392_(boat, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(Boat boat) {
        // Always oak here; the game's texture follows the boat type.
        return ResourceLocation.withDefaultNamespace(hasChest ? "textures/entity/chest_boat/oak.png" : "textures/entity/boat/oak.png");
    }
}

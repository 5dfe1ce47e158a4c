// Stand-in for PiglinHeadModel (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.RenderType;

/**
 * Extends Model, not SkullModelBase as in the game.
 */
public class PiglinHeadModel extends Model {
    private final ModelPart head;

    public PiglinHeadModel(ModelPart root) {
        super(RenderType::m_110458_);
        this.head = root.m_171324_("head");
    }

    // The named head part with an empty cube; the mod's mixin builds its own head in its place.
    public static MeshDefinition createHeadModel() {
        MeshDefinition mesh = new MeshDefinition();
        mesh.m_171576_().m_171599_("head", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        return mesh;
    }

    public static MeshDefinition m_260862_() { return createHeadModel(); }

    public void m_6251_(float animation, float yRot, float xRot) {
        // The ears never move, unlike the game, which flaps them by animation.
        this.head.f_104204_ = yRot * ((float) Math.PI / 180F);
        this.head.f_104203_ = xRot * ((float) Math.PI / 180F);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.head.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}

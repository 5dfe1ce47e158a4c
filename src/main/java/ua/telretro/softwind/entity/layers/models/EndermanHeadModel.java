package ua.telretro.softwind.entity.layers.models;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.SkullModelBase;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

import org.jetbrains.annotations.NotNull;

/**
 * The enderman's head as a skull model: the head cube and, just inside it, the jaw cube from the
 * enderman texture. A creepy head opens its mouth by lifting the head off the jaw.
 */
public class EndermanHeadModel extends SkullModelBase {
    /**
     * How far, in pixels, the top of a creepy head rises above the jaw.
     */
    private static final float CREEPY_LIFT = 2.0F;

    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart jaw;
    /**
     * Set by the renderer before each draw, since the model is shared by every head.
     */
    public boolean creepy;

    public EndermanHeadModel(ModelPart root) {
        this.root = root;
        // These part names must match the ones given in createHeadLayer.
        this.head = root.m_171324_("head");
        this.jaw = root.m_171324_("jaw");
    }

    /**
     * Two 8 by 8 by 8 cubes on the 64 by 32 enderman sheet: the head at UV (0, 0) and the jaw at
     * UV (0, 16), shrunk by half a pixel so it stays inside the head.
     */
    public static LayerDefinition createHeadLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.f_171404_);
        // Same origin and size as the head, shrunk 0.5 on every side: 8 - 2 * 0.5 = 7 pixels per
        // edge. The jaw's faces therefore never overlap the head's.
        partdefinition.m_171599_("jaw", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(-0.5F)), PartPose.f_171404_);
        // Must match the 64 by 32 enderman texture, or the UVs of both cubes miss.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    /**
     * Angles arrive in degrees; head and jaw turn together.
     */
    @Override
    public void m_6251_(float animation, float yRot, float xRot) {
        // Degrees to radians: 90 becomes about 1.571.
        this.head.f_104204_ = yRot * ((float) Math.PI / 180F);
        this.head.f_104203_ = xRot * ((float) Math.PI / 180F);
        this.jaw.f_104204_ = this.head.f_104204_;
        this.jaw.f_104203_ = this.head.f_104203_;
    }

    /**
     * The creepy lift is applied here rather than in m_6251_, because the renderer sets creepy
     * after it has set the angles.
     */
    @Override
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Set on every draw, including back to 0, because the shared model would otherwise keep
        // the lift of the last creepy head. Negative y is up, as the cubes span y -8 to 0.
        this.head.f_104201_ = this.creepy ? -CREEPY_LIFT : 0.0F;
        this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}

/*
 * Defines a hoglin-shaped model and moves it each frame. createBodyLayer builds the named part
 * tree and its texture layout, the constructor looks up those parts by the same names, and
 * setupAnim sets their rotations. The head is returned apart from the body and legs, so the
 * ageable base can scale it on its own for young mobs. The mane is a child of the body, and the
 * ears and horns are children of the head, so each follows its parent's pose. The horns are not
 * kept as fields and are never turned directly.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.hoglin;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Mob;

/**
 * The reworked hoglin, shared by the hoglin and the zoglin: a heavy low head with tusks and ears, a
 * humped body with a mane, and four short legs. The head swings up when the mob attacks.
 */
public class ModHoglinModel<T extends Mob> extends AgeableListModel<T> {
    /**
     * Resting head pitch, 0.8727 radians or about 50 degrees. setupAnim subtracts from it during
     * an attack.
     */
    private static final float HEAD_REST_PITCH = 0.8727F;
    private final ModelPart head;
    private final ModelPart rightEar;
    private final ModelPart leftEar;
    private final ModelPart body;
    private final ModelPart mane;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;

    /**
     * The names must match those in createBodyLayer, or the lookup throws. The mane and ears are
     * taken from their parent parts, not from the root.
     */
    public ModHoglinModel(ModelPart root) {
        this.body = root.m_171324_("body");
        this.mane = this.body.m_171324_("mane");
        this.head = root.m_171324_("head");
        this.rightEar = this.head.m_171324_("right_ear");
        this.leftEar = this.head.m_171324_("left_ear");
        this.rightFrontLeg = root.m_171324_("right_front_leg");
        this.leftFrontLeg = root.m_171324_("left_front_leg");
        this.rightHindLeg = root.m_171324_("right_hind_leg");
        this.leftHindLeg = root.m_171324_("left_hind_leg");
    }

    /**
     * The texture is 128 by 64, like the vanilla hoglin skins it is drawn with.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition root = meshDefinition.m_171576_();
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(1, 1).m_171481_(-8.0F, -7.0F, -13.0F, 16.0F, 14.0F, 26.0F),
                PartPose.m_171419_(0.0F, 7.0F, 0.0F));
        // The cube has zero width on x, so the mane is a flat sheet, inflated by 0.001 on each
        // side.
        body.m_171599_("mane", CubeListBuilder.m_171558_().m_171514_(90, 33).m_171488_(0.0F, 0.0F, -9.0F, 0.0F, 10.0F, 19.0F, new CubeDeformation(0.001F)),
                PartPose.m_171419_(0.0F, -14.0F, -5.0F));
        PartDefinition head = root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(61, 1).m_171481_(-7.0F, -3.0F, -19.0F, 14.0F, 6.0F, 19.0F),
                PartPose.m_171423_(0.0F, 2.0F, -12.0F, HEAD_REST_PITCH, 0.0F, 0.0F));
        head.m_171599_("right_ear", CubeListBuilder.m_171558_().m_171514_(1, 1).m_171481_(-6.0F, -1.0F, -2.0F, 6.0F, 1.0F, 4.0F),
                PartPose.m_171423_(-6.0F, -2.0F, -3.0F, 0.0F, 0.0F, -0.6981F));
        head.m_171599_("left_ear", CubeListBuilder.m_171558_().m_171514_(1, 6).m_171481_(0.0F, -1.0F, -2.0F, 6.0F, 1.0F, 4.0F),
                PartPose.m_171423_(6.0F, -2.0F, -3.0F, 0.0F, 0.0F, 0.6981F));
        head.m_171599_("right_horn", CubeListBuilder.m_171558_().m_171514_(10, 13).m_171481_(-1.0F, -11.0F, -1.0F, 2.0F, 11.0F, 2.0F),
                PartPose.m_171419_(-7.0F, 2.0F, -12.0F));
        head.m_171599_("left_horn", CubeListBuilder.m_171558_().m_171514_(1, 13).m_171481_(-1.0F, -11.0F, -1.0F, 2.0F, 11.0F, 2.0F),
                PartPose.m_171419_(7.0F, 2.0F, -12.0F));
        // One cube list is shared by both front legs and one by both hind legs, so each pair
        // matches in size and texture. Only the pivot in each PartPose differs.
        CubeListBuilder frontLeg = CubeListBuilder.m_171558_().m_171514_(66, 42).m_171481_(-3.0F, 0.0F, -3.0F, 6.0F, 14.0F, 6.0F);
        CubeListBuilder hindLeg = CubeListBuilder.m_171558_().m_171514_(41, 42).m_171481_(-2.5F, 0.0F, -2.5F, 5.0F, 11.0F, 5.0F);
        root.m_171599_("right_front_leg", frontLeg, PartPose.m_171419_(-4.0F, 10.0F, -8.5F));
        root.m_171599_("left_front_leg", frontLeg, PartPose.m_171419_(4.0F, 10.0F, -8.5F));
        root.m_171599_("right_hind_leg", hindLeg, PartPose.m_171419_(-5.0F, 13.0F, 10.0F));
        root.m_171599_("left_hind_leg", hindLeg, PartPose.m_171419_(5.0F, 13.0F, 10.0F));
        return LayerDefinition.m_171565_(meshDefinition, 128, 64);
    }

    @Override
    protected Iterable<ModelPart> m_5607_() {
        // Listed apart from the body parts so that AgeableListModel can draw the head with its own
        // scale and offset for young mobs.
        return ImmutableList.of(this.head);
    }

    @Override
    protected Iterable<ModelPart> m_5608_() {
        return ImmutableList.of(this.body, this.rightFrontLeg, this.leftFrontLeg, this.rightHindLeg, this.leftHindLeg);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The ears flick faster the faster the mob walks.
        this.rightEar.f_104205_ = -0.6981F - limbSwingAmount * (float) Math.sin(limbSwing);
        // The left ear mirrors the right. With a limb swing amount of 0.5 and a sine of 1, the
        // right ear goes to -1.1981 and the left to 1.1981, both further out than at rest.
        this.leftEar.f_104205_ = 0.6981F + limbSwingAmount * (float) Math.sin(limbSwing);
        // Turns degrees into radians, so a head yaw of 90 becomes about 1.571.
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        // An attack tosses the head up by up to about 50 degrees over the swing.
        float toss = (float) Math.sin(this.f_102608_ * (float) Math.PI);
        // sin(t·π) rises from 0 to 1 at t = 0.5 and falls back to 0 at t = 1. At its peak the
        // pitch is 0.8727 - 0.8727 = 0.
        this.head.f_104203_ = HEAD_REST_PITCH - toss * 0.8727F;
        // The mane stands up while the mob is angry.
        this.mane.f_104203_ = entity.m_5912_() ? -0.2F : 0.0F;
        float swing = 1.2F * limbSwingAmount;
        this.rightFrontLeg.f_104203_ = swing * (float) Math.cos(limbSwing);
        // Adding π flips the cosine, so the front legs swing opposite each other.
        this.leftFrontLeg.f_104203_ = swing * (float) Math.cos(limbSwing + (float) Math.PI);
        // Each hind leg copies the diagonally opposite front leg. With swing amount 1 and
        // limbSwing 0, the right front leg is 1.2, the left front -1.2, the right hind -1.2 and
        // the left hind 1.2.
        this.rightHindLeg.f_104203_ = this.leftFrontLeg.f_104203_;
        this.leftHindLeg.f_104203_ = this.rightFrontLeg.f_104203_;
    }
}

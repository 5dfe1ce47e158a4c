package ua.telretro.softwind.changer.mobs.model.vanilla.pig;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * The reworked pig: a longer body, a snout and two floppy ears. The saddle is drawn with this model
 * too, from the same mesh made a little larger (ModelsToOverride), since the vanilla saddle layer
 * has no ears.
 */
public class ModPigModel<T extends Entity> extends AgeableListModel<T> {
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart rightEar;
    private final ModelPart leftEar;

    /**
     * The part names must match createBodyLayer. The ears are looked up under the head because
     * they are its children.
     */
    public ModPigModel(ModelPart root) {
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.rightHindLeg = root.m_171324_("right_hind_leg");
        this.leftHindLeg = root.m_171324_("left_hind_leg");
        this.rightFrontLeg = root.m_171324_("right_front_leg");
        this.leftFrontLeg = root.m_171324_("left_front_leg");
        this.rightEar = this.head.m_171324_("right_ear");
        this.leftEar = this.head.m_171324_("left_ear");
    }

    /**
     * The deformation grows every cube alike: zero for the pig, a little more for a saddle drawn
     * over it. The texture is 64 by 64.
     */
    public static LayerDefinition createBodyLayer(CubeDeformation deformation) {
        // Every cube takes the same deformation, so the saddle mesh keeps the pig's shape, only
        // larger.
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition root = meshDefinition.m_171576_();
        PartDefinition head = root.m_171599_("head", CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171488_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F, deformation)
                        // Snout
                        .m_171514_(16, 16).m_171488_(-2.0F, 0.0F, -9.0F, 4.0F, 3.0F, 1.0F, deformation),
                PartPose.m_171419_(0.0F, 12.0F, -6.0F));
        // The ears hang forward and out from the top corners of the head.
        head.m_171599_("right_ear", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-3.0F, 0.0F, -0.5F, 3.0F, 4.0F, 1.0F, deformation),
                PartPose.m_171423_(-3.0F, -4.0F, -5.0F, -0.3F, 0.0F, 0.5F));
        // The ears' roll of plus and minus 0.5 is the resting value m_6973_ writes. Change one
        // without the other and the ears jump on the first frame.
        head.m_171599_("left_ear", CubeListBuilder.m_171558_().m_171514_(32, 5).m_171488_(0.0F, 0.0F, -0.5F, 3.0F, 4.0F, 1.0F, deformation),
                PartPose.m_171423_(3.0F, -4.0F, -5.0F, -0.3F, 0.0F, -0.5F));
        // The body is modelled standing up and turned flat by a quarter turn on x.
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(28, 8).m_171488_(-5.0F, -10.0F, -7.0F, 10.0F, 18.0F, 8.0F, deformation),
                PartPose.m_171423_(0.0F, 11.0F, 2.0F, (float) Math.PI / 2F, 0.0F, 0.0F));
        // One builder serves all four legs, so they share one texture area and one shape.
        CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, deformation);
        root.m_171599_("right_hind_leg", leg, PartPose.m_171419_(-3.0F, 18.0F, 8.0F));
        root.m_171599_("left_hind_leg", leg, PartPose.m_171419_(3.0F, 18.0F, 8.0F));
        root.m_171599_("right_front_leg", leg, PartPose.m_171419_(-3.0F, 18.0F, -5.0F));
        root.m_171599_("left_front_leg", leg, PartPose.m_171419_(3.0F, 18.0F, -5.0F));
        return LayerDefinition.m_171565_(meshDefinition, 64, 64);
    }

    /**
     * Head and body parts are listed apart so the base class can scale a baby's head on its own.
     * The ears come along as the head's children.
     */
    @Override
    protected Iterable<ModelPart> m_5607_() {
        return ImmutableList.of(this.head);
    }

    @Override
    protected Iterable<ModelPart> m_5608_() {
        return ImmutableList.of(this.body, this.rightHindLeg, this.leftHindLeg, this.rightFrontLeg, this.leftFrontLeg);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        // Diagonal legs move together: a trot, at most 1.4 radians at full swing.
        float swing = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.rightHindLeg.f_104203_ = swing;
        this.leftHindLeg.f_104203_ = -swing;
        this.rightFrontLeg.f_104203_ = -swing;
        this.leftFrontLeg.f_104203_ = swing;
        // The ears flap with the walk and hang still at rest.
        float flap = swing * 0.25F;
        this.rightEar.f_104205_ = 0.5F + flap;
        this.leftEar.f_104205_ = -0.5F - flap;
    }
}

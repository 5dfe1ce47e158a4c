package ua.telretro.softwind.changer.mobs.model.vanilla.iron_golem;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.animal.IronGolem;

/**
 * The reworked iron golem: a broad chest over a narrow waist, long arms and a head with a long
 * nose. While it offers a flower the right arm is held out, and ModIronGolemFlowerLayer puts the
 * poppy in that hand.
 */
public class ModIronGolemModel<T extends IronGolem> extends HierarchicalModel<T> {
    /**
     * Only the animated parts are kept. The body is drawn through the root without ever being
     * posed.
     */
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public ModIronGolemModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.rightArm = root.m_171324_("right_arm");
        this.leftArm = root.m_171324_("left_arm");
        this.rightLeg = root.m_171324_("right_leg");
        this.leftLeg = root.m_171324_("left_leg");
    }

    /**
     * A 128 by 128 texture, the size of the vanilla golem skin.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition root = meshDefinition.m_171576_();
        // The nose is a second cube of the head part, so it turns with the head.
        root.m_171599_("head", CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171481_(-4.0F, -12.0F, -5.5F, 8.0F, 10.0F, 8.0F)
                        .m_171514_(24, 0).m_171481_(-1.0F, -5.0F, -7.5F, 2.0F, 4.0F, 2.0F),
                PartPose.m_171419_(0.0F, -7.0F, -2.0F));
        root.m_171599_("body", CubeListBuilder.m_171558_()
                        .m_171514_(0, 40).m_171481_(-9.0F, -2.0F, -6.0F, 18.0F, 12.0F, 11.0F)
                        .m_171514_(0, 70).m_171481_(-4.5F, 10.0F, -3.0F, 9.0F, 5.0F, 6.0F),
                PartPose.m_171419_(0.0F, -7.0F, 0.0F));
        // Both arms pivot at the body's origin (y -7), not at the shoulder; each cube sits 9 to 13
        // out to the side.
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(60, 21).m_171481_(-13.0F, -2.5F, -3.0F, 4.0F, 30.0F, 6.0F),
                PartPose.m_171419_(0.0F, -7.0F, 0.0F));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(60, 58).m_171481_(9.0F, -2.5F, -3.0F, 4.0F, 30.0F, 6.0F),
                PartPose.m_171419_(0.0F, -7.0F, 0.0F));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(37, 0).m_171481_(-3.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F),
                PartPose.m_171419_(-4.0F, 11.0F, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171480_().m_171481_(-3.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F),
                PartPose.m_171419_(5.0F, 11.0F, 0.0F));
        return LayerDefinition.m_171565_(meshDefinition, 128, 128);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        // A slow, heavy gait: a triangle wave instead of a cosine keeps the steps stiff.
        float step = triangleWave(limbSwing, 13.0F) * limbSwingAmount;
        // The legs swing opposite each other, up to 1.5 radians at full stride.
        this.rightLeg.f_104203_ = -1.5F * step;
        this.leftLeg.f_104203_ = 1.5F * step;
        this.rightLeg.f_104204_ = 0.0F;
        this.leftLeg.f_104204_ = 0.0F;
        // The left arm gets the walk first and has the attack subtracted below, so the two add.
        // Both are rewritten every frame, so nothing builds up.
        this.leftArm.f_104203_ = -1.0F * step;
        // An attack swings both arms up; offering a flower holds the right arm out.
        float attack = (float) Math.sin(this.f_102608_ * (float) Math.PI);
        // The ternary binds last. While a flower is offered the arm is fixed at -0.8 and ignores
        // both the walk and the attack. At a value of 0.5 the sine peaks at 1, lifting the arms by
        // 2 radians.
        this.rightArm.f_104203_ = entity.m_28875_() > 0 ? -0.8F : 1.0F * step - attack * 2.0F;
        this.leftArm.f_104203_ -= attack * 2.0F;
    }

    /**
     * A wave between -1 and 1 with the given period, straight-sided rather than rounded.
     */
    private static float triangleWave(float value, float period) {
        // With period 13: a value of 0 gives 1, 3.25 gives 0, 6.5 gives -1, and 9.75 gives 0
        // again.
        return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }

    /**
     * This is the same part as rightArm, so it carries the -0.8 offering pose.
     */
    public ModelPart getFlowerHoldingArm() {
        return this.rightArm;
    }
}

/*
 * Builds and animates one illager body for two mobs. createBodyLayer defines the named parts, the
 * constructor fetches the ones that move, and m_6973_ re-poses them on every call: first the walk
 * cycle, then per-pose changes to arms and head, then the choice of which arm set shows. The hat
 * starts hidden and is switched on from outside through getHat, as ModIllusionerRenderer does.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.illager;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.monster.AbstractIllager;

/**
 * The reworked illager, shared by the pillager and the illusioner. Calm illagers fold their arms
 * (one crossed-arms part); in any other pose the two free arms take over, so a held item shows.
 */
public class ModIllagerModel<T extends AbstractIllager> extends HierarchicalModel<T> implements ArmedModel, HeadedModel {
    /**
     * The root is kept so m_142109_ can hand back the whole tree; body and nose get no fields
     * because nothing poses them on their own, and they move only with their parents.
     */
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart hat;
    private final ModelPart arms;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public ModIllagerModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        // The hat is looked up under the head, not the root, matching where createBodyLayer
        // attaches it, so it turns with the head.
        this.hat = this.head.m_171324_("hat");
        this.arms = root.m_171324_("arms");
        this.rightArm = root.m_171324_("right_arm");
        this.leftArm = root.m_171324_("left_arm");
        this.rightLeg = root.m_171324_("right_leg");
        this.leftLeg = root.m_171324_("left_leg");
        // The hat is for the illusioner's hood and stays hidden unless a renderer shows it.
        this.hat.f_104207_ = false;
    }

    /**
     * A 64 by 64 texture: head and nose at the top, the robe in the middle, arms and legs below.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition root = meshDefinition.m_171576_();
        PartDefinition head = root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F),
                PartPose.f_171404_);
        // The hat cube is two units taller than the head (12 against 10) and grown by 0.45 on
        // every side, so it sits outside the head.
        head.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 12.0F, 8.0F, new CubeDeformation(0.45F)),
                PartPose.f_171404_);
        head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171481_(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F),
                PartPose.m_171419_(0.0F, -2.0F, 0.0F));
        root.m_171599_("body", CubeListBuilder.m_171558_()
                        .m_171514_(16, 20).m_171481_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F)
                        // The robe hangs to the ankles over the body.
                        .m_171514_(0, 38).m_171488_(-4.0F, 0.0F, -3.0F, 8.0F, 18.0F, 6.0F, new CubeDeformation(0.5F)),
                PartPose.f_171404_);
        // The folded-arms part pivots at y 3 and is tipped forward by 0.75 radians; left_shoulder,
        // added as its child just below, tips with it.
        PartDefinition arms = root.m_171599_("arms", CubeListBuilder.m_171558_()
                        .m_171514_(44, 22).m_171481_(-8.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F)
                        .m_171514_(40, 38).m_171481_(-4.0F, 2.0F, -2.0F, 8.0F, 4.0F, 4.0F),
                PartPose.m_171423_(0.0F, 3.0F, -1.0F, -0.75F, 0.0F, 0.0F));
        arms.m_171599_("left_shoulder", CubeListBuilder.m_171558_().m_171514_(44, 22).m_171480_().m_171481_(4.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F),
                PartPose.f_171404_);
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171480_().m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.m_171419_(2.0F, 12.0F, 0.0F));
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171481_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171480_().m_171481_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        return LayerDefinition.m_171565_(meshDefinition, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Yaw and pitch arrive in degrees; multiplying by pi/180 turns them into radians, so a 90
        // degree turn gives about 1.571.
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        // The legs swing in opposite phase. At limbSwing 0 and limbSwingAmount 1, the right leg is
        // cos(0)*1.4*0.5 = 0.7, and the left, half a cycle later, is -0.7.
        this.rightLeg.f_104203_ = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        this.leftLeg.f_104203_ = (float) Math.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;
        this.rightLeg.f_104204_ = 0.0F;
        this.leftLeg.f_104204_ = 0.0F;
        // The arms use amplitude 2.0*0.5 = 1.0 and run opposite to the leg on their side, so in
        // the same example the right arm is -1.0 and the left 1.0.
        this.rightArm.f_104203_ = (float) Math.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        this.leftArm.f_104203_ = (float) Math.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        // Yaw and roll are reset on every call because the pose cases below set them while the
        // default case sets nothing; without this a previous pose's angles would carry into the
        // next call.
        this.rightArm.f_104204_ = 0.0F;
        this.leftArm.f_104204_ = 0.0F;
        this.rightArm.f_104205_ = 0.0F;
        this.leftArm.f_104205_ = 0.0F;

        AbstractIllager.IllagerArmPose pose = entity.m_6768_();
        switch (pose) {
            // Arms for the attack come from AnimationUtils.m_102102_, the same call ModPiglinModel
            // makes for an empty-handed aggressive piglin.
            case ATTACKING -> AnimationUtils.m_102102_(this.leftArm, this.rightArm, true, this.f_102608_, ageInTicks);
            case SPELLCASTING -> {
                // Both arms raised forward and out, swaying slowly.
                this.rightArm.f_104203_ = -2.2F + (float) Math.cos(ageInTicks * 0.6662F) * 0.25F;
                this.leftArm.f_104203_ = -2.2F + (float) Math.cos(ageInTicks * 0.6662F) * 0.25F;
                // Both arms share one phase, so they rise and fall together between -2.45 and
                // -1.95 radians, while the opposite rolls of 0.6 and -0.6 spread them apart.
                this.rightArm.f_104205_ = 0.6F;
                this.leftArm.f_104205_ = -0.6F;
            }
            case BOW_AND_ARROW, CROSSBOW_HOLD, CROSSBOW_CHARGE -> {
                // Both arms aim along the head's line.
                this.rightArm.f_104203_ = -(float) Math.PI / 2F + this.head.f_104203_;
                this.leftArm.f_104203_ = -(float) Math.PI / 2F + this.head.f_104203_;
                // Adding the head's angles keeps the aim on the look direction: a head pitch of
                // 0.2 puts both arms at -1.571 + 0.2 = -1.371. The different yaw offsets (-0.1 and
                // 0.5) keep the arms from being parallel.
                this.rightArm.f_104204_ = -0.1F + this.head.f_104204_;
                this.leftArm.f_104204_ = 0.5F + this.head.f_104204_;
            }
            case CELEBRATING -> {
                // Arms up and waving, head bobbing.
                this.rightArm.f_104203_ = -2.8F + (float) Math.cos(ageInTicks * 0.8F) * 0.1F;
                // The minus sign puts the left arm half a wave behind the right, so the two
                // alternate within 0.1 of -2.8.
                this.leftArm.f_104203_ = -2.8F - (float) Math.cos(ageInTicks * 0.8F) * 0.1F;
                this.rightArm.f_104205_ = 0.4F;
                this.leftArm.f_104205_ = -0.4F;
                // This replaces the pitch set from headPitch above, so a celebrating illager
                // ignores where it looks up or down and bobs by at most 0.1 radians.
                this.head.f_104203_ = (float) Math.sin(ageInTicks * 0.8F) * 0.1F;
            }
            default -> {
            }
        }
        // Exactly one arm set is visible: the folded part only in CROSSED, and the free arms in
        // every other pose. CROSSED has no case above, so the free arms still get the walk swing
        // but stay hidden.
        boolean crossed = pose == AbstractIllager.IllagerArmPose.CROSSED;
        this.arms.f_104207_ = crossed;
        this.rightArm.f_104207_ = !crossed;
        this.leftArm.f_104207_ = !crossed;
    }

    /**
     * Lets a renderer reach the hat, which the constructor hides; ModIllusionerRenderer shows it
     * for the hood.
     */
    public ModelPart getHat() {
        return this.hat;
    }

    @Override
    public ModelPart m_5585_() {
        // The HeadedModel head is this part, carrying the yaw and pitch set in m_6973_.
        return this.head;
    }

    /**
     * Moves the pose stack to the chosen arm so a held item follows it, and any value other than
     * LEFT uses the right arm. The free arms serve here even in the crossed pose, when they are
     * hidden.
     */
    @Override
    public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
        (arm == HumanoidArm.LEFT ? this.leftArm : this.rightArm).m_104299_(poseStack);
    }
}

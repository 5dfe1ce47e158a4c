/*
 * Defines and poses the villager body. createBodyModel lays out the named parts as a mesh with no
 * texture size, the constructor fetches the movable ones, and m_6973_ sets head, leg and arm
 * angles on every call. Head, hat and hat rim form a chain, each a child of the one before, and
 * m_7491_ toggles all three together, while m_6002_ lets items sit in either free arm.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.villager;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.VillagerHeadModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

/**
 * The reworked villager: the long head and nose, a robe over the body, and two free arms instead of
 * the folded ones, so villagers hold items in their hands. The hat and its rim are worn over the
 * head; a profession layer with its own hat hides them.
 */
public class ModVillagerModel<T extends Entity> extends HierarchicalModel<T> implements HeadedModel, VillagerHeadModel, ArmedModel {
    /**
     * The root is kept for m_142109_; the nose, body and jacket get no fields because they only
     * follow their parents.
     */
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart hat;
    private final ModelPart hatRim;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public ModVillagerModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.hat = this.head.m_171324_("hat");
        // The rim is a child of the hat, not the head, so it has to be fetched from the hat part.
        this.hatRim = this.hat.m_171324_("hat_rim");
        this.rightArm = root.m_171324_("right_arm");
        this.leftArm = root.m_171324_("left_arm");
        this.rightLeg = root.m_171324_("right_leg");
        this.leftLeg = root.m_171324_("left_leg");
    }

    /**
     * The mesh for a 64 by 80 texture; the robe's lower part uses the rows below 64.
     */
    public static MeshDefinition createBodyModel() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition root = meshDefinition.m_171576_();
        PartDefinition head = root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F),
                PartPose.f_171404_);
        // The hat keeps the head's size and is grown by 0.51 on each side, so it sits just outside
        // the head's cube.
        PartDefinition hat = head.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.51F)),
                PartPose.f_171404_);
        // The rim is a flat 16 by 16 plate one unit thick, tipped a quarter turn on x so it lies
        // level around the hat.
        hat.m_171599_("hat_rim", CubeListBuilder.m_171558_().m_171514_(30, 47).m_171481_(-8.0F, -8.0F, -6.0F, 16.0F, 16.0F, 1.0F),
                PartPose.m_171430_(-(float) Math.PI / 2F, 0.0F, 0.0F));
        head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171481_(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F),
                PartPose.m_171419_(0.0F, -2.0F, 0.0F));
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 20).m_171481_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F),
                PartPose.f_171404_);
        // The robe reaches past the knees and is pushed out a little from the body.
        body.m_171599_("jacket", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-4.0F, 0.0F, -3.0F, 8.0F, 20.0F, 6.0F, new CubeDeformation(0.5F)),
                PartPose.f_171404_);
        // Each pair of arms and legs shares one texture area, so a skin paints the left and right
        // side alike.
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(44, 22).m_171481_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(44, 22).m_171480_().m_171481_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171480_().m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.m_171419_(2.0F, 12.0F, 0.0F));
        // Returns the mesh rather than a layer, so the caller picks the texture size when it
        // builds the layer.
        return meshDefinition;
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Degrees become radians by pi/180. The baby tilt below must come after these assignments,
        // or they would overwrite it.
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        // Babies carry their big heads tipped back a little.
        if (entity instanceof LivingEntity living && living.m_6162_()) {
            // A baby looking straight ahead ends at a pitch of -0.1 radians, while adults keep the
            // plain converted headPitch.
            this.head.f_104203_ -= 0.1F;
        }
        // The legs swing in opposite phase, with a peak of 1.4*0.5 = 0.7 radians at full
        // limbSwingAmount.
        this.rightLeg.f_104203_ = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        this.leftLeg.f_104203_ = (float) Math.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;
        // Arms swing against the legs, half as far, with a slight idle sway.
        this.rightArm.f_104203_ = (float) Math.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount * 0.5F;
        this.leftArm.f_104203_ = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount * 0.5F;
        // The roll stays between 0 and 0.06 radians, because the cosine term (plus or minus 0.03)
        // is shifted up by 0.03. It repeats about every 70 ticks (2 pi divided by 0.09).
        this.rightArm.f_104205_ = (float) Math.cos(ageInTicks * 0.09F) * 0.03F + 0.03F;
        // The left arm takes the negated roll, so both arms move by the same amount in opposite
        // directions.
        this.leftArm.f_104205_ = -this.rightArm.f_104205_;
    }

    @Override
    public ModelPart m_5585_() {
        // The HeadedModel head is this part, carrying the angles set in m_6973_.
        return this.head;
    }

    @Override
    public void m_7491_(boolean visible) {
        // The head, hat and rim are set together, so passing false hides the head as well as the
        // hat, and passing true shows all three.
        this.head.f_104207_ = visible;
        this.hat.f_104207_ = visible;
        this.hatRim.f_104207_ = visible;
    }

    /**
     * Moves the pose stack to the named arm so a held item follows it; anything other than LEFT
     * maps to the right arm.
     */
    @Override
    public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
        (arm == HumanoidArm.LEFT ? this.leftArm : this.rightArm).m_104299_(poseStack);
    }
}

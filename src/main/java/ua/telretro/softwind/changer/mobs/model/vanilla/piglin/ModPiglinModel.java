package ua.telretro.softwind.changer.mobs.model.vanilla.piglin;

import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Mob;

/**
 * The reworked piglin, shared by the piglin, the piglin brute and the zombified piglin: a player
 * body with a wide snouted head and two long ears that flop as it moves. The head alone is also
 * the piglin skull (see MixinPiglinHeadModel).
 */
public class ModPiglinModel<T extends Mob> extends PlayerModel<T> {
    /**
     * These are public so the renderer can hide the right ear.
     */
    public final ModelPart rightEar;
    public final ModelPart leftEar;

    public ModPiglinModel(ModelPart root) {
        // false gives the wide player arms, matching the four-wide arm cubes below.
        super(root, false);
        // The ears are children of the head, as addHead builds them.
        this.rightEar = this.f_102808_.m_171324_("right_ear");
        this.leftEar = this.f_102808_.m_171324_("left_ear");
    }

    /**
     * The whole body for a 64 by 64 texture: the player mesh with the piglin head and an empty hat.
     */
    public static MeshDefinition createMesh(CubeDeformation deformation) {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition root = meshDefinition.m_171576_();
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, deformation),
                PartPose.f_171404_);
        // The jacket, sleeves and pants repeat the body pieces grown by 0.25, because the player
        // model expects an outer layer for each limb.
        root.m_171599_("jacket", CubeListBuilder.m_171558_().m_171514_(16, 32).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, deformation.m_171469_(0.25F)),
                PartPose.f_171404_);
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, deformation),
                PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, deformation),
                PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        root.m_171599_("right_sleeve", CubeListBuilder.m_171558_().m_171514_(40, 32).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, deformation.m_171469_(0.25F)),
                PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        root.m_171599_("left_sleeve", CubeListBuilder.m_171558_().m_171514_(48, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, deformation.m_171469_(0.25F)),
                PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, deformation),
                PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, deformation),
                PartPose.m_171419_(1.9F, 12.0F, 0.0F));
        root.m_171599_("right_pants", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, deformation.m_171469_(0.25F)),
                PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        root.m_171599_("left_pants", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, deformation.m_171469_(0.25F)),
                PartPose.m_171419_(1.9F, 12.0F, 0.0F));
        // The head comes from addHead so the skull can reuse exactly the same cubes.
        addHead(deformation, meshDefinition);
        // hat, ear and cloak are empty: the player model still looks them up, but they draw
        // nothing.
        root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        root.m_171599_("ear", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        root.m_171599_("cloak", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        return meshDefinition;
    }

    /**
     * Adds the piglin head to a mesh's root: a wide head, a snout with two tusks, and the ears as
     * children, so they turn with the head.
     */
    public static void addHead(CubeDeformation deformation, MeshDefinition meshDefinition) {
        PartDefinition root = meshDefinition.m_171576_();
        PartDefinition head = root.m_171599_("head", CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171488_(-5.0F, -8.0F, -4.0F, 10.0F, 8.0F, 8.0F, deformation)
                        // Snout
                        .m_171514_(31, 1).m_171488_(-2.0F, -4.0F, -5.0F, 4.0F, 4.0F, 1.0F, deformation)
                        // Tusks
                        .m_171514_(2, 4).m_171488_(2.0F, -2.0F, -5.0F, 1.0F, 2.0F, 1.0F, deformation)
                        .m_171514_(2, 0).m_171488_(-3.0F, -2.0F, -5.0F, 1.0F, 2.0F, 1.0F, deformation),
                PartPose.f_171404_);
        // The roll of plus and minus 0.5236 is 30 degrees outward. It is also the resting centre
        // that m_6973_ swings the ears around.
        head.m_171599_("left_ear", CubeListBuilder.m_171558_().m_171514_(51, 6).m_171488_(0.0F, 0.0F, -2.0F, 1.0F, 5.0F, 4.0F, deformation),
                PartPose.m_171423_(4.5F, -6.0F, 0.0F, 0.0F, 0.0F, -0.5236F));
        head.m_171599_("right_ear", CubeListBuilder.m_171558_().m_171514_(39, 6).m_171488_(-1.0F, 0.0F, -2.0F, 1.0F, 5.0F, 4.0F, deformation),
                PartPose.m_171423_(-4.5F, -6.0F, 0.0F, 0.0F, 0.0F, 0.5236F));
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // The ears swing with the walk and twitch a little at rest, always hanging outward.
        float flop = ageInTicks * 0.1F + limbSwing * 0.5F;
        // The amount runs from 0.08 at rest to 0.48 at full swing, so an ear's roll stays between
        // about 0.04 and 1.0 radians and never crosses inward.
        float amount = 0.08F + limbSwingAmount * 0.4F;
        // The left ear runs 1.2 times faster, so the two ears do not flop in step.
        this.leftEar.f_104205_ = -0.5236F - (float) Math.cos(flop * 1.2F) * amount;
        this.rightEar.f_104205_ = 0.5236F + (float) Math.cos(flop) * amount;
        // An aggressive piglin with an empty hand swings its arms like a zombie.
        if (entity.m_5912_() && entity.m_21205_().m_41619_()) {
            AnimationUtils.m_102102_(this.f_102812_, this.f_102811_, true, this.f_102608_, ageInTicks);
        }
        // The outer layers copy their limbs again here, after the ear and zombie-arm changes. Any
        // copy made in super ran before those changes, so without this the sleeves would keep the
        // old arm pose.
        this.f_103374_.m_104315_(this.f_102812_);
        this.f_103375_.m_104315_(this.f_102811_);
        this.f_103376_.m_104315_(this.f_102814_);
        this.f_103377_.m_104315_(this.f_102813_);
        this.f_103378_.m_104315_(this.f_102810_);
        this.f_102809_.m_104315_(this.f_102808_);
    }
}

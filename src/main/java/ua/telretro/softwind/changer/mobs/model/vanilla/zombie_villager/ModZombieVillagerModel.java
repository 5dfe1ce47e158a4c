/*
 * Builds the reworked zombie villager's meshes: a 64 by 64 body and a 64 by 32 armour mesh whose
 * head fits the long villager head. The model poses itself as a humanoid and then raises the arms
 * zombie-style. Its hat setter switches three parts together, so a layer that calls it with false
 * and then true, as the profession layer does, hides them for one draw and restores them.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.zombie_villager;

import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.VillagerHeadModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.monster.Zombie;

/**
 * The reworked zombie villager: a humanoid with the villager's long head, nose and robe, arms held
 * out like a zombie's. Its hat and rim hide under a profession hat, as on the villager.
 */
public class ModZombieVillagerModel<T extends Zombie> extends HumanoidModel<T> implements VillagerHeadModel {
    /**
     * Looked up once in the constructor from the child named "hat_rim"; both meshes below define
     * that child, so either one can be baked into this model.
     */
    private final ModelPart hatRim;

    public ModZombieVillagerModel(ModelPart root) {
        super(root);
        this.hatRim = this.f_102809_.m_171324_("hat_rim");
    }

    /**
     * The body mesh on the 64 by 64 zombie villager texture.
     */
    public static LayerDefinition createBodyLayer() {
        // Starts from the plain humanoid mesh; each part added below under an existing name
        // replaces the humanoid one, keeping the names the base model looks up.
        MeshDefinition meshDefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F);
        PartDefinition root = meshDefinition.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171481_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F)
                        .m_171514_(24, 0).m_171481_(-1.0F, -3.0F, -6.0F, 2.0F, 4.0F, 2.0F),
                PartPose.f_171404_);
        // Grown by 0.5 on every side so the hat wraps the head cube of the same size without
        // overlapping faces.
        PartDefinition hat = root.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.5F)),
                PartPose.f_171404_);
        // A flat 16 by 16 plate, one pixel thick, turned a quarter turn about X so it lies level
        // around the head like a brim.
        hat.m_171599_("hat_rim", CubeListBuilder.m_171558_().m_171514_(30, 47).m_171481_(-8.0F, -8.0F, -6.0F, 16.0F, 16.0F, 1.0F),
                PartPose.m_171430_(-(float) Math.PI / 2F, 0.0F, 0.0F));
        // The second cube is the robe: 18 tall against the body's 12, so it hangs six pixels
        // lower, and grown by 0.05 so its faces sit just outside the body's.
        root.m_171599_("body", CubeListBuilder.m_171558_()
                        .m_171514_(16, 20).m_171481_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F)
                        .m_171514_(0, 38).m_171488_(-4.0F, 0.0F, -3.0F, 8.0F, 18.0F, 6.0F, new CubeDeformation(0.05F)),
                PartPose.f_171404_);
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(44, 22).m_171481_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        // Mirrored so the left arm reuses the right arm's texture region at 44, 22.
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(44, 22).m_171480_().m_171481_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171480_().m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.m_171419_(2.0F, 12.0F, 0.0F));
        return LayerDefinition.m_171565_(meshDefinition, 64, 64);
    }

    /**
     * An armour mesh (64 by 32) with a head tall enough for the villager's head: the helmet grows
     * two pixels downward over the usual humanoid one.
     */
    public static LayerDefinition createArmorLayer(CubeDeformation deformation) {
        // The armour deformation inflates every humanoid part, and is passed again to the
        // replacement head.
        MeshDefinition meshDefinition = HumanoidModel.m_170681_(deformation, 0.0F);
        PartDefinition root = meshDefinition.m_171576_();
        // The box runs from -10 to -2, so its top meets the villager head's top at -10 rather than
        // the humanoid's at -8.
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 8.0F, 8.0F, deformation),
                PartPose.f_171404_);
        // Empty hat and rim exist only so the constructor's lookup of "hat_rim" succeeds.
        PartDefinition hat = root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        hat.m_171599_("hat_rim", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        return LayerDefinition.m_171565_(meshDefinition, 64, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The humanoid pose is set first; the arm call then overwrites only the arm rotations.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Arms reach forward, higher while the zombie is aggressive.
        AnimationUtils.m_102102_(this.f_102812_, this.f_102811_, entity.m_5912_(), this.f_102608_, ageInTicks);
    }

    @Override
    public void m_7491_(boolean visible) {
        // All three parts take the same value.
        this.f_102808_.f_104207_ = visible;
        this.f_102809_.f_104207_ = visible;
        this.hatRim.f_104207_ = visible;
    }
}

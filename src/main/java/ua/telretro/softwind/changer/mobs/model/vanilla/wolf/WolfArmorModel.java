package ua.telretro.softwind.changer.mobs.model.vanilla.wolf;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * The wolf's mesh with every cube grown by a deformation, so armor drawn on it covers the wolf.
 * The part names and poses are the wolf's, since WolfArmorLayer and WolfArmorCollarLayer bake
 * this mesh into a vanilla WolfModel and copy the wolf's pose onto it. UVs follow the 64 by 32
 * wolf sheet.
 */
public class WolfArmorModel {
    /**
     * The same deformation grows every cube, ears, snout and tail included, so one value sets the
     * thickness of the whole armor.
     */
    public static MeshDefinition createBodyLayer(CubeDeformation deformation) {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // A quarter turn in radians.
        final float halfPi = (float) Math.PI / 2F;

        // The head is an empty pivot; its child holds the skull, both ears and the snout.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, 13.5F, -7.0F));
        // The ears sit above the skull's top (y -3), and the snout sticks out in front of the
        // skull's face (z -2).
        head.m_171599_("real_head", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-2.0F, -3.0F, -2.0F, 6.0F, 6.0F, 4.0F, deformation)
                .m_171514_(16, 14).m_171488_(-2.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, deformation)
                .m_171514_(16, 14).m_171488_(2.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, deformation)
                .m_171514_(0, 10).m_171488_(-0.5F, -0.001F, -5.0F, 3.0F, 3.0F, 4.0F, deformation), PartPose.f_171404_);

        // Body and mane are modelled upright and tipped forward by a quarter turn.
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(18, 14).m_171488_(-3.0F, -2.0F, -3.0F, 6.0F, 9.0F, 6.0F, deformation), PartPose.m_171423_(0.0F, 14.0F, 2.0F, halfPi, 0.0F, 0.0F));
        // The upper body runs from x -3 to 5 on a pivot at -1, so it spans -4 to 4, one pixel
        // wider each side than the body.
        partdefinition.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(21, 0).m_171488_(-3.0F, -3.0F, -3.0F, 8.0F, 6.0F, 7.0F, deformation), PartPose.m_171423_(-1.0F, 14.0F, -3.0F, halfPi, 0.0F, 0.0F));

        // One leg shape, used four times.
        CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, deformation);
        // Each leg is two wide from its pivot. The right pair spans x -2.5 to -0.5 and the left
        // pair 0.5 to 2.5, leaving a one-pixel gap in the middle.
        partdefinition.m_171599_("right_hind_leg", leg, PartPose.m_171419_(-2.5F, 16.0F, 7.0F));
        partdefinition.m_171599_("left_hind_leg", leg, PartPose.m_171419_(0.5F, 16.0F, 7.0F));
        partdefinition.m_171599_("right_front_leg", leg, PartPose.m_171419_(-2.5F, 16.0F, -4.0F));
        partdefinition.m_171599_("left_front_leg", leg, PartPose.m_171419_(0.5F, 16.0F, -4.0F));

        // Like the head, the tail is a pivot with the real tail as its child.
        PartDefinition tail = partdefinition.m_171599_("tail", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.0F, 12.0F, 8.0F, (float) Math.PI / 5F, 0.0F, 0.0F));
        // Any rotation set on the tail pivot carries this child with it. The pivot itself starts
        // tilted by a fifth of pi, 36 degrees.
        tail.m_171599_("real_tail", CubeListBuilder.m_171558_().m_171514_(9, 18).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, deformation), PartPose.f_171404_);
        return meshdefinition;
    }
}

package ua.telretro.softwind.changer.mobs.model.vanilla.wandering_trader;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

import ua.telretro.softwind.changer.mobs.model.vanilla.villager.ModVillagerModel;

/**
 * The wandering trader: the reworked villager's parts and motion, on a mesh fitted to the 64 by 64
 * trader texture, with a hood in place of a hat and a shorter robe.
 */
public class ModWanderingTraderModel<T extends Entity> extends ModVillagerModel<T> {

    public ModWanderingTraderModel(ModelPart root) {
        super(root);
    }

    /**
     * Same part names as {@link ModVillagerModel#createBodyModel()}, all within 64 by 64.
     */
    public static MeshDefinition createBodyModel() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition root = meshDefinition.m_171576_();
        // The head is ten pixels tall, two more than a humanoid's, as on the villager.
        PartDefinition head = root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F),
                PartPose.f_171404_);
        // The hood sits close over the head; its rim is an empty part, so only the hood shows.
        PartDefinition hat = head.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.3F)),
                PartPose.f_171404_);
        // Kept even though empty, so the part names match the villager mesh.
        hat.m_171599_("hat_rim", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        // The nose cube runs from -1 to 3 on a pivot at -2, so it spans y -3 to 1 on the head.
        head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171481_(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F),
                PartPose.m_171419_(0.0F, -2.0F, 0.0F));
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 20).m_171481_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F),
                PartPose.f_171404_);
        // Eighteen tall from the body's top, the robe hangs six pixels below the body. Its UV
        // block is 28 by 24 from (0, 38), ending at row 62 of the 64.
        body.m_171599_("jacket", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-4.0F, 0.0F, -3.0F, 8.0F, 18.0F, 6.0F, new CubeDeformation(0.5F)),
                PartPose.f_171404_);
        // Pivot -5 with a cube from -3 to 1 puts the right arm at x -8 to -4. The left arm's pivot
        // 5 with a cube from -1 to 3 puts it at 4 to 8. Both sit just outside the eight-wide body.
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(44, 22).m_171481_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(44, 22).m_171480_().m_171481_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        // Pivots at x -2 and 2 with cubes from -2 to 2 put the legs side by side at x -4 to 0 and
        // 0 to 4, under the body.
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171480_().m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.m_171419_(2.0F, 12.0F, 0.0F));
        return meshDefinition;
    }
}

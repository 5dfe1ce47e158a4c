package ua.telretro.softwind.entity.layers.models;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * The farmer's straw hat worn by HatLayer, in the head's space: the head cube spans y -8 to 0, so
 * the hat sits on top of it. The texture sheet is 64 by 80.
 */
public class HatModel {
    /**
     * A 16 by 16 brim one pixel thick at brow height (UV 0, 0), a crown of 8 by 4 by 8 slightly
     * wider than the head (UV 0, 17), and a band around the crown's foot (UV 0, 29).
     */
    public static MeshDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The brim spans y -7 to -6, just below the head's top at -8. At 16 wide, it is twice the
        // head's width.
        partdefinition.m_171599_("brim", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-8.0F, -7.0F, -8.0F, 16.0F, 1.0F, 16.0F), PartPose.f_171404_);
        // Spans y -11 to -7, grown 0.5 on each side, so 9 by 5 by 9 and clear of the head.
        partdefinition.m_171599_("crown", CubeListBuilder.m_171558_().m_171514_(0, 17).m_171488_(-4.0F, -11.0F, -4.0F, 8.0F, 4.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.f_171404_);
        // Grown 0.75, so 9.5 wide against the crown's 9. The band therefore shows around the
        // crown's foot.
        partdefinition.m_171599_("band", CubeListBuilder.m_171558_().m_171514_(0, 29).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 1.0F, 8.0F, new CubeDeformation(0.75F)), PartPose.f_171404_);
        return meshdefinition;
    }
}

// Stand-in for RaftModel (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.model;

import com.google.common.collect.ImmutableList;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.vehicle.Boat;

public class RaftModel extends ListModel<Boat> {
    private final ImmutableList<ModelPart> parts;

    public RaftModel(ModelPart root) {
        this.parts = ImmutableList.of(root.m_171324_("bottom"), root.m_171324_("left_paddle"), root.m_171324_("right_paddle"));
    }

    /**
     * Empty, so paddles stay still; the game's raft swings them while rowing.
     */
    @Override
    public void m_6973_(Boat entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

    @Override
    public Iterable<ModelPart> m_6195_() { return parts; }
}

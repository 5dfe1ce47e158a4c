// Stand-in for BeeModel (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.model;

import com.google.common.collect.ImmutableList;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.Bee;

public class BeeModel<T extends Bee> extends AgeableListModel<T> {
    protected final ModelPart root;
    protected final ModelPart head;
    protected final ModelPart body;

    public BeeModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
    }

    @Override
    protected Iterable<ModelPart> m_5607_() { return ImmutableList.of(this.head); }

    @Override
    protected Iterable<ModelPart> m_5608_() { return ImmutableList.of(this.body); }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only aims the head; the game's bee model instead animates its wings and legs.
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
    }
}

// Stand-in for ZombieVillagerModel (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieVillagerModel<T extends Zombie> extends HumanoidModel<T> {
    private final ModelPart hatRim;

    public ZombieVillagerModel(ModelPart root) {
        super(root);
        this.hatRim = this.f_102809_.m_171324_("hat_rim");
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Passes false where the game passes whether the zombie is aggressive.
        AnimationUtils.m_102102_(this.f_102812_, this.f_102811_, false, this.f_102608_, ageInTicks);
    }

    public void m_7491_(boolean visible) {
        this.f_102808_.f_104207_ = visible;
        this.f_102809_.f_104207_ = visible;
        this.hatRim.f_104207_ = visible;
    }
}

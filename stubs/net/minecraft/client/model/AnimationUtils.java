// Stand-in for AnimationUtils (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class AnimationUtils {
    public static void m_102082_(ModelPart rightArm, ModelPart leftArm, float ageInTicks) {
        rightArm.f_104205_ += (float) Math.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        leftArm.f_104205_ -= (float) Math.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        rightArm.f_104203_ += (float) Math.sin(ageInTicks * 0.067F) * 0.05F;
        leftArm.f_104203_ -= (float) Math.sin(ageInTicks * 0.067F) * 0.05F;
    }

    public static void m_102102_(ModelPart leftArm, ModelPart rightArm, boolean aggressive, float attackTime, float ageInTicks) {
        float f = (float) Math.sin(attackTime * (float) Math.PI);
        float f1 = (float) Math.sin((1.0F - (1.0F - attackTime) * (1.0F - attackTime)) * (float) Math.PI);
        rightArm.f_104205_ = 0.0F;
        leftArm.f_104205_ = 0.0F;
        rightArm.f_104204_ = -(0.1F - f * 0.6F);
        leftArm.f_104204_ = 0.1F - f * 0.6F;
        float angle = -(float) Math.PI / (aggressive ? 1.5F : 2.25F);
        rightArm.f_104203_ = angle;
        leftArm.f_104203_ = angle;
        rightArm.f_104203_ += f * 1.2F - f1 * 0.4F;
        leftArm.f_104203_ += f * 1.2F - f1 * 0.4F;
        m_102082_(rightArm, leftArm, ageInTicks);
    }
}

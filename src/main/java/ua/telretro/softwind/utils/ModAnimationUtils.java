/*
 * Poses a zombie's two arms so that they rise together while holding a door shield, with an attack
 * swing added on top.
 */
package ua.telretro.softwind.utils;

import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

public class ModAnimationUtils {
    public static void animateZombieArmsWithDoorShield(ModelPart leftArm, ModelPart rightArm, boolean aggressive, float attackTime, float ageInTicks) {
        float f = Mth.m_14031_(attackTime * (float)Math.PI);
        // f1 feeds m_14031_ the eased progress 1-(1-t)^2 instead of t, so at attackTime 0.5 it
        // uses 0.75 where f uses 0.5.
        float f1 = Mth.m_14031_((1.0F - (1.0F - attackTime) * (1.0F - attackTime)) * (float)Math.PI);
        // The base raise is π/1.5 ≈ 2.09 when aggressive and π/2.25 ≈ 1.40 otherwise, negated.
        rightArm.f_104203_ = -((float)Math.PI / (aggressive ? 1.5F : 2.25F));
        rightArm.f_104203_ -= f * 1.2F - f1 * 0.4F;
        AnimationUtils.m_102082_(rightArm, leftArm, ageInTicks);
        // Both arms are held together at the same pitch, with no yaw or roll
        rightArm.f_104204_ = 0.0F;
        rightArm.f_104205_ = 0.0F;
        leftArm.f_104204_ = 0.0F;
        // This copy runs after m_102082_, so the left arm ends with whatever pitch the right arm
        // has once that call returns.
        leftArm.f_104203_ = rightArm.f_104203_;
        leftArm.f_104205_ = 0.0F;
    }
}

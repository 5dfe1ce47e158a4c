/*
 * Supplies a bubble-gun animation: a two-handed arm pose made with Forge's ArmPose.create, and
 * item extensions that choose that pose and rotate the first-person item while it is in use.
 * getArmPose returns BUBBLE_BLOW_POSE while the entity is using an item of the same type, else the
 * ITEM pose. applyForgeHandTransform adds the first-person rotations.
 */
package ua.telretro.softwind.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class ClientAnimations {
    public static final HumanoidModel.ArmPose BUBBLE_BLOW_POSE = HumanoidModel.ArmPose.create("BUBBLE_BLOW", true, (model, livingEntity, arm) -> {
        // The arm follows the head's yaw and pitch plus these offsets, and the yaw offset is
        // mirrored between arms: -0.135 for the right arm, +0.135 for the left.
        float horizontalOffset = 0.135F;
        float verticalOffset = 0.4F;
        if (livingEntity.m_6144_()) {
            verticalOffset -= 0.35F;
        }

        if (arm == HumanoidArm.RIGHT) {
            model.f_102811_.f_104204_ = -horizontalOffset + model.f_102808_.f_104204_;
            // Pitch starts at -π/2 and adds a 0.4 lift; with head pitch 0 this gives about -1.171
            // rad, or about -1.521 when m_6144_() cut the lift to 0.05.
            model.f_102811_.f_104203_ = -((float)Math.PI / 2F) + model.f_102808_.f_104203_ + verticalOffset;
        } else {
            model.f_102812_.f_104204_ = horizontalOffset + model.f_102808_.f_104204_;
            model.f_102812_.f_104203_ = -((float)Math.PI / 2F) + model.f_102808_.f_104203_ + verticalOffset;
        }

    });

    public static IClientItemExtensions getAnimationBubbleGun() {
        return new IClientItemExtensions() {

            @Override
            public boolean applyForgeHandTransform(PoseStack poseStack, LocalPlayer player, HumanoidArm arm, ItemStack itemStack, float partialTick, float equipProcess, float swingProcess) {
                // The stack is compared with ==, so the rotations apply only when m_21211_()
                // returns this very ItemStack instance.
                if (player.m_6117_() && player.m_21211_() == itemStack) {
                    // invert mirrors the pivot's x and the Y and Z rotations for the left arm; the
                    // -97 X rotation is the same for both arms.
                    int invert = arm == HumanoidArm.RIGHT ? 1 : -1;
                    float x = 0.63f * invert;
                    float y = -0.73f;
                    float z = -0.79f;
                    // All three rotations share one pivot and run in X, Y, Z order; reordering
                    // them changes the final orientation.
                    poseStack.m_272245_(Axis.f_252529_.m_252977_(-97.0f), x, y, z);
                    poseStack.m_272245_(Axis.f_252436_.m_252977_(29.0f * invert), x, y, z);
                    poseStack.m_272245_(Axis.f_252403_.m_252977_(87.0f * invert), x, y, z);
                }
                // Returning false lets Forge's default first-person hand transform still apply.
                return false;
            }

            @Override
            public HumanoidModel.ArmPose getArmPose(LivingEntity entityLiving, InteractionHand hand, ItemStack itemStack) {
                // Here the check is by item type, not by stack instance, unlike the hand
                // transform.
                if (entityLiving.m_6117_() && entityLiving.m_21211_().m_41720_() == itemStack.m_41720_()) {
                    return BUBBLE_BLOW_POSE;
                }
                return HumanoidModel.ArmPose.ITEM;
            }
        };
    }
}

package ua.telretro.softwind.mixin.minecraft.entity.render;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Giant;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Overrides the leg swing for giants after vanilla setupAnim has finished, so the values set here
 * are the final ones.
 */
@Mixin(HumanoidModel.class)
public class MixinHumanoidModel<T extends LivingEntity> {

    @Shadow public float f_102818_;
    @Shadow @Final public ModelPart f_102814_;
    @Shadow @Final public ModelPart f_102813_;

    /**
     * Take the original setupAnim for giants which ignore Y-rotation.
     * Instead, we calculate the speed to stop legs from shaking
     *
     * @param entity The entity we're rendering
     * @param limbSwing Walking animation position
     * @param limbSwingAmount How far the animation has gone
     * @param ageInTicks Age of the entity in ticks
     * @param netHeadYaw How far we are rotating yaw
     * @param headPitch How far we are rotating pitch
     * @param ci Generic callback info things
     */
    @Inject(
            at = @At("TAIL"),
            method = "setupAnim(Lnet/minecraft/world/entity/LivingEntity;FFFFF)V"
    )
    public void setupAnimEnd(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        if (entity instanceof Giant) {
            float f2 = 1.0F;
            // Below 5 ticks of fall flying, f2 stays 1. Otherwise it is the squared speed over
            // 0.2, cubed; a squared speed of 0.4 gives 2 cubed, which is 8.
            if (entity.m_21256_() > 4) {
                f2 = (float) entity.m_20184_().m_82556_();
                f2 /= 0.2F;
                f2 *= f2 * f2;
            }
            // f2 can never be below 1, so dividing by it only shrinks the swing and never boosts
            // it.
            if (f2 < 1.0F) {
                f2 = 1.0F;
            }
            float steepAngleMultiplier = 0.3F;
            float steepSpeedMultiplier = 0.5F;

            // Compared with vanilla, the cadence is halved and the amplitude is scaled by 0.3, so
            // the giant takes slower, flatter steps.
            this.f_102813_.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F * steepSpeedMultiplier) * 1.4F * (limbSwingAmount * steepAngleMultiplier) / f2;
            // The added PI puts this leg half a cycle out of phase with the other one.
            this.f_102814_.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F * steepSpeedMultiplier + (float)Math.PI) * 1.4F * (limbSwingAmount * steepAngleMultiplier) / f2;
            // Blends the sitting rotation with the walk rotation by a factor that itself
            // oscillates at one third of limbSwing, between -0.3 and 0.3.
            this.f_102814_.f_104203_ = Mth.m_14179_(f_102818_, this.f_102814_.f_104203_, 0.3F * Mth.m_14089_(limbSwing * 0.33333334F + (float)Math.PI));
            this.f_102813_.f_104203_ = Mth.m_14179_(f_102818_, this.f_102813_.f_104203_, 0.3F * Mth.m_14089_(limbSwing * 0.33333334F));
        }
    }
}

package ua.telretro.softwind.mixin.minecraft.entity.render;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.model.AbstractZombieModel;
import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.monster.Monster;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.utils.ModAnimationUtils;

/**
 * Replaces the zombie model's arm animation so a held item in that tag gets its own pose; every
 * other item keeps the vanilla zombie arms.
 */
@ParametersAreNonnullByDefault
@Mixin(AbstractZombieModel.class)
public abstract class MixinAbstractZombieModel<T extends Monster> extends HumanoidModel<T> {

    @Shadow
    public abstract boolean m_7134_(T pEntity);

    public MixinAbstractZombieModel(ModelPart pRoot) {
        super(pRoot);
    }

    /**
     * @param entity The entity we're rendering
     * @param limbSwing Walking animation position
     * @param limbSwingAmount How far the animation has gone
     * @param ageInTicks Age of the entity in ticks
     * @param netHeadYaw How far we are rotating yaw
     * @param headPitch How far we are rotating pitch
     * @Description Basically the same method but with a new condition for items in ItemTags.f_13179_
     */
    @Inject(
            at = @At("HEAD"),
            method = "setupAnim(Lnet/minecraft/world/entity/monster/Monster;FFFFF)V",
            cancellable = true
    )
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        // The humanoid base pose has to be set first, since the arm helpers below only adjust the
        // arm parts on top of it.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Only the main-hand stack is checked; an item of this tag held in the off hand still gets
        // the vanilla pose.
        if (entity.m_21205_().m_204117_(ItemTags.f_13179_)){
            ModAnimationUtils.animateZombieArmsWithDoorShield(this.f_102812_, this.f_102811_, false, this.f_102608_, ageInTicks);
        } else{
            AnimationUtils.m_102102_(f_102812_, f_102811_, m_7134_(entity), this.f_102608_, ageInTicks);
        }

        // Cancelling skips the original body, so the vanilla arm code never runs afterwards and
        // overwrites this pose.
        ci.cancel();
    }

}

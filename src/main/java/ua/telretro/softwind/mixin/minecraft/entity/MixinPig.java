/*
 * Mixin into Pig that replaces four methods through HEAD injections, each of which sets a result
 * or cancels so Pig's own body never runs. getControllingPassenger returns m_146895_ only when it
 * is a Player and m_6254_ holds. tickRidden copies that player's rotation onto the pig.
 * getRiddenInput and getRiddenSpeed supply the movement vector and half the pig's own f_22279_
 * attribute value.
 */
package ua.telretro.softwind.mixin.minecraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Pig.class)
public abstract class MixinPig extends Animal {

    protected MixinPig(EntityType<? extends Animal> animal, Level leve) {
        super(animal, leve);
    }

    @Inject(method = "getControllingPassenger", at = @At("HEAD"), cancellable = true)
    public void getControllingPassenger(CallbackInfoReturnable<LivingEntity> cir) {
        // The (Object) cast lets the pattern test for Pig, since the compiler sees only the mixin
        // type; any other case, including a non-Player m_146895_, returns null.
        if ((Object) this instanceof Pig pig && pig.m_6254_() && this.m_146895_() instanceof Player player) {
            cir.setReturnValue(player);
            return;
        }
        cir.setReturnValue(null);
    }

    @Inject(method = "tickRidden", at = @At("HEAD"), cancellable = true)
    protected void tickRidden(Player player, Vec3 travelVector, CallbackInfo ci) {
        // Calls Animal's m_274498_ directly, so the pig keeps the parent step while Pig's own
        // tickRidden body is skipped by the cancel below.
        super.m_274498_(player, travelVector);
        Vec2 vec2 = this.sw$getRiddenRotation(player);
        // The Vec2 holds m_146909_ in x and m_146908_ in y, and m_19915_ receives y first, then x.
        this.m_19915_(vec2.f_82471_, vec2.f_82470_);
        float f = this.m_146908_();
        // The same m_146908_ value goes into f_20885_ and f_20883_, and f_19859_ then copies
        // f_20885_, so all three agree after each tick.
        this.f_20885_ = f;
        this.f_20883_ = f;
        this.f_19859_ = this.f_20885_;
        ci.cancel();
    }

    @Unique
    protected Vec2 sw$getRiddenRotation(LivingEntity livingEntity) {
        return new Vec2(livingEntity.m_146909_(), livingEntity.m_146908_());
    }

    @Inject(method = "getRiddenInput", at = @At("HEAD"), cancellable = true)
    protected void getRiddenInput(Player player, Vec3 travelVector, CallbackInfoReturnable<Vec3> cir) {
        // Example: an f_20900_ of 1.0 gives 0.5 sideways. An f_20902_ of -1.0 is scaled to -0.25,
        // zero stays zero, and a positive value such as 1.0 passes through unchanged.
        float f = player.f_20900_ * 0.5F;
        float f1 = player.f_20902_;
        if (f1 <= 0.0F) {
            f1 *= 0.25F;
        }
        cir.setReturnValue(new Vec3(f, 0.0, f1));
    }

    @Inject(method = "getRiddenSpeed", at = @At("HEAD"), cancellable = true)
    protected void getRiddenSpeed(Player player, CallbackInfoReturnable<Float> cir) {
        // Half the pig's f_22279_ attribute value; for example, 0.25 becomes 0.125.
        cir.setReturnValue((float)m_21133_(Attributes.f_22279_) * 0.5F);
    }
}

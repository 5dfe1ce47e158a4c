/*
 * Replaces living-entity knockback with two modes and shapes the first ticks after a hit. When the
 * BETA_KNOCKBACK rule is off and the simulation check fails, a Forge-event-driven push runs in the
 * vanilla style. Otherwise a scaled push with extra lift runs and sets sw$hitTimer, which tick
 * reads to bend vertical motion for three ticks. Every path cancels, so the vanilla knockback body
 * never runs.
 */
package ua.telretro.softwind.mixin.minecraft.entityknock;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.server.ModGameRules;

@Mixin(LivingEntity.class)
@SuppressWarnings("unused")
public abstract class MixinLivingEntity extends Entity {

    public MixinLivingEntity(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Tuning for the hit arc: sin_multiplier scales vertical speed inside the sine in tick,
     * forward adds to the horizontal push, and upward adds to the lift.
     */
    @Unique
    double sw$sin_multiplier = 0.5;
    @Unique
    double sw$forward = 0.0;
    @Unique
    double sw$upward = 0.3;
    /**
     * Ticks of post-hit motion left; the alternate knockback sets it to 3, and tick counts it
     * down.
     */
    @Unique
    int sw$hitTimer = 0;
    @Shadow
    public double m_21133_(final Attribute genericKnockbackResistance) {
        return 0.0;
    }

    @Shadow
    public abstract @Nullable LivingEntity m_21188_();

    /**
     * True when the last attacker is an iron golem or this entity is a player; either forces the
     * alternate knockback even with the rule off.
     */
    @Unique
    private boolean sw$simulationRule() {
        return m_21188_() instanceof IronGolem ||
            ((Object) this) instanceof Player;
    }

    @Inject(method = "knockback", at = @At("HEAD"), cancellable = true)
    public void knockback(double knockbackStrength, double dirX, double dirZ, CallbackInfo ci) {

        double strength = knockbackStrength;
        final double sMul = 0.5867;
        this.f_19812_ = true;
        Vec3 vec3d = this.m_20184_();

        // Only the alternate branch uses this value. For example, strength 0.4 with no resistance
        // becomes 0.4 × 0.5867 ≈ 0.235.
        strength *= (1.0 - this.m_21133_(Attributes.f_22278_)) * sMul;

        if (!this.m_9236_().m_46469_().m_46170_(ModGameRules.BETA_KNOCKBACK).m_46223_() && !sw$simulationRule()) {
            // The Forge event gets the unscaled strength, and cancelling the event drops the
            // knockback entirely.
            LivingKnockBackEvent event = ForgeHooks.onLivingKnockBack((LivingEntity) (Object) this,
                (float)knockbackStrength, dirX, dirZ);
            if (event.isCanceled()) {
                ci.cancel();
                return;
            }
            knockbackStrength = event.getStrength();
            dirX = event.getRatioX();
            dirZ = event.getRatioZ();
            knockbackStrength *= 1 - this.m_21133_(Attributes.f_22278_);
            if (knockbackStrength <= 0) {
                ci.cancel();
                return;
            }
            this.f_19812_ = true;
            Vec3 vec3 = this.m_20184_();
            Vec3 vec31 = (new Vec3(dirX, 0, dirZ)).m_82541_().m_82490_(knockbackStrength);
            // Halves the current horizontal speed and subtracts the push; when grounded, the lift
            // is capped at 0.4.
            this.m_20334_(vec3.f_82479_ / 2.0D - vec31.f_82479_, this.m_20096_() ? Math.min(0.4D, vec3.f_82480_ / 2.0D + knockbackStrength) : vec3.f_82480_, vec3.f_82481_ / 2.0D - vec31.f_82481_);
        } else {

            if (strength <= 0) {
                ci.cancel();
                return;
            }

            double fMul = 0.85;
            // Continuing the example, the horizontal push is 0.235 × 0.85 + 0 ≈ 0.2. A grounded
            // hit with no vertical speed gets min(0.2, 0.235) + 0.3 = 0.5 upward.
            Vec3 vec3d2 = new Vec3(dirX, 0.0, dirZ)
                .m_82541_()
                .m_82490_(strength * fMul + sw$forward);

            // Vertical boost only when grounded or in water, and never in lava
            this.m_20334_(vec3d.f_82479_ / 2.0D - vec3d2.f_82479_,
                !this.m_20096_() && !this.m_20069_() || this.m_20077_() ? vec3d.f_82480_ :
                    Math.min(0.2, vec3d.f_82480_ / 2.0D + strength) + sw$upward,
                vec3d.f_82481_ / 2.0D - vec3d2.f_82481_);

            sw$hitTimer = 3;
        }
        ci.cancel();
    }

    @Inject(method = "tick", at = @At("HEAD"))
    public void tick(CallbackInfo ci) {
        // Ticks with the timer at 3 and 2 replace vertical speed with the sine of it scaled by
        // sw$sin_multiplier, so 0.5 becomes sin(0.25) ≈ 0.247. The final tick divides it by 100,
        // after which the timer reaches 0.
        if (sw$hitTimer > 0) {
            Vec3 v = this.m_20184_();
            if (sw$hitTimer == 1) {
                this.m_20334_(v.f_82479_, v.f_82480_ / 100.0, v.f_82481_);
            } else {

                double y = Math.sin(v.f_82480_ * sw$sin_multiplier);
                this.m_20334_(v.f_82479_, y, v.f_82481_);
            }

            this.m_6478_(MoverType.SELF, v);
            sw$hitTimer--;
        }
    }
}

/*
 * Adds a second burning state, soul fire, to Entity alongside vanilla fire. Each entity keeps a
 * tick counter. When the level's f_46443_ is unset, baseTick counts it down, deals periodic damage
 * and publishes it through the synced DATA_ON_SOUL_FIRE flag; when f_46443_ is set, the counter is
 * cleared and the synced flag is read instead. Setting soul fire puts out vanilla fire, and
 * positive vanilla fire ticks are refused while soul fire lasts. isOnFire reports either kind, the
 * vanilla fire animation is hidden whenever the soul one shows, and the counter is saved and
 * loaded under the SoulFire tag.
 */
package ua.telretro.softwind.mixin.minecraft.soul_fire_enchantment;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.ProtectionEnchantment;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.interfaces.ISoulFireEntity;

@SuppressWarnings("ConstantConditions")
@Mixin(Entity.class)
public abstract class MixinEntity implements ISoulFireEntity {

    /**
     * Registered against Entity.class and given its default in the constructor inject; when
     * f_46443_ is set this flag is the only soul-fire state, because the local counter is cleared
     * each tick.
     */
    @Unique private static final EntityDataAccessor<Boolean> DATA_ON_SOUL_FIRE =
            SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135035_);

    @Shadow private BlockPos f_19826_;
    /**
     * Starts at the negated m_6101_() value; every check here treats 0 or below as not burning.
     */
    @Unique private int sw$remainingSoulFireTicks = -this.m_6101_();
    @Shadow private int f_19831_;

    @Unique @Override
    public void sw$setSecondsOnSoulFire(int seconds) {
        // Seconds become ticks at 20 per second, so 8 seconds gives 160 ticks before any
        // ProtectionEnchantment adjustment for living entities.
        int i = seconds * 20;
        if (((Object) this) instanceof LivingEntity) {
            i = ProtectionEnchantment.m_45138_((LivingEntity)((Object) this), i);
        }

        // Only ever lengthens the burn: with 200 ticks left, a request for 160 changes nothing.
        if (this.sw$remainingSoulFireTicks < i) {
            this.sw$setRemainingSoulFireTicks(i);
        }
    }

    @Unique @Override
    public void sw$setSyncDataOnSoulFire(boolean onFire) {
        this.m_20088_().m_135381_(DATA_ON_SOUL_FIRE, onFire);
    }

    // Soul fire replaces any burning vanilla fire
    @Unique public void sw$setRemainingSoulFireTicks(int ticks) {
        this.sw$remainingSoulFireTicks = ticks;
        // Vanilla fire is put out only when the new value is positive, so clearing soul fire with
        // 0 leaves vanilla fire alone.
        if (this.sw$remainingSoulFireTicks > 0 && this.f_19831_ > 0) {
            this.m_7311_(0);
            this.m_146868_(false);
        }
    }

    @Unique @Override
    public int sw$getRemainingSoulFireTicks() {
        return this.sw$remainingSoulFireTicks;
    }

    @Unique public void sw$clearSoulFire() {
        this.sw$setRemainingSoulFireTicks(0);
    }

    @Unique @Override
    public boolean sw$displaySoulFireAnimation() {
        return this.sw$isOnSoulFire() && !this.m_5833_();
    }

    @Unique @Override
    public boolean sw$isOnSoulFire() {
        boolean flag = this.m_9236_() != null && this.m_9236_().f_46443_;
        // Because && binds tighter than ||, a positive local counter counts whatever f_46443_ is,
        // the synced flag is consulted only when f_46443_ is set, and a true m_5825_() overrides
        // both.
        return !this.m_5825_() &&
                (this.sw$remainingSoulFireTicks > 0 || flag && (Boolean)this.m_20088_().m_135370_(DATA_ON_SOUL_FIRE));
    }

    @Shadow public abstract Level m_9236_();
    @Shadow public abstract boolean m_5825_();
    @Shadow protected abstract int m_6101_();
    @Shadow public abstract SynchedEntityData m_20088_();
    @Shadow public abstract int m_146888_();
    @Shadow public abstract void m_146917_(int ticksFrozen);
    @Shadow public abstract DamageSources m_269291_();
    @Shadow public abstract boolean m_6469_(DamageSource source, float amount);
    @Shadow public abstract boolean m_20077_();
    @Shadow public abstract boolean m_5833_();
    @Shadow public abstract void m_7311_(int ticks);
    @Shadow public abstract void m_146868_(boolean onFire);

    @Inject(method = "<init>", at = @At("RETURN"))
    public void Entity(EntityType<?> entityType, Level level, CallbackInfo ci) {
        // Defines the synced entry once each Entity constructor returns, so later reads and writes
        // of DATA_ON_SOUL_FIRE find a defined value.
        this.m_20088_().m_135372_(DATA_ON_SOUL_FIRE, false);
    }

    @Inject(method = "setRemainingFireTicks", at = @At("HEAD"), cancellable = true)
    public void setRemainingFireTicks(int ticks, CallbackInfo ci) {
        // Only positive values are refused, so vanilla fire can still be set to zero or below
        // while soul fire burns.
        if (ticks > 0 && this.sw$getRemainingSoulFireTicks() > 0) {
            ci.cancel();
        }
    }

    @Inject(method = "baseTick", at = @At("TAIL"))
    public void baseTick(CallbackInfo ci) {
        if (this.m_9236_().f_46443_) {
            this.sw$clearSoulFire();
        } else if (this.sw$remainingSoulFireTicks > 0) {
            if (this.m_5825_()) {
                // While m_5825_() holds, the burn drains four ticks per call, so 160 ticks last 40
                // calls; a negative result is snapped to 0.
                this.sw$setRemainingSoulFireTicks(this.sw$remainingSoulFireTicks - 4);
                if (this.sw$remainingSoulFireTicks < 0) {
                    this.sw$clearSoulFire();
                }
            } else {
                // Damage lands on multiples of 20 before the decrement, so 160 ticks hit at 160,
                // 140 and on down to 20, eight hits of 1.0, unless m_20077_() is true.
                if (this.sw$remainingSoulFireTicks % 20 == 0 && !this.m_20077_()) {
                    this.m_6469_(this.m_269291_().m_269549_(), 1.0F);
                }
                this.sw$setRemainingSoulFireTicks(this.sw$remainingSoulFireTicks - 1);
            }
            // Burning thaws a frozen entity
            if (this.m_146888_() > 0) {
                this.m_146917_(0);
                this.m_9236_().m_5898_(null, 1009, this.f_19826_, 1);
            }
        }
        if (!this.m_9236_().f_46443_) {
            // Rewritten on every tick here so the synced flag drops to false once the counter
            // reaches 0.
            this.sw$setSyncDataOnSoulFire(this.sw$remainingSoulFireTicks > 0);
        }
    }

    @ModifyReturnValue(method = "displayFireAnimation", at = @At("RETURN"))
    public boolean displayFireAnimationModified(boolean original) {
        // Hides the vanilla fire animation whenever the soul fire animation would show, so only
        // one of them is drawn.
        return original && !this.sw$displaySoulFireAnimation();
    }

    @ModifyReturnValue(method = "isOnFire", at = @At("RETURN"))
    public boolean isOnFireModified(boolean original) {
        return original || this.sw$isOnSoulFire();
    }


    @Inject(method = "saveWithoutId", at = @At("RETURN"))
    public void saveWithoutId(CompoundTag compoundTag, CallbackInfoReturnable<CompoundTag> cir) {
        // Stored as a short, so counts above 32767 wrap; for example 40000 is saved as -25536.
        compoundTag.m_128376_("SoulFire", (short)this.sw$remainingSoulFireTicks);
    }

    @Inject(method = "load", at = @At("RETURN"))
    public void load(CompoundTag compoundTag, CallbackInfo ci) {
        // A tag without a SoulFire entry keeps the value set at construction.
        if (compoundTag.m_128441_("SoulFire")) {
            this.sw$remainingSoulFireTicks = compoundTag.m_128448_("SoulFire");
        }
    }

}

/*
 * Reworks creeper goals and follow range. The goal-registration override replaces Creeper's own
 * list and uses project goals for swelling, bed removal and player targeting, alongside vanilla
 * float, avoid, melee, stroll and look goals. A plain boolean, read and written only through the
 * ICreeperBedTarget methods, records whether the creeper has a bed target. On each tick in a level
 * that implements SWLevelData, the follow attribute is set to 64 during a blood moon and to 32
 * otherwise. A cached value means the attribute is written only when the mode changes.
 */
package ua.telretro.softwind.mixin.minecraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.entity.ai.CreeperNearestAttackableTargetGoal;
import ua.telretro.softwind.entity.ai.CreeperRemoveBedGoal;
import ua.telretro.softwind.entity.ai.CreeperSwellAndJumpGoal;
import ua.telretro.softwind.interfaces.ICreeperBedTarget;
import ua.telretro.softwind.interfaces.SWLevelData;

@Mixin(Creeper.class)
public class MixinCreeper extends Monster implements ICreeperBedTarget {
    protected MixinCreeper(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Unique private boolean sw$additionalTarget = false;

    @Override
    public boolean sw$haveBedTarget() {
        return sw$additionalTarget;
    }

    @Override
    public void sw$setHaveBedTarget(boolean have) {
        sw$additionalTarget = have;
    }

    /**
     * Registers the creeper's goals, including CreeperRemoveBedGoal.
     */
    @Override
    public void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // The double cast through Object is needed because the compiler sees MixinCreeper; once
        // merged, this object is a Creeper.
        this.f_21345_.m_25352_(2, new CreeperSwellAndJumpGoal((Creeper) ((Object) this)));
        // The int is the priority, with lower numbers first; equal numbers, like these two 3s,
        // share a level.
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Ocelot.class, 12.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Cat.class, 12.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(4, new CreeperRemoveBedGoal((Creeper) ((Object) this), 1.0D, 16, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // The second selector counts its priorities separately from the first, so this 1 does not
        // compete with FloatGoal.
        this.f_21346_.m_25352_(1, new CreeperNearestAttackableTargetGoal<>(this, Player.class, false));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
    }

    /**
     * Starts at 0, which matches neither 64 nor 32, so the first tick in a SWLevelData level
     * always writes the attribute.
     */
    @Unique private float softwind$cashedFollowRange = 0.0F;

    // Follow range is widened during a blood moon
    @Inject(method = "tick", at = @At("HEAD"))
    public void tick(CallbackInfo ci) {
        if (this.m_9236_() instanceof SWLevelData iBloodMoon) {
            if (iBloodMoon.sw$isBloodMoon()) {
                // For example, a blood moon that starts with the cache at 32 writes 64 once; later
                // ticks see 64 and skip.
                if (softwind$cashedFollowRange != 64.0F) {
                    softwind$changeFollowDistance(64.0F);
                    softwind$cashedFollowRange = 64.0F;
                }
            }
            else {
                if (softwind$cashedFollowRange != 32.0F) {
                    softwind$changeFollowDistance(32.0F);
                    softwind$cashedFollowRange = 32.0F;
                }
            }
        }
    }

    @Unique
    private void softwind$changeFollowDistance(float distance) {
        AttributeInstance followAttribute = this.m_21051_(Attributes.f_22277_);
        // A creeper without the attribute is skipped, yet the cache is still updated, so the write
        // is not retried each tick.
        if (followAttribute != null) {
            followAttribute.m_22100_(distance);
        }
    }
}

/*
 * Defines a mob that extends the polar bear, installs its own goal lists and inner goal
 * subclasses, and builds every offspring from the registered PANDA_BEAR type. The goal setup fills
 * one selector with swim, melee, panic, parent-following, wandering and looking goals, and a
 * second with retaliation and target-picking goals, each at a priority number. The inner melee
 * goal drives the outer bear's m_29567_ flag from the distance to its target. The panic goal
 * narrows when panic applies, and the retaliation goal stands down when the bear reports m_6162_.
 */
package ua.telretro.softwind.entity.animal;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import ua.telretro.softwind.entity.ModEntityType;

@ParametersAreNonnullByDefault
public class PandaBear extends PolarBear {
    public PandaBear(EntityType<? extends PandaBear> entityType, Level level) {
        super(entityType, level);
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));

        // Melee and panic share priority 1, so neither outranks the other by number;
        // parent-following, wandering and looking sit at 4 to 7 below them.
        this.f_21345_.m_25352_(1, new PolarBearMeleeAttackGoal());
        this.f_21345_.m_25352_(1, new PolarBearPanicGoal());

        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new PolarBearHurtByTargetGoal());
        // Players are picked only when the lambda passes, which hands each candidate to this mob's
        // own m_21674_ check; foxes get no extra filter.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, 10, true, false, (target) -> this.m_21674_(target)));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Fox.class, 10, true, true, null));
        this.f_21346_.m_25352_(5, new ResetUniversalAngerTargetGoal(this, false));
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageable) {
        // Both the level's partner and the argument are ignored: the child always comes from the
        // PANDA_BEAR type.
        return ModEntityType.PANDA_BEAR.get().m_20615_(serverLevel);
    }

    protected class PolarBearMeleeAttackGoal extends MeleeAttackGoal {
        public PolarBearMeleeAttackGoal() {
            super(PandaBear.this, 1.25, true);
        }

        /**
         * Splits the squared distance into three bands against the reach: within reach and ready
         * it strikes and clears m_29567_; within twice the reach it waits; beyond that it resets.
         * Example: a target with m_20205_ of 0.6 gives reach 4.6, so distanceSq 4 attacks, 8 falls
         * in the middle band and 10 falls outside.
         */
        protected void m_6739_(LivingEntity target, double distanceSq) {
            double attackReach = this.m_6639_(target);
            if (distanceSq <= attackReach && this.m_25564_()) {
                this.m_25563_();
                this.f_25540_.m_7327_(target);
                PandaBear.this.m_29567_(false);
            } else if (distanceSq <= attackReach * 2.0D) {
                if (this.m_25564_()) {
                    PandaBear.this.m_29567_(false);
                    this.m_25563_();
                }

                // The flag is set to true only once m_25565_ reports 10 or less; above that it
                // keeps whatever the branch set.
                if (this.m_25565_() <= 10) {
                    PandaBear.this.m_29567_(true);
                    PandaBear.this.m_29561_();
                }
            } else {
                this.m_25563_();
                PandaBear.this.m_29567_(false);
            }

        }

        public void m_8041_() {
            // Clearing the flag before the parent stop means a cancelled attack never leaves
            // m_29567_ set.
            PandaBear.this.m_29567_(false);
            super.m_8041_();
        }

        protected double m_6639_(LivingEntity target) {
            // The result is compared directly against a squared distance in m_6739_, so a width of
            // 1 gives 5 in squared units.
            return (4.0F + target.m_20205_());
        }
    }

    protected class PolarBearPanicGoal extends PanicGoal {
        public PolarBearPanicGoal() {
            super(PandaBear.this, 2);
        }

        protected boolean m_202729_() {
            // && binds tighter than ||, so this is (m_21188_ non-null and m_6162_) or m_6060_;
            // with m_6162_ false, a non-null m_21188_ alone never triggers panic.
            return this.f_25684_.m_21188_() != null && this.f_25684_.m_6162_() || this.f_25684_.m_6060_();
        }
    }

    protected class PolarBearHurtByTargetGoal extends HurtByTargetGoal {
        public PolarBearHurtByTargetGoal() {
            super(PandaBear.this);
        }

        public void m_8056_() {
            super.m_8056_();
            // When m_6162_ is true, the goal runs m_26047_ and then stops at once, so it does not
            // keep pursuing through this goal.
            if (PandaBear.this.m_6162_()) {
                this.m_26047_();
                this.m_8041_();
            }

        }

        protected void m_5766_(Mob mob, LivingEntity target) {
            // Only PandaBear instances with m_6162_ false are handed the target; any other mob
            // type passed in is skipped.
            if (mob instanceof PandaBear && !mob.m_6162_()) {
                super.m_5766_(mob, target);
            }

        }
    }

}

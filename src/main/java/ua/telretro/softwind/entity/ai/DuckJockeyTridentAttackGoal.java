/*
 * Drives a mob riding a Duck through chase, aim and throw each tick. It follows the target until
 * it has been in sight for five ticks inside attackRadius, then stands and throws. The gap before
 * each throw is recalculated from distance, so nearer targets are hit more often. The timers are
 * reset in m_8041_, so every run starts from an unset delay.
 */
package ua.telretro.softwind.entity.ai;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;

import ua.telretro.softwind.entity.animal.Duck;

/**
 * Ranged attack of a duck jockey: a mob riding a Duck throws tridents (RangedAttackMob.m_6504_)
 * at its target, once every attackIntervalMin to attackIntervalMax ticks by distance, and closes
 * in while the target is beyond attackRadius or out of sight.
 */
public class DuckJockeyTridentAttackGoal extends Goal {
    private final Mob mob;
    private final RangedAttackMob rangedAttackMob;
    private final double speed;
    private final int attackIntervalMin;
    private final int attackIntervalMax;
    private final float attackRadius;
    @Nullable private LivingEntity target;
    /**
     * Below zero means no delay has been drawn yet; the next tick draws one from the distance.
     */
    private int attackTime = -1;
    private int seeTime;

    public DuckJockeyTridentAttackGoal(RangedAttackMob rangedAttackMob, double speed, int attackIntervalMin, int attackIntervalMax, float attackRadius) {
        this.rangedAttackMob = rangedAttackMob;
        // The constructor requires an object that is both a RangedAttackMob and a Mob, or this
        // cast fails.
        this.mob = (Mob) rangedAttackMob;
        this.speed = speed;
        this.attackIntervalMin = attackIntervalMin;
        this.attackIntervalMax = attackIntervalMax;
        this.attackRadius = attackRadius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        // Stops as soon as the rider leaves its Duck or loses a living target.
        if (!(this.mob.m_20202_() instanceof Duck) || target == null || !target.m_6084_()) return false;
        this.target = target;
        return true;
    }

    @Override
    public void m_8041_() {
        this.target = null;
        this.seeTime = 0;
        this.attackTime = -1;
        this.mob.m_21561_(false);
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        double distance = this.mob.m_20280_(this.target);
        boolean canSee = this.mob.m_142582_(this.target);
        this.seeTime = canSee ? this.seeTime + 1 : 0;
        // Distance here is squared, so it is compared with attackRadius squared; with a radius of
        // 10 the mob halts within 10 blocks.
        if (distance <= this.attackRadius * this.attackRadius && this.seeTime >= 5) {
            this.mob.m_21573_().m_26573_();
        } else {
            this.mob.m_21573_().m_5624_(this.target, this.speed);
        }
        this.mob.m_21563_().m_24960_(this.target, 30.0F, 30.0F);
        this.mob.m_21561_(canSee);
        // The nearer the target, the sooner the next throw.
        float power = (float) Math.sqrt(distance) / this.attackRadius;
        // If the timer reaches zero while the target is unseen, the throw is skipped. Next tick
        // the timer drops to -1, and the branch below then draws a fresh delay.
        if (--this.attackTime == 0) {
            if (!canSee) return;
            this.rangedAttackMob.m_6504_(this.target, Mth.m_14036_(power, 0.1F, 1.0F));
            // Continuing the example with min 20 and max 60, power 0.5 gives 0.5 × 40 + 20 = 40
            // ticks until the next throw.
            this.attackTime = Mth.m_14143_(power * (this.attackIntervalMax - this.attackIntervalMin) + this.attackIntervalMin);
        } else if (this.attackTime < 0) {
            this.attackTime = Mth.m_14143_(Mth.m_14179_(power, (float) this.attackIntervalMin, (float) this.attackIntervalMax));
        }
    }
}

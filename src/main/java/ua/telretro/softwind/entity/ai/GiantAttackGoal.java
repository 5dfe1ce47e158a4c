package ua.telretro.softwind.entity.ai;

import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Giant;

/**
 * The giant's melee attack: ZombieAttackGoal's arm raising for the Giant, which is no Zombie.
 * Arms go up after five ticks of attacking, while the attack cooldown is below half.
 */
public class GiantAttackGoal extends MeleeAttackGoal {
    private final Giant giant;
    private int raiseArmTicks;

    public GiantAttackGoal(Giant giant, double speed, boolean followingTargetEvenIfNotSeen) {
        super(giant, speed, followingTargetEvenIfNotSeen);
        this.giant = giant;
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        // The count restarts with each attack run, so the arms wait 5 ticks every time.
        this.raiseArmTicks = 0;
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        this.giant.m_21561_(false);
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
        ++this.raiseArmTicks;
        // The arms go up from the fifth tick on, while m_25565_ is under half of m_25566_. They
        // are lowered again when the goal stops.
        this.giant.m_21561_(this.raiseArmTicks >= 5 && this.m_25565_() < this.m_25566_() / 2);
    }
}

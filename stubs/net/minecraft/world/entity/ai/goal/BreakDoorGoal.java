// Stand-in for net.minecraft.world.entity.ai.goal.BreakDoorGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;

public class BreakDoorGoal extends DoorInteractGoal {
    private final Predicate<Difficulty> validDifficulties;
    protected int f_25082_;
    protected int f_25083_ = -1;
    protected int f_25084_ = -1;

    public BreakDoorGoal(Mob mob, Predicate<Difficulty> validDifficulties) { super(mob); this.validDifficulties = validDifficulties; }
    public BreakDoorGoal(Mob mob, int doorBreakTime, Predicate<Difficulty> validDifficulties) { this(mob, validDifficulties); this.f_25084_ = doorBreakTime; }

    protected int m_25100_() { return this.getDoorBreakTime(); }
    protected int getDoorBreakTime() { return Math.max(240, this.f_25084_); }
    private boolean m_25094_(Difficulty difficulty) { return this.validDifficulties.test(difficulty); }
    /**
     * This never starts here, unlike the game.
     */
    @Override public boolean m_8036_() { return false; }
    @Override public void m_8056_() { super.m_8056_(); this.f_25082_ = 0; }
    @Override public boolean m_8045_() {
        return this.f_25082_ <= this.m_25100_() && !this.m_25200_() && this.f_25190_.m_203195_(this.f_25189_.m_20182_(), 2.0) && this.m_25094_(this.f_25189_.m_9236_().m_46791_());
    }
    @Override public void m_8041_() { super.m_8041_(); }
    /**
     * This only counts ticks, while the game also shows progress and breaks the door when the time
     * runs out.
     */
    @Override public void m_8037_() { super.m_8037_(); this.f_25082_++; }
}

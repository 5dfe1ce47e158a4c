package ua.telretro.softwind.entity.ai;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.phys.Vec3;

import ua.telretro.softwind.interfaces.ICreeperBedTarget;
import ua.telretro.softwind.interfaces.SWLevelData;

/**
 * During a blood moon a creeper with no target seeks the nearest bed within searchRange, walks
 * to it and swells beside it. While this runs the creeper is marked with ICreeperBedTarget, so
 * its swell and target goals leave it alone.
 */
public class CreeperRemoveBedGoal extends Goal {
    private final Creeper creeper;
    private final double speed;
    private final int searchRange;
    private final boolean followingBedEvenIfNotSeen;
    @Nullable private BlockPos bedPos;
    private int ticksUntilRepath;

    public CreeperRemoveBedGoal(Creeper creeper, double speed, int searchRange, boolean followingBedEvenIfNotSeen) {
        this.creeper = creeper;
        this.speed = speed;
        this.searchRange = searchRange;
        this.followingBedEvenIfNotSeen = followingBedEvenIfNotSeen;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    private boolean isBed(BlockPos pos) {
        return this.creeper.m_9236_().m_8055_(pos).m_60734_() instanceof BedBlock;
    }

    /**
     * Looks for a bed about once a second, four blocks up and down.
     */
    @Override
    public boolean m_8036_() {
        // Three gates, with the cheap ones first: no current target, a level that reports a blood
        // moon, and a 1 in 20 roll. The block search therefore runs about once every 20 ticks.
        if (this.creeper.m_5448_() != null
            || !(this.creeper.m_9236_() instanceof SWLevelData levelData && levelData.sw$isBloodMoon())
            || this.creeper.m_217043_().m_188503_(20) != 0) return false;
        // The nearest bed lies within searchRange sideways and 4 blocks up and down. With no bed
        // the result is null, and the goal does not start.
        this.bedPos = BlockPos.m_121930_(this.creeper.m_20183_(), this.searchRange, 4, this::isBed).orElse(null);
        return this.bedPos != null;
    }

    @Override
    public boolean m_8045_() {
        // The bed must still stand and no target may have appeared. Without
        // followingBedEvenIfNotSeen, the creeper also gives up once the m_26571_ check on its
        // navigation holds while it is not near the bed.
        return this.bedPos != null && isBed(this.bedPos) && this.creeper.m_5448_() == null
            && (this.followingBedEvenIfNotSeen || !this.creeper.m_21573_().m_26571_() || nearBed());
    }

    private boolean nearBed() {
        // This is the squared distance to the bed's centre, so 9.0 means within 3 blocks.
        return this.creeper.m_20238_(Vec3.m_82512_(this.bedPos)) <= 9.0;
    }

    @Override
    public void m_8056_() {
        ((ICreeperBedTarget) this.creeper).sw$setHaveBedTarget(true);
        // Zero makes the first tick path at once, because --0 gives -1.
        this.ticksUntilRepath = 0;
    }

    @Override
    public void m_8041_() {
        ((ICreeperBedTarget) this.creeper).sw$setHaveBedTarget(false);
        // Direction -1 undoes any swell built up at the bed, and the path is cleared so the
        // creeper stops heading for a bed it no longer targets.
        this.creeper.m_32283_(-1);
        this.creeper.m_21573_().m_26573_();
        this.bedPos = null;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    /**
     * Within three blocks of the bed the creeper stops and swells; further away it walks on,
     * finding its way again every second.
     */
    @Override
    public void m_8037_() {
        Vec3 bed = Vec3.m_82512_(this.bedPos);
        this.creeper.m_21563_().m_24950_(bed.f_82479_, bed.f_82480_, bed.f_82481_, 30.0F, 30.0F);
        if (nearBed()) {
            // The path is stopped first, so the creeper stands still while it swells beside the
            // bed.
            this.creeper.m_21573_().m_26573_();
            this.creeper.m_32283_(1);
        } else {
            // Out of range the direction goes back to -1, so a creeper pushed away from the bed
            // shrinks again.
            this.creeper.m_32283_(-1);
            if (--this.ticksUntilRepath <= 0) {
                // It paths again every 20 ticks, because the bed is fixed and only the creeper
                // moves.
                this.ticksUntilRepath = 20;
                this.creeper.m_21573_().m_26519_(bed.f_82479_, bed.f_82480_, bed.f_82481_, this.speed);
            }
        }
    }
}

// Stand-in for net.minecraft.world.entity.ai.goal.LookAtPlayerGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_;
    @Nullable protected Entity f_25513_;
    protected final float f_25514_;
    private int lookTime;
    protected final float f_25515_;
    private final boolean onlyHorizontal;
    protected final Class<? extends LivingEntity> f_25516_;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) { this(mob, lookAtType, lookDistance, 0.02F); }
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) { this(mob, lookAtType, lookDistance, probability, false); }
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability, boolean onlyHorizontal) {
        this.f_25512_ = mob; this.f_25516_ = lookAtType; this.f_25514_ = lookDistance; this.f_25515_ = probability; this.onlyHorizontal = onlyHorizontal;
        this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
    }

    /**
     * This never starts here, while the game rolls the probability and picks the nearest matching
     * entity in range.
     */
    @Override public boolean m_8036_() { return false; }
    /**
     * The game also stops once the target moves beyond the look distance.
     */
    @Override public boolean m_8045_() { return f_25513_ != null && f_25513_.m_6084_() && lookTime > 0; }
    @Override public void m_8056_() { this.lookTime = this.m_183277_(40 + this.f_25512_.m_217043_().m_188503_(40)); }
    @Override public void m_8041_() { this.f_25513_ = null; }
    @Override public void m_8037_() {
        if (f_25513_ != null && f_25513_.m_6084_()) {
            double y = this.onlyHorizontal ? this.f_25512_.m_20188_() : this.f_25513_.m_20188_();
            this.f_25512_.m_21563_().m_24946_(this.f_25513_.m_20185_(), y, this.f_25513_.m_20189_());
            --this.lookTime;
        }
    }
}

// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    @Nullable protected Path f_26496_;
    protected double f_26497_;
    @Nullable private BlockPos targetPos;
    private boolean moving;

    public PathNavigation(Mob mob, Level level) { this.f_26494_ = mob; this.f_26495_ = level; }

    @Nullable public Path m_26570_() { return f_26496_; }
    @Nullable public BlockPos m_26567_() { return targetPos; }
    public void m_26517_(double speed) { this.f_26497_ = speed; }
    public boolean m_26571_() { return !moving; }
    public boolean m_26572_() { return moving; }
    public void m_26573_() { this.f_26496_ = null; this.moving = false; this.targetPos = null; }
    /**
     * Only stops near the target; the game follows its path each tick.
     */
    public void m_7638_() {
        if (!moving || targetPos == null) return;
        Vec3 pos = f_26494_.m_20182_();
        if (pos.m_82531_(targetPos.m_123341_() + 0.5, targetPos.m_123342_(), targetPos.m_123343_() + 0.5) < 1.0) this.m_26573_();
    }
    /**
     * Always null; the game computes a path.
     */
    @Nullable public Path m_7864_(BlockPos pos, int accuracy) { return null; }
    @Nullable public Path m_26524_(double x, double y, double z, int accuracy) { return null; }
    @Nullable public Path m_6570_(Entity entity, int accuracy) { return null; }
    /**
     * Always true, steering straight at the point; the game needs a path.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.targetPos = BlockPos.m_274561_(x, y, z);
        this.f_26497_ = speed;
        this.moving = true;
        this.f_26494_.m_21566_().m_6849_(x, y, z, speed);
        return true;
    }
    public boolean m_5624_(Entity entity, double speed) { return this.m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed); }
    public boolean m_26536_(@Nullable Path path, double speed) { this.f_26496_ = path; this.f_26497_ = speed; this.moving = path != null; return moving; }
    public boolean m_6342_(BlockPos pos) { return true; }
    public void m_7008_(boolean canFloat) {}
    public boolean m_26576_() { return false; }
}

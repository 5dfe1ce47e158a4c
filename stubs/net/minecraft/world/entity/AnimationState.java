// Stand-in for net.minecraft.world.entity.AnimationState (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity;

import java.util.function.Consumer;

public class AnimationState {
    private long lastTime = Long.MAX_VALUE;
    private long accumulatedTime;

    public void m_216982_(int tickCount) { this.lastTime = tickCount * 1000L / 20L; this.accumulatedTime = 0L; }
    public void m_216977_(int tickCount) { this.m_216982_(tickCount); }
    public void m_246184_(boolean start, int tickCount) { if (start) { if (!this.m_216984_()) this.m_216977_(tickCount); } else this.m_216973_(); }
    public void m_216973_() { this.lastTime = Long.MAX_VALUE; }
    public void m_216979_(Consumer<AnimationState> consumer) { if (this.m_216984_()) consumer.accept(this); }
    public void m_246118_(float ageInTicks, float speed) {
        if (this.m_216984_()) { long now = (long) (ageInTicks * 1000.0F / 20.0F); this.accumulatedTime += (long) ((now - this.lastTime) * speed); this.lastTime = now; }
    }
    public long m_216981_() { return accumulatedTime; }
    public boolean m_216984_() { return lastTime != Long.MAX_VALUE; }
}

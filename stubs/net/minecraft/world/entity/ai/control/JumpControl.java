// Stand-in for net.minecraft.world.entity.ai.control.JumpControl (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl implements Control {
    private final Mob mob;
    protected boolean f_24897_;

    public JumpControl(Mob mob) { this.mob = mob; }

    public void m_24901_() { this.f_24897_ = true; }
    public void m_8124_() { this.mob.m_6862_(this.f_24897_); this.f_24897_ = false; }
}

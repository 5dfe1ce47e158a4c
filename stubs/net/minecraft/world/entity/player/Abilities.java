// Stand-in for net.minecraft.world.entity.player.Abilities (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;

public class Abilities {
    public boolean f_35934_;
    public boolean f_35935_;
    public boolean f_35936_;
    public boolean f_35937_;
    public boolean f_35938_ = true;
    private float flyingSpeed = 0.05F;
    private float walkingSpeed = 0.1F;

    public float m_35942_() { return flyingSpeed; }
    public void m_35943_(float speed) { this.flyingSpeed = speed; }
    public float m_35947_() { return walkingSpeed; }
    public void m_35948_(float speed) { this.walkingSpeed = speed; }
    /**
     * Writes the keys straight into the given tag; the game nests them in an "abilities" compound
     * itself, which Player does here.
     */
    public void m_35945_(CompoundTag tag) {
        tag.m_128379_("invulnerable", f_35934_);
        tag.m_128379_("flying", f_35935_);
        tag.m_128379_("mayfly", f_35936_);
        tag.m_128379_("instabuild", f_35937_);
        tag.m_128379_("mayBuild", f_35938_);
        tag.m_128350_("flySpeed", flyingSpeed);
        tag.m_128350_("walkSpeed", walkingSpeed);
    }
    public void m_35950_(CompoundTag tag) {
        this.f_35934_ = tag.m_128471_("invulnerable");
        this.f_35935_ = tag.m_128471_("flying");
        this.f_35936_ = tag.m_128471_("mayfly");
        this.f_35937_ = tag.m_128471_("instabuild");
        if (tag.m_128441_("mayBuild")) this.f_35938_ = tag.m_128471_("mayBuild");
        if (tag.m_128441_("flySpeed")) this.flyingSpeed = tag.m_128457_("flySpeed");
        if (tag.m_128441_("walkSpeed")) this.walkingSpeed = tag.m_128457_("walkSpeed");
    }
}

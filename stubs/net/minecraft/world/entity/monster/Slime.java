// Stand-in for net.minecraft.world.entity.monster.Slime (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.monster;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Slime extends Mob {
    private int size = 1;

    public Slime(EntityType<? extends Slime> type, Level level) { super(type, level); }

    public int m_33632_() { return size; }
    public void m_7839_(int size, boolean resetHealth) {
        this.size = Math.max(1, Math.min(size, 127));
        this.m_6210_();
        this.m_21051_(Attributes.f_22276_).m_22100_(this.size * this.size);
        this.m_21051_(Attributes.f_22279_).m_22100_(0.2F + 0.1F * this.size);
        this.m_21051_(Attributes.f_22281_).m_22100_(this.size);
        if (resetHealth) this.m_21153_(this.m_21233_());
    }
    public boolean m_33633_() { return size <= 1; }
    /**
     * Scales by 0.25 per size step; the game uses 0.255, so size 4 gives 1.0 here and 1.02 there.
     */
    @Override public EntityDimensions m_6972_(Pose pose) { return super.m_6972_(pose).m_20388_(0.25F * size); }
    protected ParticleOptions m_6300_() { return this.getParticleType(); }
    protected ParticleOptions getParticleType() { return ParticleTypes.f_123753_; }
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("Size", size - 1); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); this.m_7839_(tag.m_128451_("Size") + 1, false); }
}

// Stand-in for net.minecraft.world.entity.item.PrimedTnt (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.item;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PrimedTnt extends net.minecraft.world.entity.Entity {
    private int fuse = 80;
    @Nullable private LivingEntity owner;

    public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) { super(type, level); }
    public PrimedTnt(Level level, double x, double y, double z, @Nullable LivingEntity owner) {
        this(EntityType.f_20515_, level);
        this.m_6034_(x, y, z);
        this.f_19854_ = x; this.f_19855_ = y; this.f_19856_ = z;
        this.owner = owner;
    }

    @Override public void m_8119_() {
        super.m_8119_();
        int f = this.m_32100_() - 1;
        this.m_32085_(f);
        if (f <= 0) {
            this.m_146870_();
            if (!this.m_9236_().f_46443_) this.explode();
        }
    }
    /**
     * Empty here, so an expired fuse only removes the entity; Minecraft makes a 4.0-strength
     * explosion.
     */
    protected void explode() {}
    @Nullable public LivingEntity m_19749_() { return owner; }
    public void m_32085_(int fuse) { this.fuse = fuse; }
    public int m_32100_() { return fuse; }
    @Override protected void m_7380_(CompoundTag tag) { tag.m_128376_("Fuse", (short) fuse); }
    @Override protected void m_7378_(CompoundTag tag) { this.m_32085_(tag.m_128448_("Fuse")); }
}

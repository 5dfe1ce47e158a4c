// Stand-in for net.minecraft.world.entity.projectile.AbstractArrow (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    public AbstractArrow.Pickup f_36705_ = AbstractArrow.Pickup.DISALLOWED;
    public int f_36706_;
    protected boolean f_36703_;
    private double baseDamage = 2.0;
    private byte pierceLevel;
    private boolean critArrow;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) { this(type, level); this.m_6034_(x, y, z); }
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        this.m_5602_(shooter);
        if (shooter instanceof net.minecraft.world.entity.player.Player) this.f_36705_ = AbstractArrow.Pickup.ALLOWED;
    }

    protected abstract ItemStack m_7941_();
    public void m_36781_(double damage) { this.baseDamage = damage; }
    public double m_36789_() { return baseDamage; }
    public void m_36762_(boolean crit) { this.critArrow = crit; }
    public boolean m_36792_() { return critArrow; }
    public void m_36767_(byte level) { this.pierceLevel = level; }
    public byte m_36796_() { return pierceLevel; }
    /**
     * Ignores the value; the game stores it as the arrow's knockback.
     */
    public void m_36735_(int knockback) {}
    /**
     * Base damage is not saved; the game also writes it under "damage".
     */
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("PierceLevel", pierceLevel); tag.m_128379_("crit", critArrow); tag.m_128405_("pickup", f_36705_.ordinal()); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); this.pierceLevel = (byte) tag.m_128451_("PierceLevel"); this.critArrow = tag.m_128471_("crit"); this.f_36705_ = AbstractArrow.Pickup.m_36808_(tag.m_128451_("pickup")); }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY;
        public static AbstractArrow.Pickup m_36808_(int ordinal) { return ordinal >= 0 && ordinal < values().length ? values()[ordinal] : DISALLOWED; }
    }
}

// Stand-in for net.minecraft.world.entity.projectile.ThrowableItemProjectile (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Projectile implements ItemSupplier {
    private ItemStack item = ItemStack.f_41583_;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) { this(type, level); this.m_6034_(x, y, z); }
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        this.m_5602_(shooter);
    }

    /**
     * Keeps the whole stack; the game stores one item, and only if it is not the default item or
     * has tags.
     */
    public void m_37446_(ItemStack stack) { this.item = stack.m_41777_(); }
    protected abstract Item m_7881_();
    protected ItemStack m_37454_() { return item; }
    @Override public ItemStack m_7846_() { return item.m_41619_() ? new ItemStack(this.m_7881_()) : item; }
    protected float m_7139_() { return 0.03F; }
    @Override public void m_8119_() {
        super.m_8119_();
        // What this tick's motion runs into is hit before the move (ProjectileUtil's plain sweep).
        net.minecraft.world.phys.HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
        if (hit.m_6662_() != net.minecraft.world.phys.HitResult.Type.MISS) this.m_6532_(hit);
        if (this.m_213877_()) return;
        Vec3 v = this.m_20184_();
        this.m_6034_(this.m_20185_() + v.f_82479_, this.m_20186_() + v.f_82480_, this.m_20189_() + v.f_82481_);
        // Drag is 0.99 even in water; the game uses 0.8 there.
        this.m_20334_(v.f_82479_ * 0.99, v.f_82480_ * 0.99 - this.m_7139_(), v.f_82481_ * 0.99);
    }
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); if (!item.m_41619_()) tag.m_128365_("Item", item.m_41739_(new CompoundTag())); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); if (tag.m_128441_("Item")) this.item = ItemStack.m_41712_(tag.m_128469_("Item")); }
}

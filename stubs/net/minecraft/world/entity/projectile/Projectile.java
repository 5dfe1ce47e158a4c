// Stand-in for net.minecraft.world.entity.projectile.Projectile (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Projectile extends Entity {
    @Nullable private UUID ownerUUID;
    @Nullable private Entity cachedOwner;
    private boolean leftOwner;
    private boolean hasBeenShot;

    public Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(@Nullable Entity owner) { if (owner != null) { this.ownerUUID = owner.m_20148_(); this.cachedOwner = owner; } }
    /**
     * Returns only the cached owner, which loading clears; the game looks it up by UUID.
     */
    @Nullable public Entity m_19749_() { return cachedOwner; }
    public Entity m_150173_() { return cachedOwner; }
    @Override protected void m_7380_(CompoundTag tag) {
        if (ownerUUID != null) tag.m_128362_("Owner", ownerUUID);
        if (leftOwner) tag.m_128379_("LeftOwner", true);
        tag.m_128379_("HasBeenShot", hasBeenShot);
    }
    @Override protected void m_7378_(CompoundTag tag) {
        if (tag.m_128403_("Owner")) { this.ownerUUID = tag.m_128342_("Owner"); this.cachedOwner = null; }
        this.leftOwner = tag.m_128471_("LeftOwner");
        this.hasBeenShot = tag.m_128471_("HasBeenShot");
    }
    /**
     * Sends no shoot game event and never sets leftOwner; the game does both.
     */
    @Override public void m_8119_() { this.hasBeenShot = true; super.m_8119_(); }
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        // Spread is uniform within half of 0.0172275 times inaccuracy each way; the game uses a
        // triangular spread twice as wide.
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_((this.f_19796_.m_188500_() - 0.5) * 0.0172275 * inaccuracy, (this.f_19796_.m_188500_() - 0.5) * 0.0172275 * inaccuracy, (this.f_19796_.m_188500_() - 0.5) * 0.0172275 * inaccuracy).m_82490_(velocity);
        this.m_20256_(v);
        double h = v.m_165924_();
        this.m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * 180.0 / Math.PI));
        this.m_146926_((float) (Math.atan2(v.f_82480_, h) * 180.0 / Math.PI));
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }
    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        float f = -(float) Math.sin(yRot * ((float) Math.PI / 180F)) * (float) Math.cos(xRot * ((float) Math.PI / 180F));
        float f1 = -(float) Math.sin((xRot + zOffset) * ((float) Math.PI / 180F));
        float f2 = (float) Math.cos(yRot * ((float) Math.PI / 180F)) * (float) Math.cos(xRot * ((float) Math.PI / 180F));
        this.m_6686_(f, f1, f2, velocity, inaccuracy);
        Vec3 sv = shooter.m_20184_();
        this.m_20256_(this.m_20184_().m_82520_(sv.f_82479_, shooter.m_20096_() ? 0.0 : sv.f_82480_, sv.f_82481_));
    }
    protected void m_6532_(HitResult result) {
        HitResult.Type type = result.m_6662_();
        if (type == HitResult.Type.ENTITY) this.m_5790_((EntityHitResult) result);
        else if (type == HitResult.Type.BLOCK) this.m_8060_((BlockHitResult) result);
    }
    protected void m_5790_(EntityHitResult result) {}
    protected void m_8060_(BlockHitResult result) {}
    protected boolean m_5603_(Entity target) { return target.m_6084_() && target != cachedOwner; }
}

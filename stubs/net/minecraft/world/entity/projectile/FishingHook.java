// Stand-in for net.minecraft.world.entity.projectile.FishingHook (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;

public class FishingHook extends Projectile {
    private static final EntityDataAccessor<Boolean> f_37102_ = SynchedEntityData.m_135353_(FishingHook.class, EntityDataSerializers.f_135035_);
    private int f_37089_;
    private int f_37090_;
    private int f_37091_;
    private final int luck;
    private final int lureSpeed;

    public FishingHook(EntityType<? extends FishingHook> type, Level level, int luck, int lureSpeed) { super(type, level); this.luck = Math.max(0, luck); this.lureSpeed = Math.max(0, lureSpeed); }
    public FishingHook(EntityType<? extends FishingHook> type, Level level) { this(type, level, 0, 0); }
    public FishingHook(Player player, Level level, int luck, int lureSpeed) {
        this(EntityType.f_20533_, level, luck, lureSpeed);
        this.m_5602_(player);
        // Sets no launch motion; the game casts the hook along the player's look.
        this.m_7678_(player.m_20185_(), player.m_20188_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
        player.f_36083_ = this;
    }

    @Override protected void m_8097_() { this.m_20088_().m_135372_(f_37102_, false); }
    @Nullable public Player m_37168_() { Entity owner = this.m_19749_(); return owner instanceof Player p ? p : null; }
    /**
     * Keeps the hook when the owner drops the rod or walks off; the game removes it then.
     */
    @Override public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_ && this.m_9236_().m_6425_(this.m_20183_()).m_192917_(Fluids.f_76193_)) this.catchingFish(this.m_20183_());
    }
    // A fish bites when the wait runs out (the splash sound) and stays on the hook while f_37089_ counts down.
    private void catchingFish(BlockPos pos) {
        if (this.f_37089_ > 0) { if (--this.f_37089_ <= 0) this.m_20088_().m_135381_(f_37102_, false); }
        else if (this.f_37090_ > 0) { if (--this.f_37090_ <= 0) this.playSound(SoundEvents.f_11940_, 0.25F, 1.0F); }
        else { this.f_37090_ = 100 + this.f_19796_.m_188503_(500) - this.lureSpeed * 100; }
    }
    // 1 when a fish is on the hook.
    public int m_37156_(net.minecraft.world.item.ItemStack rod) { int damage = this.f_37089_ > 0 ? 1 : 0; this.m_146870_(); return damage; }
    @Override public void m_142687_(Entity.RemovalReason reason) {
        Player owner = this.m_37168_();
        if (owner != null && owner.f_36083_ == this) owner.f_36083_ = null;
        super.m_142687_(reason);
    }
}

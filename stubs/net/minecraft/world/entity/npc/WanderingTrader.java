// Stand-in for net.minecraft.world.entity.npc.WanderingTrader (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.npc;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WanderingTrader extends AbstractVillager {
    @Nullable private BlockPos f_35840_;
    private int despawnDelay;

    public WanderingTrader(EntityType<? extends WanderingTrader> type, Level level) { super(type, level); }

    @Override protected void registerGoals() { super.registerGoals(); }
    @Override public void aiStep() { super.aiStep(); }
    @Override protected InteractionResult mobInteract(Player player, InteractionHand hand) { return super.mobInteract(player, hand); }
    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); }
    /**
     * Adds every listing of both levels; the game picks five from level 1 and one from level 2.
     */
    @Override protected void m_7604_() { VillagerTrades.f_35628_.values().forEach(this::addOffers); }
    public void m_35891_(int delay) { this.despawnDelay = delay; }
    public int m_35892_() { return despawnDelay; }
    public void m_35883_(@Nullable BlockPos pos) { this.f_35840_ = pos; }
    @Nullable BlockPos m_35893_() { return f_35840_; }
    @Override public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().f_46443_ && this.despawnDelay > 0 && !this.m_35306_() && --this.despawnDelay == 0) this.m_146870_();
    }
    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return null; }
    @Override protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("DespawnDelay", despawnDelay);
        // Saves the target as three ints; the game stores one compound under WanderTarget, so the
        // formats don't read each other.
        if (f_35840_ != null) { tag.m_128405_("WanderTargetX", f_35840_.m_123341_()); tag.m_128405_("WanderTargetY", f_35840_.m_123342_()); tag.m_128405_("WanderTargetZ", f_35840_.m_123343_()); }
    }
    @Override protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128425_("DespawnDelay", 99)) this.despawnDelay = tag.m_128451_("DespawnDelay");
        if (tag.m_128441_("WanderTargetX")) this.f_35840_ = new BlockPos(tag.m_128451_("WanderTargetX"), tag.m_128451_("WanderTargetY"), tag.m_128451_("WanderTargetZ"));
    }
}

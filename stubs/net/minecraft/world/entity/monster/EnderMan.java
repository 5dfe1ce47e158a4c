// Stand-in for net.minecraft.world.entity.monster.EnderMan (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.monster;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class EnderMan extends Monster implements NeutralMob {
    private int remainingPersistentAngerTime;
    @Nullable private UUID persistentAngerTarget;
    @Nullable private BlockState carried;

    public EnderMan(EntityType<? extends EnderMan> type, Level level) { super(type, level); }

    @Override protected void registerGoals() { super.registerGoals(); }
    @Override public void defineSynchedData() { super.defineSynchedData(); }
    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); }
    public void m_32521_(@Nullable BlockState state) { this.carried = state; }
    @Nullable public BlockState m_32530_() { return carried; }
    public boolean m_32531_() { return this.isCreepy(); }
    /**
     * Always false here, unlike the game, where this reads a synced flag.
     */
    public boolean isCreepy() { return false; }
    public boolean m_32532_() { return false; }
    protected boolean m_32500_(double x, double y, double z) { this.m_6021_(x, y, z); return true; }
    @Override public int m_6784_() { return remainingPersistentAngerTime; }
    @Override public void m_7870_(int time) { this.remainingPersistentAngerTime = time; }
    @Nullable @Override public UUID m_6120_() { return persistentAngerTarget; }
    @Override public void m_6925_(@Nullable UUID target) { this.persistentAngerTarget = target; }
    /**
     * Lasts 20 to 39 ticks here (nextInt(20) gives 0 to 19); the game's enderman draws 20 to 39
     * seconds.
     */
    @Override public void m_6825_() { this.m_7870_(20 + this.f_19796_.m_188503_(20)); }
}

// Stand-in for net.minecraft.world.entity.animal.Bee (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.level.Level;

public class Bee extends Animal implements NeutralMob {
    private int remainingPersistentAngerTime;
    @Nullable private UUID persistentAngerTarget;

    public Bee(EntityType<? extends Bee> type, Level level) { super(type, level); }

    /**
     * Adds nothing, unlike the game, which syncs bee flags and saves hive and anger data.
     */
    @Override public void defineSynchedData() { super.defineSynchedData(); }
    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); }

    @Override public int m_6784_() { return remainingPersistentAngerTime; }
    @Override public void m_7870_(int time) { this.remainingPersistentAngerTime = time; }
    @Nullable @Override public UUID m_6120_() { return persistentAngerTarget; }
    @Override public void m_6925_(@Nullable UUID target) { this.persistentAngerTarget = target; }
    /**
     * Gives 400 to 799 ticks; the game samples 400 to 780.
     */
    @Override public void m_6825_() { this.m_7870_(400 + this.f_19796_.m_188503_(400)); }
    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_20550_.m_20615_(level); }
}

// Stand-in for net.minecraft.world.entity.monster.ZombieVillager (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.monster;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerDataHolder;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ZombieVillager extends Zombie implements VillagerDataHolder {
    private VillagerData villagerData = new VillagerData(VillagerType.f_35821_, VillagerProfession.f_35585_, 1);
    private int villagerXp;
    private int villagerConversionTime;

    public ZombieVillager(EntityType<? extends ZombieVillager> type, Level level) { super(type, level); }

    @Override public VillagerData m_7141_() { return villagerData; }
    @Override public void m_34375_(VillagerData data) { this.villagerData = data; }
    public boolean m_34408_() { return false; }
    public void m_34373_(int xp) { this.setVillagerXp(xp); }
    public void setVillagerXp(int xp) { this.villagerXp = xp; }
    public int m_34374_() { return villagerXp; }
    @Override public void m_8119_() {
        super.m_8119_();
        // Counts down one per tick here; the game's countdown can step faster near iron bars and
        // beds.
        if (!this.m_9236_().f_46443_ && this.villagerConversionTime > 0 && --this.villagerConversionTime == 0) this.finishConversion((ServerLevel) this.m_9236_());
    }
    // The cured villager takes the zombie's place, data and experience.
    private void finishConversion(ServerLevel level) {
        // Unlike the game, no trade offers or gossip carry over, and the villager gets no nausea
        // effect.
        Villager villager = EntityType.f_20492_.m_20615_(level);
        villager.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
        villager.m_34375_(this.villagerData);
        villager.setVillagerXp(this.villagerXp);
        level.m_7967_(villager);
        this.m_146870_();
    }
    @Override public void defineSynchedData() { super.defineSynchedData(); }
    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); }
    @Nullable @Override public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        return super.finalizeSpawn(level, difficulty, reason, data, tag);
    }
    /**
     * Villager data is not written here, unlike the game, so a reload keeps the default data.
     */
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("Xp", villagerXp); tag.m_128405_("ConversionTime", villagerConversionTime); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); this.villagerXp = tag.m_128451_("Xp"); this.villagerConversionTime = tag.m_128451_("ConversionTime"); }
}

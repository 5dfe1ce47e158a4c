// Stand-in for net.minecraft.world.entity.monster.ZombieVillager (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.monster;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerDataHolder;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ZombieVillager extends Zombie implements VillagerDataHolder {
    private VillagerData villagerData = new VillagerData(VillagerType.f_35821_, VillagerProfession.f_35585_, 1);
    private int villagerXp;

    public ZombieVillager(EntityType<? extends ZombieVillager> type, Level level) { super(type, level); }

    @Override public VillagerData m_7141_() { return villagerData; }
    @Override public void m_34375_(VillagerData data) { this.villagerData = data; }
    public boolean m_34408_() { return false; }
    public void m_34373_(int xp) { this.villagerXp = xp; }
    public int m_34374_() { return villagerXp; }
    private void finishConversion(ServerLevel level) {}
    @Override public void defineSynchedData() { super.defineSynchedData(); }
    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); }
    @Nullable @Override public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        return super.finalizeSpawn(level, difficulty, reason, data, tag);
    }
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("Xp", villagerXp); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); this.villagerXp = tag.m_128451_("Xp"); }
}

// Stand-in for net.minecraft.world.entity.npc.Villager (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.npc;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Villager extends AbstractVillager implements VillagerDataHolder {
    private VillagerData villagerData;
    private int villagerXp;

    public Villager(EntityType<? extends Villager> type, Level level) { this(type, level, VillagerType.f_35821_); }
    public Villager(EntityType<? extends Villager> type, Level level, VillagerType villagerType) {
        super(type, level);
        this.villagerData = new VillagerData(villagerType, VillagerProfession.f_35585_, 1);
    }

    @Override public VillagerData m_7141_() { return villagerData; }
    @Override public void m_34375_(VillagerData data) { this.setVillagerData(data); }
    public void setVillagerData(VillagerData data) { this.villagerData = data; }
    public int m_7809_() { return villagerXp; }
    // The offers of the trade table of the villager's profession, at its level.
    @Override protected void m_7604_() {
        it.unimi.dsi.fastutil.ints.Int2ObjectMap<VillagerTrades.ItemListing[]> table = VillagerTrades.f_35627_.get(villagerData.m_35571_());
        // Adds every listing of the level; the game picks two at random.
        if (table != null) this.addOffers(table.get(villagerData.m_35576_()));
    }
    public void m_35546_(int xp) { this.setVillagerXp(xp); }
    public void setVillagerXp(int xp) { this.villagerXp = xp; }
    @Override public void defineSynchedData() { super.defineSynchedData(); }
    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); }
    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_20492_.m_20615_(level); }
    /**
     * Saves only the level, so type and profession reset to plains and none on reload; the game
     * saves all three.
     */
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("Xp", villagerXp); tag.m_128405_("VillagerLevel", villagerData.m_35576_()); }
    @Override protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("Xp")) this.villagerXp = tag.m_128451_("Xp");
        if (tag.m_128441_("VillagerLevel")) this.villagerData = this.villagerData.m_35561_(tag.m_128451_("VillagerLevel"));
    }
}

// Stand-in for net.minecraft.world.entity.monster.Zombie (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.monster;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class Zombie extends Monster {
    private boolean canBreakDoors;

    public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }
    public Zombie(Level level) { this(EntityType.f_20501_, level); }

    public static AttributeSupplier.Builder m_34328_() {
        return Monster.m_33035_().m_22268_(Attributes.f_22277_, 35.0).m_22268_(Attributes.f_22279_, 0.23F).m_22268_(Attributes.f_22281_, 3.0).m_22268_(Attributes.f_22284_, 2.0).m_22266_(Attributes.f_22287_);
    }

    @Override protected void m_8099_() { this.m_6878_(); }
    protected void m_6878_() { this.addBehaviourGoals(); }
    /**
     * Adds no goals here; the game's zombie adds attack, movement and target goals.
     */
    protected void addBehaviourGoals() {}
    @Override public void tick() { super.tick(); }
    protected boolean m_7586_() { return true; }
    public boolean m_34330_() { return canBreakDoors; }
    public void m_34336_(boolean canBreakDoors) { this.setCanBreakDoors(canBreakDoors); }
    /**
     * Only stores the flag; the game's zombie also adds or removes its door-breaking goal.
     */
    public void setCanBreakDoors(boolean canBreakDoors) { this.canBreakDoors = canBreakDoors; }
    public boolean m_34329_() { return false; }
    @Override public boolean m_6162_() { return false; }
    @Nullable @Override public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        SpawnGroupData result = super.finalizeSpawn(level, difficulty, reason, data, tag);
        this.setCanBreakDoors(this.m_7586_() && level.m_213780_().m_188501_() < difficulty.m_19057_() * 0.1F);
        return result;
    }
    // A killed villager comes back as a zombie villager with its data and experience.
    @Override public boolean killedEntity(ServerLevel level, LivingEntity killed) {
        boolean flag = super.killedEntity(level, killed);
        // Converts every killed villager here; the game does so only on normal or hard difficulty,
        // and on normal only half the time.
        if (killed instanceof Villager) {
            Villager villager = (Villager) killed;
            ZombieVillager zombievillager = EntityType.f_20530_.m_20615_(level);
            zombievillager.m_7678_(villager.m_20185_(), villager.m_20186_(), villager.m_20189_(), villager.m_146908_(), villager.m_146909_());
            zombievillager.m_34375_(villager.m_7141_());
            zombievillager.setVillagerXp(villager.m_7809_());
            level.m_7967_(zombievillager);
            villager.m_146870_();
            flag = false;
        }
        return flag;
    }
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128379_("CanBreakDoors", canBreakDoors); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); this.m_34336_(tag.m_128471_("CanBreakDoors")); }
}

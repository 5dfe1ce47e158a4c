// Stand-in for net.minecraft.world.entity.AgeableMob (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    protected int f_146731_;
    protected int f_146732_;
    protected int f_146733_;
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    @Nullable public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);

    public int m_146764_() { return age; }
    /**
     * This only stores the value, while the game's setter also updates the synced baby flag and
     * calls m_30232_ when the age crosses zero.
     */
    public void m_146762_(int age) { this.age = age; }
    public void m_146758_(int amount) { int a = age + amount * 20; if (age < 0 && a > 0) a = 0; this.m_146762_(a); }
    /**
     * The forced flag is ignored here, while the game also records forced age-ups and their timer.
     */
    public void m_146740_(int amount, boolean forced) { this.m_146758_(amount); }
    public boolean m_142668_() { return age == 0; }
    @Override public boolean m_6162_() { return age < 0; }
    public void m_6863_(boolean baby) { this.m_146762_(baby ? -24000 : 0); }
    protected void m_30232_() {}
    @Override public void m_8107_() {
        super.m_8107_();
        if (this.m_6084_()) {
            if (age < 0) { this.m_146762_(age + 1); if (age == 0) this.m_30232_(); }
            else if (age > 0) this.m_146762_(age - 1);
        }
    }
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("Age", age); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); this.m_146762_(tag.m_128451_("Age")); }

    public static class AgeableMobGroupData implements SpawnGroupData {
        private int groupSize;
        private final boolean shouldSpawnBaby;
        private final float babySpawnChance;
        public AgeableMobGroupData(boolean shouldSpawnBaby, float chance) { this.shouldSpawnBaby = shouldSpawnBaby; this.babySpawnChance = chance; }
        public AgeableMobGroupData(boolean shouldSpawnBaby) { this(shouldSpawnBaby, 0.05F); }
        public AgeableMobGroupData(float chance) { this(true, chance); }
        public int m_146777_() { return groupSize; }
        public void m_146778_() { ++groupSize; }
        public boolean m_146779_() { return shouldSpawnBaby; }
        public float m_146780_() { return babySpawnChance; }
    }
}

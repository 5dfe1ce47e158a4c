// Stand-in for net.minecraft.world.entity.animal.frog.Frog (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal.frog;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.FrogVariant;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class Frog extends Animal {
    public final AnimationState f_218459_ = new AnimationState();
    public final AnimationState f_218460_ = new AnimationState();
    public final AnimationState f_218461_ = new AnimationState();
    public final AnimationState f_218462_ = new AnimationState();
    public final AnimationState f_218463_ = new AnimationState();
    public final AnimationState f_218464_ = new AnimationState();
    private FrogVariant variant = FrogVariant.f_218185_;

    public Frog(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public FrogVariant m_28554_() { return variant; }
    public void m_28464_(FrogVariant variant) { this.variant = variant; }
    public void setVariant(FrogVariant variant) { this.m_28464_(variant); }
    @Nullable @Override public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        // Always temperate here; Minecraft picks cold or warm frogs by the spawn biome.
        this.setVariant(FrogVariant.f_218185_);
        return super.finalizeSpawn(level, difficulty, reason, data, tag);
    }
    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_217012_.m_20615_(level); }
}

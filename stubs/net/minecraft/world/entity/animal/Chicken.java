// Stand-in for net.minecraft.world.entity.animal.Chicken (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Breeding works here only through the Animal base; unlike Minecraft, no egg is ever laid.
 */
public class Chicken extends Animal {
    public float f_28226_;
    public float f_28227_;
    public float f_28228_;
    public float f_28229_;
    public float f_28230_ = 1.0F;
    public int f_28231_;
    public boolean f_28232_;

    public Chicken(EntityType<? extends Chicken> type, Level level) {
        super(type, level);
        this.f_28231_ = this.f_19796_.m_188503_(6000) + 6000;
    }

    public static AttributeSupplier.Builder m_28263_() { return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0).m_22268_(Attributes.f_22279_, 0.25); }

    @Override public void aiStep() {
        super.aiStep();
        if (!this.level().f_46443_ && this.m_6084_() && !this.m_6162_() && !this.m_28264_() && --this.f_28231_ <= 0) {
            // When the countdown reaches zero, Minecraft also drops an egg and plays a sound; this
            // stub only draws a new 6000 to 11999 tick delay.
            this.f_28231_ = this.f_19796_.m_188503_(6000) + 6000;
        }
    }
    public boolean m_28264_() { return f_28232_; }
    public void m_28273_(boolean jockey) { this.f_28232_ = jockey; }
    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_20555_.m_20615_(level); }

    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); }
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128379_("IsChickenJockey", f_28232_); tag.m_128405_("EggLayTime", f_28231_); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); this.f_28232_ = tag.m_128471_("IsChickenJockey"); if (tag.m_128441_("EggLayTime")) this.f_28231_ = tag.m_128451_("EggLayTime"); }
}

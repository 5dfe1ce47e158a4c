// Stand-in for net.minecraft.world.entity.animal.PolarBear (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class PolarBear extends Animal implements NeutralMob {
    private int remainingPersistentAngerTime;
    @Nullable private UUID persistentAngerTarget;
    private boolean standing;
    private int warningSoundTicks;

    public PolarBear(EntityType<? extends PolarBear> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_29560_() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 30.0).m_22268_(Attributes.f_22277_, 20.0).m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22281_, 6.0);
    }

    public boolean m_29566_() { return standing; }
    public void m_29567_(boolean standing) { this.standing = standing; }
    protected void m_29561_() { if (this.warningSoundTicks <= 0) this.warningSoundTicks = 40; }
    /**
     * Ignores partial and jumps straight between 0 and 1; Minecraft eases through interpolated
     * values.
     */
    public float m_29569_(float partial) { return standing ? 1.0F : 0.0F; }
    @Override public void m_8119_() { super.m_8119_(); if (this.warningSoundTicks > 0) --this.warningSoundTicks; }
    @Override public int m_6784_() { return remainingPersistentAngerTime; }
    @Override public void m_7870_(int time) { this.remainingPersistentAngerTime = time; }
    @Nullable @Override public UUID m_6120_() { return persistentAngerTarget; }
    @Override public void m_6925_(@Nullable UUID target) { this.persistentAngerTarget = target; }
    /**
     * Gives 20 to 39 ticks, unlike Minecraft's 400 to 780.
     */
    @Override public void m_6825_() { this.m_7870_(20 + this.f_19796_.m_188503_(20)); }
    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_20514_.m_20615_(level); }
}

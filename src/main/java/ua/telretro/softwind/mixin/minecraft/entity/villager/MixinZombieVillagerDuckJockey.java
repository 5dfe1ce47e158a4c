/*
 * Gives zombie villagers a DuckJockeyTridentAttackGoal and implements the ranged-attack callback
 * by throwing a new trident at the target.
 */
package ua.telretro.softwind.mixin.minecraft.entity.villager;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

import ua.telretro.softwind.entity.ai.DuckJockeyTridentAttackGoal;

@Mixin(ZombieVillager.class)
public abstract class MixinZombieVillagerDuckJockey extends Zombie implements RangedAttackMob {

    public MixinZombieVillagerDuckJockey(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_6878_() {
        super.m_6878_();
        // Added after the super call, so the vanilla goals stay registered alongside it.
        this.f_21345_.m_25352_(1, new DuckJockeyTridentAttackGoal(this, 1.0D, 40, 60, 10.0F));
    }

    @Override
    public void m_6504_(@NotNull LivingEntity livingEntity, float distanceFactor) {
        ThrownTrident thrownTrident = new ThrownTrident(this.m_9236_(), (ZombieVillager) (Object) this, new ItemStack(Items.f_42713_));
        double d0 = livingEntity.m_20185_() - this.m_20185_();
        // Aims at one third of the target's height above its feet, measured from the trident's own
        // spawn height.
        double d1 = livingEntity.m_20227_(0.3333333333333333D) - thrownTrident.m_20186_();
        double d2 = livingEntity.m_20189_() - this.m_20189_();
        double d3 = Math.sqrt(d0 * d0 + d2 * d2);
        // Each block of horizontal distance adds 0.2 of upward aim to arc the throw, so 10 blocks
        // adds 2.0. Spread is 14 minus 4 times the difficulty id: hard (id 3) gives 2, and easy
        // (id 1) gives 10.
        thrownTrident.m_6686_(d0, d1 + d3 * (double) 0.2F, d2, 1.6F, (float) (14 - this.m_9236_().m_46791_().m_19028_() * 4));
        // Pitch is 1 divided by a value from 0.8 to 1.2, so it ranges from about 0.83 to 1.25.
        this.m_5496_(SoundEvents.f_11821_, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
        this.m_9236_().m_7967_(thrownTrident);
    }
}

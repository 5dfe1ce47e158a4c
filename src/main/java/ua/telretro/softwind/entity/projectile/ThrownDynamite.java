/*
 * A thrown dynamite stick that runs on a fuse. On the side where the level's m_5776_ is false,
 * each tick counts the fuse down; when it runs out, it explodes. It also explodes when damage
 * tagged f_268415_ comes from any source other than itself. Exploding removes the stick and makes
 * a power-3 blast with interaction NONE. Where f_46443_ is set, each tick also emits a particle
 * half a block above the stick.
 */
package ua.telretro.softwind.entity.projectile;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.ModEntityType;
import ua.telretro.softwind.item.ModItems;

public class ThrownDynamite extends CollisionThrowableItemProjectile {

    /**
     * The fuse in ticks. Only the thrower constructor sets it to 40; the type-only constructor
     * leaves it at 0, so that stick goes off on its first counted tick.
     */
    private int timer;

    public ThrownDynamite(Level pLevel, LivingEntity pShooter) {
        super(ModEntityType.DYNAMITE.get(), pShooter, pLevel);
        this.timer = 40;
    }

    public ThrownDynamite(EntityType<ThrownDynamite> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Post-decrement: starting at 40, the checks see 40 down to 0, so the blast comes on the
        // 41st tick.
        if (!this.m_9236_().m_5776_() && this.timer-- <= 0) this.explode();
        if (this.f_201939_) {
            Vec3 motion = this.m_20184_();
            // While f_201939_ is set, horizontal speed drops by 10% each tick and vertical speed
            // is left alone.
            this.m_20334_(motion.f_82479_ * 0.9, motion.f_82480_, motion.f_82481_ * 0.9);
        }
        if (this.m_9236_().f_46443_) this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), 0.0, 0.0, 0.0);
    }

    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        if (this.m_9236_().m_5776_() || this.m_213877_()) return false;
        // Returns true after exploding; other damage goes to the superclass, which gives the
        // result.
        if (source.m_7639_() != this && source.m_269533_(DamageTypeTags.f_268415_)) this.explode();
        else return super.m_6469_(source, amount);
        return true;
    }


    public void explode() {
        if (this.m_9236_().m_5776_()) return;
        this.m_146870_();
        // NONE interaction, unlike the remote charge's TNT interaction.
        Level.ExplosionInteraction explosioninteraction = Level.ExplosionInteraction.NONE;
        this.m_9236_().m_254849_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 3f, explosioninteraction);
    }

    @Override
    protected @NotNull Item getDefaultItem() {
        return ModItems.DYNAMITE.get();
    }

}

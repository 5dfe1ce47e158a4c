/*
 * A thrown egg that, when it hits something, may hatch ducks. An entity hit gets a zero-damage hit
 * that names this egg and its m_19749_ entity as the cause. On any impact, on the side where the
 * level's f_46443_ flag is false, the egg rolls for ducks, broadcasts status byte 3 and removes
 * itself. m_7822_ turns status 3 into a burst of item particles.
 */
package ua.telretro.softwind.entity.projectile;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import ua.telretro.softwind.entity.ModEntityType;
import ua.telretro.softwind.entity.animal.Duck;
import ua.telretro.softwind.item.ModItems;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class ThrownDuckEgg extends ThrowableItemProjectile {
    /**
     * Used when a living entity throws the egg: the type is always the registered DUCK_EGG.
     */
    public ThrownDuckEgg(Level pLevel, LivingEntity pShooter) {
        super(ModEntityType.DUCK_EGG.get(), pShooter, pLevel);
    }

    /**
     * Builds the egg from a type alone, with no thrower.
     */
    public ThrownDuckEgg(EntityType<ThrownDuckEgg> pType, Level pLevel) {
        super(pType, pLevel);
    }

    public void m_7822_(byte pId) {
        if (pId == 3) {
            // Spawns eight particles, each with a random speed in [-0.04, 0.04) per axis: a roll
            // of 0.75 gives (0.75 - 0.5) * 0.08 = 0.02.
            for(int i = 0; i < 8; ++i) {
                this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()), this.m_20185_(), this.m_20186_(), this.m_20189_(), ((double)this.f_19796_.m_188501_() - 0.5D) * 0.08D, ((double)this.f_19796_.m_188501_() - 0.5D) * 0.08D, ((double)this.f_19796_.m_188501_() - 0.5D) * 0.08D);
            }
        }
    }

    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // The damage amount is 0.0F, so the hit registers against the entity but takes no health.
        pResult.m_82443_().m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 0.0F);
    }

    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        // The hatching roll and the removal run only where f_46443_ is false, so they happen once
        // and not again on the other side.
        if (!this.m_9236_().f_46443_) {
            // One chance in 8 to hatch; inside that, one in 32 for four ducks. Four ducks
            // therefore come 1/256 of the time and one duck 31/256 of the time.
            if (this.f_19796_.m_188503_(8) == 0) {
                int i = 1;
                if (this.f_19796_.m_188503_(32) == 0) {
                    i = 4;
                }

                for(int j = 0; j < i; ++j) {
                    Duck duck = ModEntityType.DUCK.get().m_20615_(this.m_9236_());
                    // m_20615_ can return null; such a duck is skipped and the rest of the loop
                    // goes on.
                    if (duck != null) {
                        // Each duck gets age -24000 and is placed at the egg's position with the
                        // egg's yaw and pitch 0.
                        duck.m_146762_(-24000);
                        duck.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0F);
                        this.m_9236_().m_7967_(duck);
                    }
                }
            }

            // The status is broadcast before m_146870_ removes the egg, while the egg is still in
            // the level.
            this.m_9236_().m_7605_(this, (byte)3);
            this.m_146870_();
        }

    }

    protected Item m_7881_() {
        return ModItems.DUCK_EGG.get();
    }
}

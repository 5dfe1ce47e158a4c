/*
 * Gives every Mob the IMob getters for ambient sound, sound volume and voice pitch. Each getter
 * forwards to the mob's own overridable method, so subclass overrides, such as MixinGiant's, are
 * what callers like MixinEnderMan receive.
 */
package ua.telretro.softwind.mixin.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import ua.telretro.softwind.interfaces.IMob;

@Mixin(Mob.class)
public abstract class MixinMob extends LivingEntity implements IMob {

    protected MixinMob(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Shadowed so the getter can call it; it may return null, which MixinEnderMan checks before
     * playing a sound.
     */
    @Shadow @Nullable protected abstract SoundEvent m_7515_();

    @Unique
    @Override
    public SoundEvent softwind$getAmbientSound() {
        return this.m_7515_();
    }

    @Unique
    @Override
    public float softwind$getSoundVolume() {
        return this.m_6121_();
    }

    @Unique
    @Override
    public float softwind$getVoicePitch() {
        return this.m_6100_();
    }
}

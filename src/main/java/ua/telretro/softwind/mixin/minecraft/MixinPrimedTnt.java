/*
 * Replaces PrimedTnt's explode: the hook issues its own explosion with 8.0F and
 * Level.ExplosionInteraction.TNT, then cancels.
 */
package ua.telretro.softwind.mixin.minecraft;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PrimedTnt.class)
public abstract class MixinPrimedTnt extends Entity {

    public MixinPrimedTnt(EntityType<?> entityType, Level level) {
        super((EntityType<? extends Entity>)entityType, level);
    }

    @Inject(
            method = "explode",
            at = @At(
                    value = "HEAD"
            ),
            cancellable = true
    )
    protected void explode(CallbackInfo ci) {
        this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20227_(0.0625D), this.m_20189_(), 8.0F, Level.ExplosionInteraction.TNT);
        // Cancelling after the call keeps the original explode body from running, so each call
        // makes one explosion.
        ci.cancel();
    }
}

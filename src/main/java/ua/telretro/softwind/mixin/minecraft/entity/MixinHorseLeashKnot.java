/*
 * Changes how a mob's leash is released when the holder is the mod's horse fence knot. The holder
 * and the saved leash tag are cleared, a link packet with no holder is sent on the server, and the
 * vanilla release is then skipped. Any other holder goes through vanilla unchanged.
 */
package ua.telretro.softwind.mixin.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundSetEntityLinkPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.entity.decoration.HorseLeashFenceKnotEntity;

@Mixin(Mob.class)
public abstract class MixinHorseLeashKnot extends LivingEntity {

    /**
     * Shadowed holder and saved leash tag of Mob, which the hook clears directly.
     */
    @Shadow @Nullable private Entity f_21357_;

    @Shadow @Nullable private CompoundTag f_21359_;

    protected MixinHorseLeashKnot(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Add condition for {@link HorseLeashFenceKnotEntity}.
     */
    @Inject(method = "dropLeash", at = @At(value = "HEAD"), cancellable = true)
    public void dropLeash(boolean broadcast, boolean drop, CallbackInfo ci) {
        // Any other holder, including null, returns here and the vanilla method runs in full.
        if (!(this.f_21357_ instanceof HorseLeashFenceKnotEntity)) return;
        this.f_21357_ = null;
        this.f_21359_ = null;
        // The packet goes out only when f_46443_ is false, broadcast was asked for, and the level
        // is a ServerLevel, which the cast needs.
        if (!this.m_9236_().f_46443_ && broadcast && this.m_9236_() instanceof ServerLevel) {
            ((ServerLevel)this.m_9236_()).m_7726_()
                .m_8445_(this, new ClientboundSetEntityLinkPacket(this, null));
        }
        // Cancelling means the drop argument is never consulted for this holder.
        ci.cancel();
    }
}

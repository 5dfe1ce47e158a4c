/*
 * Lets iron golems wear a removable pumpkin. A synced boolean, true by default, records it, and
 * using an Items.f_42574_ stack on a golem that passes m_6084_ and still has one shears it off.
 * Shearing plays a sound, clears the flag and drops an Items.f_42047_ stack. The flag is kept in
 * the save under "Pumpkin", and IronGolemShears exposes the check, the shear and the flag
 * accessors.
 */
package ua.telretro.softwind.mixin.minecraft.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.interfaces.minecraft.IronGolemShears;

@Mixin(IronGolem.class)
public class MixinIronGolem extends AbstractGolem implements IronGolemShears {

    /**
     * Registered against IronGolem with a boolean serializer; defineSynchedData sets it to true,
     * so every golem starts with a pumpkin.
     */
    @Unique
    private static final EntityDataAccessor<Boolean> SW$DATA_PUMPKIN = SynchedEntityData.m_135353_(IronGolem.class, EntityDataSerializers.f_135035_);

    protected MixinIronGolem(EntityType<? extends AbstractGolem> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(method = "defineSynchedData", at = @At("RETURN"))
    protected void defineSynchedData(CallbackInfo ci) {
        this.f_19804_.m_135372_(SW$DATA_PUMPKIN, true);
    }

    /**
     * Runs before vanilla interaction; for any other item, or a golem that is not ready, it
     * returns without touching cir, and vanilla handles the click.
     */
    @Inject(method = "mobInteract",
        at = @At("HEAD"),
        cancellable = true
    )
    protected void mobInteract(Player player, InteractionHand interactionHand, CallbackInfoReturnable<InteractionResult> cir) {
        ItemStack handStack = player.m_21120_(interactionHand);
        if (!handStack.m_41720_().equals(Items.f_42574_) || !this.sw$readyForShearing()) {
            return;
        }
        // Shearing uses the PLAYERS sound source and is followed by a game event naming the
        // player.
        this.sw$shear(SoundSource.PLAYERS);
        this.m_146852_(GameEvent.f_157781_, player);
        // m_41622_ is called with 1 only when f_46443_ is false; its callback hands the same hand
        // to m_21190_ on the given player.
        if (!this.m_9236_().f_46443_) {
            handStack.m_41622_(1, player, (breakingPlayer) ->
                breakingPlayer.m_21190_(interactionHand)
            );
        }
        // Setting a return value also cancels, so vanilla interaction is skipped; the result
        // passed to m_19078_ depends on f_46443_.
        cir.setReturnValue(InteractionResult.m_19078_(this.m_9236_().f_46443_));
    }

    @Unique
    public boolean sw$readyForShearing() {
        return this.m_6084_() && this.sw$havePumpkin();
    }

    @Unique
    public void sw$shear(SoundSource soundSource) {
        // The sound plays on both sides, but only when m_5776_() is false is the flag cleared and
        // the item spawned, with 1.7 passed to m_5552_.
        this.m_9236_().m_6269_(null, this, SoundEvents.f_12480_, soundSource, 1.0F, 1.0F);
        if (!this.m_9236_().m_5776_()) {
            this.sw$setPumpkin(false);
            this.m_5552_(new ItemStack(Items.f_42047_), 1.7F);
        }
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    public void addAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        compoundTag.m_128379_("Pumpkin", this.sw$havePumpkin());
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    public void readAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        // Saves without the key leave the default of true in place.
        if (compoundTag.m_128441_("Pumpkin")) {
            sw$setPumpkin(compoundTag.m_128471_("Pumpkin"));
        }
    }

    @Override
    @Unique
    public boolean sw$havePumpkin() {
        return this.f_19804_.m_135370_(SW$DATA_PUMPKIN);
    }

    @Override
    @Unique
    public void sw$setPumpkin(boolean havePumpkin) {
        this.f_19804_.m_135381_(SW$DATA_PUMPKIN, havePumpkin);
    }
}

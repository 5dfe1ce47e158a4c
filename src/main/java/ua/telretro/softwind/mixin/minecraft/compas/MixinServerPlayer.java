/*
 * After restoreFrom copies an old player into a new ServerPlayer, stacks in the old inventory
 * tagged SwTags.KEEP_AFTER_DEATH are put back into the same slots of the new inventory, as long as
 * those slots are empty.
 */
package ua.telretro.softwind.mixin.minecraft.compas;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.tags.SwTags;

@Mixin(ServerPlayer.class)
public abstract class MixinServerPlayer extends Player {

    public MixinServerPlayer() {
        super(null, null, 0.0F, null);
    }

    @Inject(method = "restoreFrom", at = @At("TAIL"))
    public void restoreFrom(ServerPlayer serverPlayer, boolean fullRestore, CallbackInfo ci) {
        // && binds tighter than ||, so the copy runs when fullRestore is false, or when the
        // f_46133_ rule is off and serverPlayer.m_5833_() returns false.
        if (!fullRestore || !this.m_9236_().m_46469_().m_46207_(GameRules.f_46133_)
                && !serverPlayer.m_5833_()) {
            Inventory oldInventory = serverPlayer.m_150109_();
            Inventory inventory = this.m_150109_();

            for(int i = 0; i < oldInventory.m_6643_(); ++i) {
                ItemStack itemStack = oldInventory.m_8020_(i);
                // A tagged stack goes back only if slot i in the new inventory is empty, so
                // nothing already placed there by the vanilla copy is overwritten.
                if (itemStack.m_204117_(SwTags.KEEP_AFTER_DEATH) && inventory.m_8020_(i).m_41619_()) {
                    inventory.m_6836_(i, itemStack);
                }
            }
        }
    }

}

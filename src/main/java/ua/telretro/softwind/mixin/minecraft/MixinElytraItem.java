/*
 * Takes over ElytraItem.isValidRepairItem at its head. The answer is always whether repairItem is
 * in SwTags.ELYTRA_REPAIRABLE, so toRepair is ignored and the original check never runs.
 */
package ua.telretro.softwind.mixin.minecraft;

import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.tags.SwTags;

@Mixin(ElytraItem.class)
public class MixinElytraItem {
    @SuppressWarnings("InvalidInjectorMethodSignature")
    @Inject(
            method = "isValidRepairItem",
            at = @At("HEAD"),
            cancellable = true
    )
    public void isValidRepairItem(ItemStack toRepair, ItemStack repairItem, CallbackInfoReturnable<Boolean> cir){
        cir.setReturnValue(repairItem.m_204117_(SwTags.ELYTRA_REPAIRABLE));
    }
}

/*
 * Gives every Pack a changeable required flag. It starts as the constructor's pRequired,
 * isRequired answers only from it, and sw$lock from LockablePack can flip it later, so a pack can
 * become required or optional after it is built.
 */
package ua.telretro.softwind.mixin.minecraft;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackCompatibility;
import net.minecraft.server.packs.repository.PackSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.interfaces.LockablePack;

@Mixin(Pack.class)
public class MixinPack implements LockablePack {

    @Unique private boolean sw$locked = false;

    @Inject(
            method = "<init>",
            at = @At(
                    value = "RETURN"
            )
    )
    private void init(String pId, boolean pRequired, Pack.ResourcesSupplier pResources, Component pTitle, Pack.Info pInfo, PackCompatibility pCompatibility, Pack.Position pDefaultPosition, boolean pFixedPosition, PackSource pPackSource, CallbackInfo ci) {
        // Runs once construction returns, so the flag matches pRequired until sw$lock changes it.
        sw$locked = pRequired;
    }

    @Inject(
            method = "isRequired",
            at = @At(
                    value = "HEAD"
            ),
            cancellable = true
    )
    public void isRequired(CallbackInfoReturnable<Boolean> cir) {
        // Setting the value at HEAD cancels the original body, so nothing but sw$locked decides
        // the answer.
        cir.setReturnValue(sw$locked);
    }

    @Override
    public void sw$lock(boolean requires) {
        sw$locked = requires;
    }
}

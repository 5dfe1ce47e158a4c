/*
 * Makes VisibilitySet.visibilityBetween answer true for every pair of directions while
 * EnderLensScreen is enabled, by setting the return value at the head of the method; otherwise the
 * vanilla answer is computed as usual.
 */
package ua.telretro.softwind.mixin.minecraft.enderlens;

import net.minecraft.client.renderer.chunk.VisibilitySet;
import net.minecraft.core.Direction;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.client.screen.EnderLensScreen;

@Mixin(VisibilitySet.class)
public class MixinVisibilitySet {
    @Inject(method = "visibilityBetween", at = @At("HEAD"), cancellable = true)
    public void visibilityBetween(Direction direction, Direction direction2, CallbackInfoReturnable<Boolean> cir) {
        if (EnderLensScreen.isEnabled()) cir.setReturnValue(true);
    }
}

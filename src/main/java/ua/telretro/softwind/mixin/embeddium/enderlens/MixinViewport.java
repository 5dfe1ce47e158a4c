/*
 * Makes all three isBoxVisible overloads of Viewport answer true while EnderLensScreen.isEnabled()
 * holds, so the viewport test rejects no box. When it is false, each injector returns without
 * touching the callback and the original check runs. Each injection names its overload by full
 * descriptor, because the three share one name and differ only in their parameters.
 */
package ua.telretro.softwind.mixin.embeddium.enderlens;

import me.jellysquid.mods.sodium.client.render.viewport.Viewport;

import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.client.screen.EnderLensScreen;

@Mixin(value = Viewport.class, remap = false)
public class MixinViewport {
    @Inject(
            method = "isBoxVisible(Lnet/minecraft/world/phys/AABB;)Z",
            at = @At("HEAD"),
            cancellable = true
    )
    public void isBoxVisible(AABB box, CallbackInfoReturnable<Boolean> cir) {
        // The AABB passed in is never read. The answer depends only on the lens flag.
        if (EnderLensScreen.isEnabled())
            cir.setReturnValue(true);
    }

    @Inject(
            method = "isBoxVisible(IIIF)Z",
            at = @At("HEAD"),
            cancellable = true
    )
    public void isBoxVisible(int intOriginX, int intOriginY, int intOriginZ, float floatSize, CallbackInfoReturnable<Boolean> cir) {
        if (EnderLensScreen.isEnabled())
            cir.setReturnValue(true);
    }

    /**
     * This is the same short-circuit for the overload that takes three separate float sizes. None
     * of the arguments are read.
     */
    @Inject(
            method = "isBoxVisible(IIIFFF)Z",
            at = @At("HEAD"),
            cancellable = true
    )
    public void isBoxVisible(int intOriginX, int intOriginY, int intOriginZ, float floatSizeX, float floatSizeY, float floatSizeZ, CallbackInfoReturnable<Boolean> cir) {
        if (EnderLensScreen.isEnabled())
            cir.setReturnValue(true);
    }
}

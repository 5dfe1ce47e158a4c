package ua.telretro.softwind.mixin.minecraft.better_camera;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.interfaces.IBetterCamera;

@Mixin(EntityRenderDispatcher.class)
public abstract class MixinEntityRenderDispatcher {
    /**
     * The casts below require Camera to implement IBetterCamera at runtime; if it does not, they
     * throw.
     */
    @Shadow public Camera f_114358_;

    /**
     * The own player is not drawn while the shoulder camera is pressed close to it or looks
     * steeply up or down, so it does not fill the view.
     */
    @Inject(method = "shouldRender", at = @At("HEAD"), cancellable = true)
    public <E extends Entity> void shouldRender(E entity, Frustum frustum, double cameraX, double cameraY, double cameraZ, CallbackInfoReturnable<Boolean> cir) {
        // Cancelling at the head also skips the vanilla frustum and distance checks. Every other
        // entity gets the vanilla result.
        if (((IBetterCamera) f_114358_).sw$isPlayerTransparent(entity)) {
            cir.setReturnValue(false);
        }
    }
}

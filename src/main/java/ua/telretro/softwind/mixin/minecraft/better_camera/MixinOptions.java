/*
 * After any camera type change has completed, switching to THIRD_PERSON_BACK resets the
 * IBetterCameraEntity camera rotation of the entity in the client's f_91075_ field. Entities that
 * do not implement the interface are left alone.
 */
package ua.telretro.softwind.mixin.minecraft.better_camera;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.interfaces.IBetterCameraEntity;

@Mixin(Options.class)
public class MixinOptions {

    @Inject(method = "setCameraType", at = @At("RETURN"))
    public void setCameraType(CameraType cameraType, CallbackInfo ci) {
        if (cameraType == CameraType.THIRD_PERSON_BACK && Minecraft.m_91087_().f_91075_ instanceof IBetterCameraEntity betterCamera) {
            betterCamera.sw$resetCameraRot();
        }
    }

}

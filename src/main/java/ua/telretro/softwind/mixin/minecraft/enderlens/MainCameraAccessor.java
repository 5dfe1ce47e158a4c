/*
 * Exposes Camera's setRotation as the callable setRot(yRot, xRot) through a Mixin invoker.
 */
package ua.telretro.softwind.mixin.minecraft.enderlens;

import net.minecraft.client.Camera;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Camera.class)
public interface MainCameraAccessor {
    @Invoker("setRotation")
    void setRot(float yRot, float xRot);
}

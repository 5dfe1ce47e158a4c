package ua.telretro.softwind.mixin.minecraft.better_camera;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

import ua.telretro.softwind.interfaces.IBetterCamera;

@Mixin(GameRenderer.class)
public abstract class MixinGameRenderer {
    @Shadow @Final Minecraft f_109059_;
    /**
     * The cast below needs Camera to implement IBetterCamera at runtime.
     */
    @Shadow @Final private Camera f_109054_;

    /**
     * In third-person-back the block aimed at is picked along the shoulder camera's line, so the
     * crosshair and the hit agree; other views keep the pick from the eyes.
     */
    @WrapOperation(method = "pick", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/Entity;pick(DFZ)Lnet/minecraft/world/phys/HitResult;"))
    public HitResult pick(Entity entity, double range, float partialTick, boolean fluid, Operation<HitResult> original) {
        // The shoulder pick gets no partial tick and ignores the entity passed in. It works from
        // the renderer's camera.
        if (f_109059_.f_91066_.m_92176_() == CameraType.THIRD_PERSON_BACK) {
            return ((IBetterCamera) f_109054_).sw$pickWithOffset(range, fluid);
        }
        // Calling original keeps any other wrappers of this same call in the chain.
        return original.call(entity, range, partialTick, fluid);
    }
}

/*
 * Redirects the local player's mouse-driven turn. When both checks on the current camera type are
 * false and the player implements IBetterCameraEntity, mouse movement goes to a separate camera
 * rotation and the player only receives the x argument. The player's yaw then eases towards the
 * camera-relative direction of the held movement keys. In any other camera state the turn passes
 * through unchanged and the timer is cleared, so the next eased turn starts with a zero time step.
 */
package ua.telretro.softwind.mixin.minecraft.better_camera;

import com.mojang.blaze3d.Blaze3D;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import ua.telretro.softwind.Config;
import ua.telretro.softwind.interfaces.IBetterCameraEntity;

@Mixin(MouseHandler.class)
public abstract class MixinMouseHandler {

    @Shadow @Final private Minecraft f_91503_;
    /**
     * Blaze3D time of the previous mouse event in the eased mode; 0 means there has been none
     * since the timer was cleared.
     */
    @Unique private double sw$lastMouseEventTime;

    @Redirect(method = "turnPlayer", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/client/player/LocalPlayer;turn(DD)V")
    )
    public void turnPlayer(LocalPlayer instance, double y, double x) {
        CameraType cameraType = this.f_91503_.f_91066_.m_92176_();
        if (!cameraType.m_90612_() && !cameraType.m_90613_()) {
            if (f_91503_.f_91074_ instanceof IBetterCameraEntity betterCamera) {
                double time = Blaze3D.m_83640_();
                // Seconds since the previous mouse event; the first call after entering this mode
                // has no previous event, so its delta is zero.
                double deltaTime = sw$lastMouseEventTime == 0 ? 0 : time - sw$lastMouseEventTime;
                sw$lastMouseEventTime = time;
                betterCamera.sw$setCameraRot((float) y, (float) x);
                // A zero first argument leaves the player's yaw to the easing below, so only x
                // reaches the player here.
                instance.m_19884_(0.0, x);

                Input input = f_91503_.f_91074_.f_108618_;
                float forward = softwind$getImpulse(input.f_108568_, input.f_108569_);
                float left = softwind$getImpulse(input.f_108570_, input.f_108571_);

                // With no movement key held, the player keeps its yaw while the camera turns on
                // its own.
                if (forward != 0 || left != 0) {
                    float targetAngle = (float) Math.toDegrees(Mth.m_14136_(-left, forward));
                    softwind$smoothRotate(f_91503_.f_91074_, betterCamera.sw$getCameraXRot((float) deltaTime) + targetAngle, (float) deltaTime);
                }
            }
        } else {
            sw$lastMouseEventTime = 0;
            instance.m_19884_(y, x);
        }
    }

    @Unique
    private void softwind$smoothRotate(Player player, float angle, float deltaTime) {
        float currentYRot = player.m_146908_();
        // The step is scaled by deltaTime, so a zero deltaTime leaves the yaw unchanged. For
        // example, an adjusted difference of 90, a deltaTime of 0.05 and a turn speed of 4 move a
        // yaw of 10 to 10 + 4.5 * 4 = 28.
        float delta = Mth.m_14177_(angle - currentYRot) * deltaTime;
        float rotation = currentYRot + delta * Config.THIRD_PERSON_TURN_SPEED.get().floatValue();
        // Java's % keeps the sign, so -370 becomes -10 rather than 350.
        player.m_146922_(rotation % 360);
    }

    /**
     * Turns a pair of opposing keys into an axis value: 1 for key1 alone, -1 for key2 alone, and 0
     * when both or neither are held.
     */
    @Unique
    private static float softwind$getImpulse(boolean key1, boolean key2) {
        return key1 == key2 ? 0.0F : (key1 ? 1.0F : -1.0F);
    }

}

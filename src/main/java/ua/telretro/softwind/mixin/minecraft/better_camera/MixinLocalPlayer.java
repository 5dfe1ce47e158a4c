/*
 * Turns the local player's body toward what the separate third-person back camera is aiming at.
 * After a successful mount, it takes the vehicle's m_146908_ value and resets the camera entity's
 * rotation. On a swing, it looks at the current hit location. Each tick while one of three
 * specific items is in use, it looks at the targeted point or, with nothing targeted, at a point
 * along the camera's view.
 */
package ua.telretro.softwind.mixin.minecraft.better_camera;

import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.interfaces.IBetterCameraEntity;

@Mixin(LocalPlayer.class)
public abstract class MixinLocalPlayer extends Entity {

	@Shadow @Final protected Minecraft f_108619_;

	/**
	 * The null super call exists only so the class compiles while extending Entity.
	 */
	public MixinLocalPlayer() {
		//noinspection ConstantConditions
		super(null, null);
	}

	@Inject(method = "startRiding", at = @At("RETURN"))
	public void startRiding(Entity entity, boolean force, CallbackInfoReturnable<Boolean> cir) {
		boolean isThirdPersonBack = f_108619_.f_91066_.m_92176_() == CameraType.THIRD_PERSON_BACK;
		// Acts only when mounting succeeded, and resets the rotation of the camera entity from
		// m_91288_, which need not be this player.
		if (cir.getReturnValue() && isThirdPersonBack && f_108619_.m_91288_() instanceof IBetterCameraEntity betterCameraEntity) {
			this.m_5616_(entity.m_146908_());
			betterCameraEntity.sw$resetCameraRot();
		}
	}

	@Inject(method = "swing", at = @At("HEAD"))
	public void swing(InteractionHand interactionHand, CallbackInfo ci) {
		boolean isThirdPersonBack = f_108619_.f_91066_.m_92176_() == CameraType.THIRD_PERSON_BACK;
		// With no hit result there is nothing to face, so the swing keeps the current facing.
		if (isThirdPersonBack && f_108619_.f_91077_ != null) {
			this.m_7618_(EntityAnchorArgument.Anchor.EYES, f_108619_.f_91077_.m_82450_());
		}
	}

	@Inject(method = "tick", at = @At("HEAD"))
	public void tickUseItem(CallbackInfo ci) {
		boolean isThirdPersonBack = f_108619_.f_91066_.m_92176_() == CameraType.THIRD_PERSON_BACK;
		ItemStack useStack = ((LocalPlayer) (Object) this).m_21211_();
		if (isThirdPersonBack && (useStack.m_150930_(Items.f_42411_) || useStack.m_150930_(Items.f_42717_) || useStack.m_150930_(Items.f_42713_))) {
			Vec3 targetPoint;
			HitResult hitResult = f_108619_.f_91077_;
			// A MISS counts as no target, the same as null.
			if (hitResult != null && hitResult.m_6662_() != HitResult.Type.MISS) {
				targetPoint = hitResult.m_82450_();
			} else {
				// Nothing targeted: aim at a point far along the camera's view direction
				Camera camera = f_108619_.f_91063_.m_109153_();
				Vec3 cameraLook = Vec3.m_82498_(camera.m_90589_(), camera.m_90590_());
				// The fallback point lies 100 units from the camera position along the direction
				// built from the camera's two angles.
				targetPoint = camera.m_90583_().m_82549_(cameraLook.m_82490_(100));
			}
			this.m_7618_(EntityAnchorArgument.Anchor.EYES, targetPoint);
		}
	}

}

/*
 * Gives every entity a camera rotation that is separate from its own rotation. sw$setCameraRot
 * saves the current values as the previous ones and then adds scaled input, so the getters can
 * interpolate between the two by partial tick. sw$resetCameraRot snaps both values to the entity's
 * m_5675_ and m_5686_ results.
 */
package ua.telretro.softwind.mixin.minecraft.better_camera;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import ua.telretro.softwind.interfaces.IBetterCameraEntity;

@Mixin(Entity.class)
public abstract class MixinEntity implements IBetterCameraEntity {

	@Unique private float sw$xCameraRot = 0;
	@Unique private float sw$yCameraRot = 0;
	@Unique private float sw$xCameraRotO = 0;
	@Unique private float sw$yCameraRotO = 0;

	@Override
	@Unique
	public float sw$getCameraXRot(float partialTick) {
		// A partial tick of exactly 1.0 returns the current value directly instead of
		// interpolating.
		return partialTick == 1.0F ? sw$xCameraRot : Mth.m_14179_(partialTick, sw$xCameraRotO, sw$xCameraRot);
	}

	@Override
	@Unique
	public float sw$getCameraYRot(float partialTick) {
		return partialTick == 1.0F ? sw$yCameraRot : Mth.m_14179_(partialTick, sw$yCameraRotO, sw$yCameraRot);
	}

	@Override
	public void sw$resetCameraRot() {
		Entity cameraEntity = (Entity) (Object) this;
		sw$xCameraRot = cameraEntity.m_5675_(1.0f);
		sw$yCameraRot = cameraEntity.m_5686_(1.0f);
		// Copying into the previous values stops the next frames from interpolating out of stale
		// values.
		sw$xCameraRotO = sw$xCameraRot;
		sw$yCameraRotO = sw$yCameraRot;
	}

	@Override
	public void sw$setCameraRot(double x, double y) {
		sw$xCameraRotO = sw$xCameraRot;
		sw$yCameraRotO = sw$yCameraRot;
		// Input is scaled by 0.15, so a delta of 10 adds 1.5. Only the Y value is clamped to ±90;
		// X is unbounded.
		this.sw$xCameraRot += (float)x * 0.15f;
		this.sw$yCameraRot += (float)y * 0.15f;
		this.sw$yCameraRot = Mth.m_14036_(this.sw$yCameraRot, -90.0f, 90.0f);
	}

}

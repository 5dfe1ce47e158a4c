/*
 * Replaces client camera setup in two cases and cancels the vanilla setup in both. While the
 * EnderLens screen is enabled and open, the camera sits at the view position the screen reports.
 * In an inverse, non-mirrored view of an entity that has its own camera rotation, the camera takes
 * that rotation and moves out by the configured offsets. It is then pulled in short of any block
 * in the way. The pull-in distance and the offset fade are stored in fields that the transparency
 * and picking methods read later, so setup must run first in each frame.
 */
package ua.telretro.softwind.mixin.minecraft.better_camera;

import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.Config;
import ua.telretro.softwind.client.screen.EnderLensScreen;
import ua.telretro.softwind.interfaces.IBetterCamera;
import ua.telretro.softwind.interfaces.IBetterCameraEntity;

@Mixin(Camera.class)
public abstract class MixinCamera implements IBetterCamera {

	@Shadow private Entity f_90551_;
	@Shadow private float f_90563_;
	@Shadow private float f_90562_;
	@Shadow private boolean f_90549_;
	@Shadow private BlockGetter f_90550_;
	@Shadow private boolean f_90560_;
	@Shadow private float f_90558_;
	@Shadow private float f_90557_;
	@Shadow private Vec3 f_90552_;

	@Shadow @Final private Vector3f f_90554_;
	@Shadow @Final private Vector3f f_90555_;
	@Shadow @Final private Vector3f f_90556_;

	@Shadow
	protected abstract void m_90572_(float first, float second);

	@Shadow
	protected abstract void m_90584_(double x, double y, double z);

	@Shadow
	protected abstract void m_90568_(double x, double y, double z);

	@Shadow
	public abstract float m_90589_();

	@Shadow
	public abstract float m_90590_();

	/**
	 * Set to xOffset scaled by the collision fraction; read back as the pick range depth.
	 */
	@Unique private double sw$cameraZoom;
	/**
	 * Set to 1 on each third-person setup; drops linearly toward 0 once the absolute value of
	 * m_90589_ passes 80.
	 */
	@Unique private float sw$leftOffsetMultiplier;

	@Inject(method = "setup", at = @At("HEAD"), cancellable = true)
	public void setup(BlockGetter blockGetter, Entity entity, boolean inverseView, boolean mirrorView, float partialTicks, CallbackInfo ci) {
		if (EnderLensScreen.isEnabled() && Minecraft.m_91087_().f_91080_ instanceof EnderLensScreen enderLensScreen) {
			f_90549_ = true;
			f_90550_ = blockGetter;
			this.f_90551_ = entity;
			f_90560_ = inverseView;
			// Passing f_90558_ and f_90557_ back into m_90572_ keeps the current rotation while
			// only the position moves.
			m_90572_(f_90558_, f_90557_);
			Vec3 viewPos = enderLensScreen.getViewPosition();
			m_90584_(viewPos.f_82479_, viewPos.f_82480_, viewPos.f_82481_);
			ci.cancel();
			return;
		}

		if (inverseView && !mirrorView && entity instanceof IBetterCameraEntity betterCamera) {
			f_90549_ = true;
			f_90550_ = blockGetter;
			this.f_90551_ = entity;
			f_90560_ = true;
			m_90572_(betterCamera.sw$getCameraXRot(partialTicks), betterCamera.sw$getCameraYRot(partialTicks));
			// The position is interpolated between the entity's previous and current coordinates
			// by partialTicks, and Y adds a value interpolated from f_90563_ to f_90562_.
			m_90584_(
					Mth.m_14139_(partialTicks, entity.f_19854_, entity.m_20185_()),
					Mth.m_14139_(partialTicks, entity.f_19855_, entity.m_20186_()) + (double)Mth.m_14179_(partialTicks, f_90563_, f_90562_),
					Mth.m_14139_(partialTicks, entity.f_19856_, entity.m_20189_()));

			float xOffset = Config.THIRD_PERSON_CAMERA_OFFSET_X.get().floatValue();
			float yOffset = Config.THIRD_PERSON_CAMERA_OFFSET_Y.get().floatValue();
			float zOffset = Config.THIRD_PERSON_CAMERA_OFFSET_Z.get().floatValue();

			// Fade the sideways offset out as the camera pitch approaches straight up or down
			sw$leftOffsetMultiplier = 1f;
			// Clamping to 0..90 keeps the multiplier between 0 and 1. For example, 85 gives
			// diffAngle 10 - 5 = 5, so the multiplier is 0.5 and zOffset is halved; at 90 it is 0,
			// and below 80 it stays 1.
			float multiplier = Mth.m_14036_(Mth.m_14154_(m_90589_()), 0, 90);
			if (multiplier >= 80f) {
				float diffAngle = 10f - (multiplier - 80f);
				sw$leftOffsetMultiplier = diffAngle / 10f;
				zOffset *= sw$leftOffsetMultiplier;
			}

			sw$checkCameraCollision(xOffset, yOffset, zOffset);

			ci.cancel();
		}
	}

	@Unique
	private void sw$checkCameraCollision(double xOffset, double yOffset, double zOffset) {
		// The offset is built from the three vectors: -xOffset along f_90554_, yOffset along
		// f_90555_ and zOffset along f_90556_. A positive xOffset therefore moves the camera
		// against f_90554_.
		double targetX = (f_90554_.x() * -xOffset) + (f_90555_.x() * yOffset) + (f_90556_.x() * zOffset);
		double targetY = (f_90554_.y() * -xOffset) + (f_90555_.y() * yOffset) + (f_90556_.y() * zOffset);
		double targetZ = (f_90554_.z() * -xOffset) + (f_90555_.z() * yOffset) + (f_90556_.z() * zOffset);

		Vec3 idealPos = new Vec3(f_90552_.f_82479_ + targetX, f_90552_.f_82480_ + targetY, f_90552_.f_82481_ + targetZ);

		double minFraction = 1.0;

		// Cast a ray from each corner of a small cube around the camera and keep the nearest hit
		for (int i = 0; i < 8; i++) {
			// Each bit of i picks ±0.1 on one axis. For example, i = 5 (binary 101) gives the
			// corner (+0.1, -0.1, +0.1), and the eight values of i cover all eight corners.
			float cornerX = ((i & 1) * 2 - 1) * 0.1f;
			float cornerY = (((i >> 1) & 1) * 2 - 1) * 0.1f;
			float cornerZ = (((i >> 2) & 1) * 2 - 1) * 0.1f;

			Vec3 startRay = f_90552_.m_82520_(cornerX, cornerY, cornerZ);
			Vec3 endRay = idealPos.m_82520_(cornerX, cornerY, cornerZ);

			// Blocks are tested with their visual shape, fluids are ignored and the camera entity
			// is passed as context.
			HitResult hitResult = f_90550_.m_45547_(new ClipContext(
					startRay,
					endRay,
					ClipContext.Block.VISUAL,
					ClipContext.Fluid.NONE,
					f_90551_
			));

			if (hitResult.m_6662_() != HitResult.Type.MISS) {
				double dist = hitResult.m_82450_().m_82554_(startRay);
				double totalDist = endRay.m_82554_(startRay);
				// The fraction is how far along its own ray the hit lies; for example, a hit 2
				// units along a 5-unit ray gives 0.4.
				double fraction = dist / totalDist;
				if (fraction < minFraction) minFraction = fraction;
			}
		}

		// Keeps the camera 5% short of the nearest hit; for example, 0.4 becomes 0.38, and with no
		// hit it is 0.95.
		double finalFraction = minFraction * 0.95;
		// Only xOffset feeds the zoom; for example, xOffset 4 with no hit gives 3.8.
		sw$cameraZoom = xOffset * finalFraction;

		m_90584_(
				f_90552_.f_82479_ + (targetX * finalFraction),
				f_90552_.f_82480_ + (targetY * finalFraction),
				f_90552_.f_82481_ + (targetZ * finalFraction)
		);
	}

	@Override
	@Unique
	public boolean sw$isPlayerTransparent(Entity player) {
		Minecraft minecraft = Minecraft.m_91087_();
		boolean isThirdPerson = minecraft.f_91066_.m_92176_() == CameraType.THIRD_PERSON_BACK;
		boolean isSelfPlayer = player.equals(minecraft.f_91074_);
		// The player turns transparent only in THIRD_PERSON_BACK, only for the local player, and
		// only when the zoom is at most 0.5 or the absolute value of m_90589_ exceeds 84.5
		// (multiplier below 0.55).
		return isThirdPerson && isSelfPlayer && (sw$getPickRangeDepth() <= 0.5f || sw$leftOffsetMultiplier < 0.55f);
	}

	@Override
	@Unique
	public Vec3 sw$getViewVector() {
		// Multiplying by π/180 turns the degree angles into radians. The resulting vector has
		// length 1 for any angles, since its squared parts add up to cos² + sin².
		float yaw = m_90589_() * 0.017453292F;
		float pitch = -m_90590_() * 0.017453292F;
		float cosPitch = Mth.m_14089_(pitch);
		float sinPitch = Mth.m_14031_(pitch);
		float cosYaw = Mth.m_14089_(yaw);
		float sinYaw = Mth.m_14031_(yaw);
		return new Vec3(sinPitch * cosYaw, -sinYaw, cosPitch * cosYaw);
	}

	@Override
	@Unique
	public float sw$getPickRangeDepth() {
		return (float) sw$cameraZoom;
	}

	@Override
	@Unique
	public HitResult sw$pickWithOffset(double pickRange, boolean fluid) {
		// Returns null until setup has given the camera an entity.
		if (f_90551_ == null) return null;
		// Adds the zoom so that reach counted from the pulled-back camera still covers the
		// original range; for example, range 5 with zoom 3.8 casts 8.8 units.
		pickRange += sw$getPickRangeDepth();
		Vec3 viewVector = sw$getViewVector();
		Vec3 endPos = f_90552_.m_82520_(
				viewVector.f_82479_ * pickRange,
				viewVector.f_82480_ * pickRange,
				viewVector.f_82481_ * pickRange);
		// The ray uses block outline shapes and tests fluids only when the fluid flag is set.
		return f_90551_.m_9236_().m_45547_(new ClipContext(f_90552_, endPos, ClipContext.Block.OUTLINE, fluid ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, f_90551_));
	}
}

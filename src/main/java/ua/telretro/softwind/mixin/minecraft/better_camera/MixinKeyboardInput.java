/*
 * In the THIRD_PERSON_BACK view, rewrites the movement impulses after vanilla has read the keys.
 * f_108566_ becomes 0, and f_108567_ becomes 1 when any of the four key flags is held, otherwise
 * 0.
 */
package ua.telretro.softwind.mixin.minecraft.better_camera;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.KeyboardInput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyboardInput.class)
public abstract class MixinKeyboardInput extends Input {

	@Inject(method = "tick", at = @At("RETURN"))
	public void tick(boolean sneaking, float sneakingMultiplier, CallbackInfo ci) {
		// In third person any movement key moves the player forward
		if (Minecraft.m_91087_().f_91066_.m_92176_() == CameraType.THIRD_PERSON_BACK) {
			this.f_108566_ = 0f;
			f_108567_ = f_108568_ || f_108569_ || f_108570_ || f_108571_ ? 1.0f : 0f;
			if (sneaking) {
				// This hook runs at RETURN and overwrites the values vanilla may already have
				// scaled, so the sneak scaling is applied again here.
				this.f_108566_ *= sneakingMultiplier;
				this.f_108567_ *= sneakingMultiplier;
			}
		}
	}

}

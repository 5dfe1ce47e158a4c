/*
 * After ServerPlayer sets or adds experience levels, recalculates the player's maximum health
 * through PlayerHealthUtil. setExperienceLevels passes true as the second argument and
 * giveExperienceLevels passes false.
 */
package ua.telretro.softwind.mixin.minecraft.hearts_from_experience;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.utils.PlayerHealthUtil;

@Mixin(ServerPlayer.class)
public class MixinServerPlayer {

	@Inject(
			method = "setExperienceLevels",
			at = @At("TAIL")
	)
	public void setExperienceLevels(int levels, CallbackInfo ci) {
		// The cast through Object is needed because the compiler sees MixinServerPlayer, while at
		// runtime this code runs inside ServerPlayer.
		PlayerHealthUtil.calculateAndSetPlayerMaxHealth(((ServerPlayer)(Object)this), true);
	}

	@Inject(
			method = "giveExperienceLevels",
			at = @At("TAIL")
	)
	public void giveExperienceLevels(int levels, CallbackInfo ci) {
		PlayerHealthUtil.calculateAndSetPlayerMaxHealth(((ServerPlayer)(Object)this), false);
	}

}

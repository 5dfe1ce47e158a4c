/*
 * Replaces Player's attribute set. The HEAD injection sets a return value, which cancels
 * createAttributes, so the original builder chain never runs and this list is all the player gets.
 */
package ua.telretro.softwind.mixin.minecraft.hearts_from_experience;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public class MixinPlayer {

	@Inject(
			method = "createAttributes",
			at = @At("HEAD"),
			cancellable = true
	)
	private static void createAttributes(CallbackInfoReturnable<AttributeSupplier.Builder> cir) {
		// Attributes.f_22276_ starts at 10.0 and f_22281_ at 1.0. f_22279_ is added twice, first
		// without a value and then with 0.1F. Every other entry is added without a value, and each
		// ForgeMod supplier is unwrapped with get() and cast to Attribute.
		cir.setReturnValue(
				AttributeSupplier.m_22244_()
						.m_22268_(Attributes.f_22276_, 10.0)
						.m_22266_(Attributes.f_22278_)
						.m_22266_(Attributes.f_22279_)
						.m_22266_(Attributes.f_22284_)
						.m_22266_(Attributes.f_22285_)
						.m_22266_((Attribute) ForgeMod.SWIM_SPEED.get())
						.m_22266_((Attribute) ForgeMod.NAMETAG_DISTANCE.get())
						.m_22266_((Attribute) ForgeMod.ENTITY_GRAVITY.get())
						.m_22266_((Attribute) ForgeMod.STEP_HEIGHT_ADDITION.get())
						.m_22268_(Attributes.f_22281_, 1.0)
						.m_22268_(Attributes.f_22279_, 0.1F)
						.m_22266_(Attributes.f_22283_)
						.m_22266_(Attributes.f_22286_)
						.m_22266_((Attribute)ForgeMod.BLOCK_REACH.get())
						.m_22266_(Attributes.f_22282_)
						.m_22266_((Attribute) ForgeMod.ENTITY_REACH.get())
		);
	}

}

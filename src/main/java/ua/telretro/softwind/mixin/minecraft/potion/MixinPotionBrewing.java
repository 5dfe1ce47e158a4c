/*
 * Hooks addMix so that a brewing mix using Items.f_42714_ as its ingredient is never registered;
 * in its place the fixed mix from Potions.f_43602_ with Items.f_42402_ to Potions.f_43596_ is
 * added.
 */
package ua.telretro.softwind.mixin.minecraft.potion;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PotionBrewing.class)
public class MixinPotionBrewing {

    @Shadow
	private static void m_43513_(Potion from, Item ingredient, Potion to) {
		// Never runs: Mixin binds this shadow to PotionBrewing's own static method.
		throw new UnsupportedOperationException("Implemented via mixin");
	}

    // Replaces every mix registered with this ingredient by a single fixed mix
    @Inject(
        method = "addMix",
        at = @At("HEAD"),
        cancellable = true
    )
    private static void change(Potion from, Item ingredient, Potion to, CallbackInfo ci) {
        // Checked per call, so each registration with that ingredient, whatever its from and to,
        // adds the fixed mix instead and is then cancelled.
        if (Items.f_42714_.equals(ingredient)) {
            m_43513_(Potions.f_43602_, Items.f_42402_, Potions.f_43596_);
            ci.cancel();
        }
    }
}

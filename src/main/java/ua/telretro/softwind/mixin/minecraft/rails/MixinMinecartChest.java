/*
 * Forces the chest minecart's default display offset to 6 by answering getDefaultDisplayOffset at
 * its head, so the original body never runs.
 */
package ua.telretro.softwind.mixin.minecraft.rails;

import net.minecraft.world.entity.vehicle.MinecartChest;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MinecartChest.class)
public class MixinMinecartChest {

    @Inject(method = "getDefaultDisplayOffset", at = @At("HEAD"), cancellable = true)
    public void getDefaultDisplayOffset(CallbackInfoReturnable<Integer> cir) {
        // setReturnValue also cancels the call; the int is boxed to the Integer the callback
        // expects.
        cir.setReturnValue(6);
    }

}

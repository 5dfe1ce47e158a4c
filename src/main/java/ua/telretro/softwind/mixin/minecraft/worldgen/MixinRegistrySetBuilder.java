/*
 * Cancels RegistrySetBuilder.BuildState's throwOnError at its very start, so none of that method's
 * body runs and it never throws while registries are built.
 */
package ua.telretro.softwind.mixin.minecraft.worldgen;

import net.minecraft.core.RegistrySetBuilder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RegistrySetBuilder.BuildState.class)
public class MixinRegistrySetBuilder {

    @Inject(method = "throwOnError", at = @At("HEAD"), cancellable = true)
    public void throwOnError(CallbackInfo ci) {
        ci.cancel();
    }

}

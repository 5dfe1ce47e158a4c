/*
 * Cancels CauldronBlock.receiveStalactiteDrip at its head when the dripping fluid is
 * Fluids.f_76195_, so the original handling never runs for that fluid. Every other fluid continues
 * into the original method.
 */
package ua.telretro.softwind.mixin.minecraft;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CauldronBlock.class)
public class CauldronLavaDisable {
    @Inject(
            method = "receiveStalactiteDrip",
            at = @At("HEAD"),
            cancellable = true
    )
    protected void receiveStalactiteDrip(BlockState blockState, Level level, BlockPos blockPos, Fluid fluid, CallbackInfo ci){
        // An identity comparison is enough here because each Fluids entry is a single shared
        // instance.
        if (fluid == Fluids.f_76195_) {
            ci.cancel();
        }
    }
}

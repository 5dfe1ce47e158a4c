/*
 * Stops desert pyramid generation from placing suspicious sand by cancelling the static
 * placeSuspiciousSand at its head, so it returns without touching the level whatever box, level or
 * position it gets.
 */
package ua.telretro.softwind.mixin.minecraft.remove_suspicious_blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.structures.DesertPyramidStructure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DesertPyramidStructure.class)
public class MixinDesertPyramidStructure {

    @Inject(method = "placeSuspiciousSand", at = @At("HEAD"), cancellable = true)
    private static void placeSuspiciousSand(BoundingBox boundingBox, WorldGenLevel worldGenLevel, BlockPos blockPos, CallbackInfo ci) {
        // The injection is marked cancellable, which is what allows this cancel to skip the whole
        // original body.
        ci.cancel();
    }
}

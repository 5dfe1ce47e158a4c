/*
 * Replaces createFluidPicker outright with a picker that gives one FluidStatus below a depth
 * cutoff and the settings' default fluid above it. The deep status holds one of two block states,
 * chosen by sampling a density function from the settings once at the origin.
 */
package ua.telretro.softwind.mixin.minecraft;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(NoiseBasedChunkGenerator.class)
public class MixinNoiseBasedChunkGenerator {

    /**
     * One shared context at 0,0,0 is enough because each picker samples the density only once, at
     * creation.
     */
    @Unique
    private static final DensityFunction.SinglePointContext SW$SINGLE_CONTEXT =
            new DensityFunction.SinglePointContext(0, 0, 0);

    @Inject(
            method = "createFluidPicker",
            at = @At(
                    value = "HEAD"
            ),
            cancellable = true
    )
    private static void createFluidPicker(NoiseGeneratorSettings pSettings, CallbackInfoReturnable<Aquifer.FluidPicker> cir) {
        DensityFunction lavaDensity = pSettings.f_209353_().f_209381_();
        Aquifer.FluidStatus lavaFluidStatus;
        // Only an exact -1 selects the f_50016_ state; any other sample selects f_49991_.
        if (lavaDensity.m_207386_(SW$SINGLE_CONTEXT) == -1) {
            lavaFluidStatus = new Aquifer.FluidStatus(-54, Blocks.f_50016_.m_49966_());
        } else {
            lavaFluidStatus = new Aquifer.FluidStatus(-54, Blocks.f_49991_.m_49966_());
        }

        int i = pSettings.f_64444_();
        Aquifer.FluidStatus fluidStatus = new Aquifer.FluidStatus(i, pSettings.f_64441_());
        // The cutoff is the lower of -54 and the level i: with i = 63, y below -54 gets the deep
        // status; with i = -60, only y below -60 does.
        cir.setReturnValue((Aquifer.FluidPicker) (x, y, z) -> y < Math.min(-54, i) ? lavaFluidStatus : fluidStatus);
    }
}

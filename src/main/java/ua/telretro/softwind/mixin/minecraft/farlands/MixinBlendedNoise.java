/*
 * Replaces the blended terrain noise so the Far Lands begin at ServerUtils.getFarlandsStart()
 * instead of at originalFarlandsStart. Past the custom start, a coordinate is shifted by the gap
 * between the two starts and octave inputs skip PerlinNoise.m_75406_ wrapping, so terrain there is
 * sampled as if it lay beyond the original start. Otherwise it follows the vanilla shape: eight
 * main octaves give a blend factor that chooses between sums of sixteen min-limit and sixteen
 * max-limit octaves.
 */
package ua.telretro.softwind.mixin.minecraft.farlands;

import net.minecraft.util.Mth;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.synth.BlendedNoise;
import net.minecraft.world.level.levelgen.synth.ImprovedNoise;
import net.minecraft.world.level.levelgen.synth.PerlinNoise;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.server.ServerUtils;

@Mixin(BlendedNoise.class)
public class MixinBlendedNoise {

    /**
     * These five values scale the sample: f_230456_ multiplies X and Z, f_230457_ multiplies Y,
     * f_230458_ and f_230459_ further divide XZ and Y for the main noise only, and f_230460_ times
     * f_230457_ gives the Y step.
     */
    @Shadow
    @Final
    private double f_230456_;
    @Shadow
    @Final
    private double f_230457_;
    @Shadow
    @Final
    private double f_230458_;
    @Shadow
    @Final
    private double f_230459_;
    @Shadow
    @Final
    private double f_230460_;
    @Shadow
    @Final
    private PerlinNoise f_164290_; // main (blend) noise
    @Shadow
    @Final
    private PerlinNoise f_164288_; // min limit noise
    @Shadow
    @Final
    private PerlinNoise f_164289_; // max limit noise

    @Inject(
            method = "compute",
            at = @At("HEAD"),
            cancellable = true
    )
    public void compute(DensityFunction.FunctionContext context, CallbackInfoReturnable<Double> cir) {
        // With a configured start of 0, every column counts as Far Lands and gets the full
        // 12550821 offset.
        int customFarlandsStart = ServerUtils.getFarlandsStart();
        int originalFarlandsStart = 12550821;

        double offsetX = 0.0D;
        double offsetZ = 0.0D;
        
        int blockX = context.m_207115_();
        int blockZ = context.m_207113_();
        
        boolean isFarlands = false;

        // Only apply special handling if we're beyond our custom farlands 
        if (Math.abs(blockX) >= customFarlandsStart) {
            // Example: with start 1000000 and blockX -1500000, the offset is -11550821, so X
            // samples at -13050821; the sign keeps the shift pointing away from the origin.
            offsetX = Math.signum(blockX) * (originalFarlandsStart - customFarlandsStart);
            isFarlands = true;
        }
        
        if (Math.abs(blockZ) >= customFarlandsStart) {
            offsetZ = Math.signum(blockZ) * (originalFarlandsStart - customFarlandsStart);
            // Either axis alone sets the flag, and the flag turns off wrapping on all three axes,
            // including Y.
            isFarlands = true;
        }

        double scaledX = ((double)blockX + offsetX) * this.f_230456_;
        double scaledY = (double)context.m_207114_() * this.f_230457_;
        double scaledZ = ((double)blockZ + offsetZ) * this.f_230456_;

        double xNoise = scaledX / this.f_230458_;
        double yNoise = scaledY / this.f_230459_;
        double zNoise = scaledZ / this.f_230458_;

        double yStep = this.f_230457_ * this.f_230460_;
        double yStepNoise = yStep / this.f_230459_;

        double minNoise = 0.0D;
        double maxNoise = 0.0D;
        double mainNoise = 0.0D;
        
        double frequency = 1.0D;

        // Frequency halves from 1 to 1/128 over the eight octaves, and each result is divided by
        // it, so octave i weighs 2^i times as much; null octaves are skipped but still halve the
        // frequency.
        for(int i = 0; i < 8; ++i) {
            ImprovedNoise improvedNoise = this.f_164290_.m_75424_(i);
            if (improvedNoise != null) {
                if (isFarlands) {
                    // In farlands or beyond? Don't wrap coordinates
                    mainNoise += improvedNoise.m_75327_(
                        xNoise * frequency, 
                        yNoise * frequency, 
                        zNoise * frequency, 
                        yStepNoise * frequency, 
                        yNoise * frequency
                    ) / frequency;
                } else {
                    // Normal behavior - wrap coordinates as original code does
                    mainNoise += improvedNoise.m_75327_(
                        PerlinNoise.m_75406_(xNoise * frequency), 
                        PerlinNoise.m_75406_(yNoise * frequency), 
                        PerlinNoise.m_75406_(zNoise * frequency), 
                        yStepNoise * frequency, 
                        yNoise * frequency
                    ) / frequency;
                }
            }
            
            frequency /= 2.0D;
        }

        // Maps the main noise to a blend factor: 0 gives 0.5, 10 gives 1.0 and skips the min sum,
        // and -10 gives 0.0 and skips the max sum.
        double blend = (mainNoise / 10.0D + 1.0D) / 2.0D;
        boolean skipMin = blend >= 1.0D;
        boolean skipMax = blend <= 0.0D;
        
        frequency = 1.0D;

        for(int i = 0; i < 16; ++i) {
            // The limit noises use the scaled coordinates without the main-noise divisors.
            double xCoord = !isFarlands
                ? PerlinNoise.m_75406_(scaledX * frequency)
                : scaledX * frequency;
            double yCoord = !isFarlands
                ? PerlinNoise.m_75406_(scaledY * frequency)
                : scaledY * frequency;
            double zCoord = !isFarlands
                ? PerlinNoise.m_75406_(scaledZ * frequency)
                : scaledZ * frequency;
            double yStepCoord = yStep * frequency;

            if (!skipMin) {
                ImprovedNoise octaveNoise = this.f_164288_.m_75424_(i);
                if (octaveNoise != null) {
                    minNoise += octaveNoise.m_75327_(
                        xCoord, 
                        yCoord, 
                        zCoord, 
                        yStepCoord, 
                        scaledY * frequency
                    ) / frequency;
                }
            }

            if (!skipMax) {
                ImprovedNoise octaveNoise = this.f_164289_.m_75424_(i);
                if (octaveNoise != null) {
                    maxNoise += octaveNoise.m_75327_(
                        xCoord, 
                        yCoord, 
                        zCoord, 
                        yStepCoord, 
                        scaledY * frequency
                    ) / frequency;
                }
            }

            frequency /= 2.0D;
        }

        // The limit sums are divided by 512 and combined by blend, and the result is divided by
        // 128.
        cir.setReturnValue(Mth.m_14085_(minNoise / 512.0D, maxNoise / 512.0D, blend) / 128.0D);
    }
}

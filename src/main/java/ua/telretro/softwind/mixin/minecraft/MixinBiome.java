package ua.telretro.softwind.mixin.minecraft;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.tags.SwTags;

/**
 * Takes over Biome.shouldFreeze and Biome.shouldSnow. Every path through both hooks sets a return
 * value, so the original bodies never run. Both hooks return false when m_198906_ holds for the
 * position. Otherwise a true result is only possible when the y value lies in [m_141937_,
 * m_151558_) and block light there is under 10. A block tagged SwTags.STOP_FREEZING at any
 * position a hook probes vetoes a true result before the remaining checks.
 */
@Mixin(Biome.class)
public abstract class MixinBiome {

    @Shadow public abstract boolean m_198906_(BlockPos blockPos);

    @Inject(
            method = "shouldFreeze(Lnet/minecraft/world/level/LevelReader;Lnet/minecraft/core/BlockPos;Z)Z",
            at = @At("HEAD"),
            cancellable = true
    )
    public void shouldFreeze(LevelReader levelReader, BlockPos blockPos, boolean checkAdjacent, CallbackInfoReturnable<Boolean> cir){
        if (this.m_198906_(blockPos)) {
            cir.setReturnValue(false);
        } else {
            // The upper bound is strict. For example, if m_141937_ returned -64 and m_151558_
            // returned 320, y 320 would fail. A block light of 10 or more also skips straight to
            // the final false.
            if (blockPos.m_123342_() >= levelReader.m_141937_() && blockPos.m_123342_() < levelReader.m_151558_() && levelReader.m_45517_(LightLayer.BLOCK, blockPos) < 10) {
                BlockState blockstate = levelReader.m_8055_(blockPos);
                FluidState fluidstate = levelReader.m_6425_(blockPos);
                // A position is a freezing candidate only if its fluid is Fluids.f_76193_ and its
                // block is a LiquidBlock. Anything else ends at the final false.
                if (fluidstate.m_76152_() == Fluids.f_76193_ && blockstate.m_60734_() instanceof LiquidBlock) {
                    // The loop probes m_6625_(i) for i from 0 to 3, so the first probe is blockPos
                    // itself. The first tagged block found returns false.
                    for (int i = 0; i < 4; ++i) {
                        BlockState state = levelReader.m_8055_(blockPos.m_6625_(i));
                        if (state.m_204336_(SwTags.STOP_FREEZING)) {
                            cir.setReturnValue(false);
                            return;
                        }
                    }
                    // When checkAdjacent is false, the tag probe is the last test, and a candidate
                    // that passes it freezes.
                    if (!checkAdjacent) {
                        cir.setReturnValue(true);
                        return;
                    }

                    // flag is true only if all four neighbouring positions pass m_46801_, and the
                    // && chain stops at the first that fails. A single failing neighbour allows
                    // freezing; if all four pass, control falls to the final false.
                    boolean flag = levelReader.m_46801_(blockPos.m_122024_()) && levelReader.m_46801_(blockPos.m_122029_()) && levelReader.m_46801_(blockPos.m_122012_()) && levelReader.m_46801_(blockPos.m_122019_());
                    if (!flag) {
                        cir.setReturnValue(true);
                        return;
                    }
                }
            }
            cir.setReturnValue(false);
        }
    }

    @Inject(
            method = "shouldSnow",
            at = @At("HEAD"),
            cancellable = true
    )
    public void shouldSnow(LevelReader levelReader, BlockPos blockPos, CallbackInfoReturnable<Boolean> cir){
        if (this.m_198906_(blockPos)) {
            cir.setReturnValue(false);
        } else {
            if (blockPos.m_123342_() >= levelReader.m_141937_() && blockPos.m_123342_() < levelReader.m_151558_() && levelReader.m_45517_(LightLayer.BLOCK, blockPos) < 10) {
                BlockState blockstate = levelReader.m_8055_(blockPos);
                // Unlike shouldFreeze, this hook probes only the one position m_7495_() for the
                // tag, and it does so before the state at blockPos is examined.
                if(levelReader.m_8055_(blockPos.m_7495_()).m_204336_(SwTags.STOP_FREEZING)) {
                    cir.setReturnValue(false);
                    return;
                }
                // A true result needs both conditions: the current state passes m_60795_ or is
                // Blocks.f_50125_, and the default state of Blocks.f_50125_ passes m_60710_ at
                // this position.
                if ((blockstate.m_60795_() || blockstate.m_60713_(Blocks.f_50125_)) && Blocks.f_50125_
                        .m_49966_().m_60710_(levelReader, blockPos)) {
                    cir.setReturnValue(true);
                    return;
                }
            }
            cir.setReturnValue(false);
        }
    }
}

/*
 * Rewrites the three block-state fields of each MineshaftStructure.Type after its constructor
 * returns, so only the MESA constant swaps in different blocks and every other constant keeps the
 * ones it was built with.
 */
package ua.telretro.softwind.mixin.minecraft;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.structures.MineshaftStructure;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MineshaftStructure.Type.class)
public class MixinMineshaftStructureType {

    @Mutable
    @Shadow @Final private BlockState f_227977_;

    @Mutable
    @Shadow @Final private BlockState f_227978_;

    @Mutable
    @Shadow @Final private BlockState f_227979_;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void Type(String pEnum, int pOrdinal, String name, Block wood, Block planks, Block fence, CallbackInfo ci) {
        // The match is on the enum constant's name, so a renamed constant would skip the override
        // without error.
        if (pEnum.equals("MESA")) {
            f_227977_ = Blocks.f_50012_.m_49966_();
            f_227978_ = Blocks.f_50741_.m_49966_();
            f_227979_ = Blocks.f_50479_.m_49966_();
        }
    }
}

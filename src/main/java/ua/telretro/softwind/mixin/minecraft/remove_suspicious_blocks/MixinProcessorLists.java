/*
 * Replaces the processor built by trailsArchyLootProcessor. The head injection returns a
 * CappedProcessor around a RuleProcessor with no rules and a cap from ConstantInt.m_146483_(0), so
 * the id and i arguments are ignored.
 */
package ua.telretro.softwind.mixin.minecraft.remove_suspicious_blocks;

import java.util.List;

import net.minecraft.data.worldgen.ProcessorLists;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.levelgen.structure.templatesystem.CappedProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleProcessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ProcessorLists.class)
public class MixinProcessorLists {

    @Inject(method = "trailsArchyLootProcessor", at = @At("HEAD"), cancellable = true)
    private static void trailsArchyLootProcessor(ResourceLocation id, int i, CallbackInfoReturnable<CappedProcessor> cir) {
        // The empty List.of() leaves the RuleProcessor with no rules to apply, and the cap comes
        // from the constant 0.
        cir.setReturnValue(new CappedProcessor(new RuleProcessor(List.of()), ConstantInt.m_146483_(0)));
    }
}

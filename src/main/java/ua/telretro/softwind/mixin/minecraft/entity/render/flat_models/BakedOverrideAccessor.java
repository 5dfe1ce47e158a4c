/*
 * Reads a baked item override's matchers and model, builds new overrides from those two parts, and
 * runs an override's test on an array of property values.
 */
package ua.telretro.softwind.mixin.minecraft.entity.render.flat_models;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.resources.model.BakedModel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(ItemOverrides.BakedOverride.class)
public interface BakedOverrideAccessor {
    @Accessor("matchers") ItemOverrides.PropertyMatcher[] getMatchers();
    @Accessor("model") BakedModel getModel();
    /**
     * Mixin swaps in the real constructor call at runtime, so the AssertionError only fires if the
     * accessor was never applied.
     */
    @Invoker("<init>") static ItemOverrides.BakedOverride create(ItemOverrides.PropertyMatcher[] matcher, BakedModel model) {
        throw new AssertionError();
    }
    @Invoker("test") boolean test2(float[] properties);
}

/*
 * Hooks every return of DecoratedPotRenderer's static getMaterial and swaps a null material for
 * the plain pot side material, so this hook never passes null on.
 */
package ua.telretro.softwind.mixin.minecraft.decorated_pod;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.DecoratedPotRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Falls back to the plain pot side texture when no material was found.
 */
@Mixin(DecoratedPotRenderer.class)
public class MixinDecoratedPotRenderer {
    /**
     * Built once when the class loads and shared by every fallback; it uses the vanilla side
     * texture on the atlas given by Sheets.
     */
    @Unique
    private static final Material EMPTY_MATERIAL = new Material(Sheets.f_271463_, ResourceLocation.withDefaultNamespace("entity/decorated_pot/decorated_pot_side"));

    @Inject(method = "getMaterial", at = @At("RETURN"), cancellable = true)
    private static void getMaterial(Item item, CallbackInfoReturnable<Material> cir) {
        Material mat = cir.getReturnValue();
        // cancellable = true is what permits setReturnValue here; non-null results pass through
        // unchanged.
        if (mat == null) cir.setReturnValue(EMPTY_MATERIAL);
    }
}

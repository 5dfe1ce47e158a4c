/*
 * Hooks the start of DefaultChunkRenderer.getVisibleFaces. While EnderLensScreen.isEnabled()
 * reports true, every call answers ModelQuadFacing.ALL and the six origin and chunk coordinates
 * are ignored.
 */
package ua.telretro.softwind.mixin.embeddium.enderlens;

import me.jellysquid.mods.sodium.client.model.quad.properties.ModelQuadFacing;
import me.jellysquid.mods.sodium.client.render.chunk.DefaultChunkRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.client.screen.EnderLensScreen;

@Mixin(value = DefaultChunkRenderer.class, remap = false)
public class MixinDefaultChunkRenderer {
    @Inject(
            method = "getVisibleFaces",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void getVisibleFaces(int originX, int originY, int originZ, int chunkX, int chunkY, int chunkZ,
                                        CallbackInfoReturnable<Integer> cir) {
        // Setting a return value cancels the original method. When the lens is off, the callback
        // is left untouched and the renderer works out the faces as usual.
        if (EnderLensScreen.isEnabled())
            cir.setReturnValue(ModelQuadFacing.ALL);
    }
}

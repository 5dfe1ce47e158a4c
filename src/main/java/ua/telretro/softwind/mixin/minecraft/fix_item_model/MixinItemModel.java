/*
 * Swaps in FixItemModel.createSideElements for the side faces that ItemModelGenerator builds from
 * a sprite. The hook runs at the head of createSideElements, and setting the return value on a
 * cancellable callback cancels the method, so vanilla's body never runs.
 */
package ua.telretro.softwind.mixin.minecraft.fix_item_model;

import java.util.List;

import net.minecraft.client.renderer.block.model.BlockElement;
import net.minecraft.client.renderer.block.model.ItemModelGenerator;
import net.minecraft.client.renderer.texture.SpriteContents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.utils.FixItemModel;

@Mixin(ItemModelGenerator.class)
public abstract class MixinItemModel {
    /**
     * The sprite, name and color arguments are passed through unchanged, so the helper gets the
     * same inputs vanilla would have used.
     */
    @Inject(method = "createSideElements", at = @At("HEAD"), cancellable = true)
    public void increaseSide(SpriteContents spriteContents, String name, int color, CallbackInfoReturnable<List<BlockElement>> cir) {
        cir.setReturnValue(FixItemModel.createSideElements(spriteContents,name,  color));
    }
}

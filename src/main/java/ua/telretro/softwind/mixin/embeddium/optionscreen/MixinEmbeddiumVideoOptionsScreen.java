/*
 * After each EmbeddiumVideoOptionsScreen constructor finishes, this hook clears the screen's
 * private firstInit flag. Code in the screen that checks that flag therefore sees false from the
 * first init onward.
 */
package ua.telretro.softwind.mixin.embeddium.optionscreen;

import java.util.List;

import me.jellysquid.mods.sodium.client.gui.options.OptionPage;

import net.minecraft.client.gui.screens.Screen;

import org.embeddedt.embeddium.gui.EmbeddiumVideoOptionsScreen;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = EmbeddiumVideoOptionsScreen.class, remap = false)
public class MixinEmbeddiumVideoOptionsScreen {

    /**
     * This is a shadow of the target's own field, so the assignment below writes the flag on the
     * screen instance itself.
     */
    @Shadow private boolean firstInit;

    @Inject(method = "<init>", at = @At("TAIL"))
    public void EmbeddiumVideoOptionsScreen(Screen prev, List<OptionPage> pages, CallbackInfo ci) {
        firstInit = false;
    }

}

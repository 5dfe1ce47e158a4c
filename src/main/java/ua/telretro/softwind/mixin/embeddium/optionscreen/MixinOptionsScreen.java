/*
 * Intercepts OptionsScreen.openScreenButton for the single button whose label equals f_260552_.
 * For that button it returns a replacement that opens a VideoSettingsScreen built from this screen
 * and f_96236_, whatever supplier the caller passed. Any other label falls through to the original
 * method unchanged.
 */
package ua.telretro.softwind.mixin.embeddium.optionscreen;

import java.util.function.Supplier;

import net.minecraft.client.Options;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.VideoSettingsScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(OptionsScreen.class)
public class MixinOptionsScreen extends Screen {
    @Shadow @Final private static Component f_260552_;
    @Shadow @Final private Options f_96236_;

    /**
     * This constructor exists so the class compiles as a Screen subclass.
     */
    protected MixinOptionsScreen(Component component) {
        super(component);
    }

    @Inject(method = "openScreenButton", at = @At("HEAD"), cancellable = true)
    private void openScreenButton(Component component, Supplier<Screen> screenSupplier, CallbackInfoReturnable<Button> cir){

        if (component.equals(f_260552_)) {
            // The incoming supplier is replaced, so the screen the caller meant to open for this
            // label is discarded.
            screenSupplier = () -> new VideoSettingsScreen(this, this.f_96236_);
            // The lambda below needs an effectively final variable. screenSupplier is reassigned
            // above, so its value is copied into a new local first.
            Supplier<Screen> finalScreenSupplier = screenSupplier;
            cir.setReturnValue(Button.m_253074_(component, (button) -> {
                this.f_96541_.m_91152_(finalScreenSupplier.get());
            }).m_253136_());
        }
    }
}

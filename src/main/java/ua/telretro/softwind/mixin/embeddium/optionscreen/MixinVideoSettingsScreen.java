/*
 * Adds two routes from the vanilla video settings screen to an EmbeddiumVideoOptionsScreen: a
 * button added at the tail of init, and Shift+P handled in m_7933_. Both routes call
 * sw$changeToEmbeddiumScreen. That method assembles four option pages, with the mipmap group
 * removed from the quality page. It then opens the Embeddium screen with the parent recorded by
 * the constructor hook.
 */
package ua.telretro.softwind.mixin.embeddium.optionscreen;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import me.jellysquid.mods.sodium.client.gui.SodiumGameOptionPages;
import me.jellysquid.mods.sodium.client.gui.options.OptionGroup;
import me.jellysquid.mods.sodium.client.gui.options.OptionPage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.OptionsSubScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.VideoSettingsScreen;
import net.minecraft.network.chat.Component;

import org.embeddedt.embeddium.client.gui.options.StandardOptions;
import org.embeddedt.embeddium.gui.EmbeddiumVideoOptionsScreen;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings({"CanBeFinal"})
@Mixin(VideoSettingsScreen.class)
public class MixinVideoSettingsScreen extends OptionsSubScreen {
    // Set at the tail of construction. The Embeddium screen receives whatever value this field
    // holds when the switch happens.
    @Unique private Screen softwind$prevScreen;

    // This constructor exists so the class compiles as an OptionsSubScreen subclass.
    protected MixinVideoSettingsScreen() {
        super(null, null, null);
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    public void VideoOptionsScreen(Screen parent, Options options, CallbackInfo ci) {
        softwind$prevScreen = parent;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // This is a bitmask test, so Shift held with other modifiers still matches. For example,
        // Ctrl+Shift+P gives modifiers 0x3, and 0x3 & 0x1 is nonzero. Any other key goes to the
        // superclass handler.
        if (keyCode == GLFW.GLFW_KEY_P && (modifiers & GLFW.GLFW_MOD_SHIFT) != 0) {
            sw$changeToEmbeddiumScreen();
            // Returning true reports the key as handled, and the superclass handler is skipped.
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Unique
    private void sw$changeToEmbeddiumScreen() {
        List<OptionPage> pages = new ArrayList<>();

        pages.add(SodiumGameOptionPages.general());

        // Rebuilds the quality page's groups, keeping only those whose id does not match
        // StandardOptions.Group.MIPMAPS. The remaining groups keep their stream order.
        ImmutableList<OptionGroup> qualityGroups = SodiumGameOptionPages.quality()
                .getGroups()
                .stream()
                .filter(optionGroup -> !optionGroup.getId().matches(StandardOptions.Group.MIPMAPS))
                .collect(ImmutableList.toImmutableList());

        // A new page under the quality title key stands in for the stock quality page. The pages
        // are added in the order general, quality, performance, advanced, and that list order is
        // what the screen receives.
        pages.add(new OptionPage(Component.m_237115_("sodium.options.pages.quality"), ImmutableList.copyOf(qualityGroups)));
        pages.add(SodiumGameOptionPages.performance());

        pages.add(SodiumGameOptionPages.advanced());

        Minecraft.m_91087_().m_91152_(new EmbeddiumVideoOptionsScreen(softwind$prevScreen, pages));
    }

    @Inject(method = "init", at = @At("TAIL"))
    protected void init(CallbackInfo ci) {
        // The button's x is f_96543_/2 + (f_96543_/2 - 140), with y at 5 and a size of 120 by 20.
        // For example, with f_96543_ at 854 the x is 427 + 287 = 714, and the button ends at 834,
        // 20 short of 854. Because the hook runs at init's tail, the button is added after the
        // vanilla widgets.
        this.m_142416_(Button.m_253074_(Component.m_237115_("softwind.gui.embeddium_video_setting"), (button) -> {
            sw$changeToEmbeddiumScreen();
        }).m_252987_(f_96543_/2 + (f_96543_/2 - 140), 5, 120, 20).m_253136_());
    }
}

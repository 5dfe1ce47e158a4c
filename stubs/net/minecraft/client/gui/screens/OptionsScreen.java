// Stand-in for OptionsScreen (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens;

import java.util.function.Supplier;
import net.minecraft.client.Options;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class OptionsScreen extends Screen {
    private static final Component f_260552_ = Component.m_237115_("options.video");
    private final Screen f_96234_;
    private final Options f_96236_;

    public OptionsScreen(Screen lastScreen, Options options) {
        super(Component.m_237115_("options.title"));
        this.f_96234_ = lastScreen;
        this.f_96236_ = options;
    }

    @Override
    protected void init() { this.m_7856_(); }

    @Override
    protected void m_7856_() {
        // Only the video settings button is added here; the game's options screen lays out many
        // more option and screen buttons.
        this.m_142416_(this.openScreenButton(f_260552_, () -> new VideoSettingsScreen(this, this.f_96236_)));
    }

    private Button openScreenButton(Component component, Supplier<Screen> screenSupplier) {
        return Button.m_253074_(component, button -> this.f_96541_.m_91152_(screenSupplier.get())).m_253136_();
    }

    @Override
    public void m_7379_() { this.f_96541_.m_91152_(this.f_96234_); }
}

// Stand-in for OptionsSubScreen (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Options;
import net.minecraft.network.chat.Component;

public class OptionsSubScreen extends Screen {
    protected final Screen f_96281_;
    protected final Options f_96282_;

    public OptionsSubScreen(Screen lastScreen, Options options, Component title) {
        super(title);
        this.f_96281_ = lastScreen;
        this.f_96282_ = options;
    }

    @Override
    public void m_7861_() { if (this.f_96541_ != null) this.f_96541_.f_91066_.m_92169_(); }

    @Override
    public void m_7379_() { if (this.f_96541_ != null) this.f_96541_.m_91152_(this.f_96281_); }
}

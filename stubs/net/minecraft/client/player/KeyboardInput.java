// Stand-in for KeyboardInput (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.player;

import net.minecraft.client.Options;

public class KeyboardInput extends Input {
    private final Options options;
    public boolean forwardDown;
    public boolean backDown;
    public boolean leftDown;
    public boolean rightDown;

    public KeyboardInput(Options options) { this.options = options; }

    public void tick(boolean sneaking, float sneakingMultiplier) { this.m_214106_(sneaking, sneakingMultiplier); }

    @Override
    public void m_214106_(boolean sneaking, float sneakingMultiplier) {
        // Movement reads the four public flags, not the movement keys as in the game; jump and
        // sneak still read the options.
        this.f_108568_ = forwardDown;
        this.f_108569_ = backDown;
        this.f_108570_ = leftDown;
        this.f_108571_ = rightDown;
        this.f_108567_ = this.f_108568_ == this.f_108569_ ? 0.0F : (this.f_108568_ ? 1.0F : -1.0F);
        this.f_108566_ = this.f_108570_ == this.f_108571_ ? 0.0F : (this.f_108570_ ? 1.0F : -1.0F);
        this.f_108572_ = options.f_92089_.m_90857_();
        this.f_108573_ = options.f_92090_.m_90857_();
        if (sneaking) {
            this.f_108566_ *= sneakingMultiplier;
            this.f_108567_ *= sneakingMultiplier;
        }
    }
}

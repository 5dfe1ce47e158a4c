// Stand-in for AbstractWidget (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.layouts.LayoutElement;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractWidget implements Renderable, GuiEventListener, LayoutElement, NarratableEntry {
    protected int f_93618_;
    protected int f_93619_;
    private int x;
    private int y;
    private Component message;
    protected boolean f_93622_;
    public boolean f_93623_ = true;
    public boolean f_93624_ = true;
    protected float f_93625_ = 1.0F;
    private boolean focused;
    private Tooltip tooltip;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (this.f_93624_) {
            this.f_93622_ = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.f_93618_ && mouseY < this.y + this.f_93619_;
            // Unlike the game, this stub does not refresh the tooltip after drawing.
            this.m_87963_(guiGraphics, mouseX, mouseY, partialTick);
        }
    }

    protected abstract void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);

    protected abstract void m_168797_(NarrationElementOutput output);

    @Override
    public void m_142291_(NarrationElementOutput output) { this.m_168797_(output); }

    /**
     * The game wraps the message in its default "button" narration text. This stub returns a plain
     * copy of the message.
     */
    protected MutableComponent m_5646_() { return this.message == null ? Component.m_237113_("") : this.message.m_6881_(); }

    /**
     * The game draws the texture here, offset by yDiffTex when hovered or inactive. This stub
     * draws nothing.
     */
    public void m_280322_(GuiGraphics guiGraphics, ResourceLocation texture, int x, int y, int u, int v, int yDiffTex, int width, int height, int textureWidth, int textureHeight) {}

    public void m_5691_() {}
    public void m_5716_(double mouseX, double mouseY) {}
    public void m_7691_(double mouseX, double mouseY) {}

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (this.f_93623_ && this.f_93624_ && button == 0 && this.m_5953_(mouseX, mouseY)) {
            // Unlike the game, no click sound is played before m_5716_ runs.
            this.m_5716_(mouseX, mouseY);
            return true;
        }
        return false;
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (button == 0) { this.m_7691_(mouseX, mouseY); return true; }
        return false;
    }

    @Override
    public boolean m_5953_(double mouseX, double mouseY) {
        return this.f_93623_ && this.f_93624_ && mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.f_93618_ && mouseY < this.y + this.f_93619_;
    }

    public boolean m_274382_() { return this.f_93622_ || this.focused; }
    public boolean m_198029_() { return this.f_93622_; }
    @Override public boolean m_93696_() { return focused; }
    @Override public void m_93692_(boolean focused) { this.focused = focused; }

    public void m_93666_(Component message) { this.message = message; }
    public Component m_6035_() { return this.message; }
    public void m_93650_(float alpha) { this.f_93625_ = alpha; }
    public void m_257544_(Tooltip tooltip) { this.tooltip = tooltip; }
    public Tooltip m_278622_() { return this.tooltip; }

    @Override public int m_252754_() { return x; }
    @Override public int m_252907_() { return y; }
    @Override public void m_252865_(int x) { this.x = x; }
    @Override public void m_253211_(int y) { this.y = y; }
    @Override public int m_5711_() { return f_93618_; }
    @Override public int m_93694_() { return f_93619_; }
    public void m_93674_(int width) { this.f_93618_ = width; }
    public void setWidth(int width) { this.f_93618_ = width; }
    public void setHeight(int height) { this.f_93619_ = height; }
}

// Stand-in for Screen (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class Screen implements Renderable, GuiEventListener {
    protected final Component f_96539_;
    private final List<GuiEventListener> children = new ArrayList<>();
    public final List<Renderable> f_169369_ = new ArrayList<>();
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private GuiEventListener focused;

    protected Screen(Component title) { this.f_96539_ = title; }

    public Component m_96636_() { return this.f_96539_; }

    /**
     * Widgets are cleared and rebuilt on every call here; the game builds them only on first setup
     * and just repositions them on later calls.
     */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        this.m_169413_();
        this.init();
        // Forge's hook: listeners may add widgets to the screen once it is built.
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this, this::addEventWidget));
    }

    private void addEventWidget(GuiEventListener listener) {
        if (listener instanceof Renderable renderable) this.f_169369_.add(renderable);
        this.children.add(listener);
    }

    protected void init() { this.m_7856_(); }
    protected void m_7856_() {}

    public void m_6574_(Minecraft minecraft, int width, int height) { this.m_6575_(minecraft, width, height); }

    protected void m_232761_() {
        this.m_169413_();
        this.init();
    }

    protected void m_169413_() {
        this.children.clear();
        this.f_169369_.clear();
    }

    protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
        this.f_169369_.add(widget);
        this.children.add(widget);
        return widget;
    }

    protected <T extends Renderable> T m_169394_(T renderable) {
        this.f_169369_.add(renderable);
        return renderable;
    }

    protected <T extends GuiEventListener> T m_7787_(T listener) {
        this.children.add(listener);
        return listener;
    }

    protected void m_169411_(GuiEventListener listener) {
        this.children.remove(listener);
        if (listener instanceof Renderable renderable) this.f_169369_.remove(renderable);
    }

    public List<? extends GuiEventListener> m_6702_() { return children; }

    public GuiEventListener m_7222_() { return focused; }
    public void m_7522_(GuiEventListener listener) { this.focused = listener; }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { this.m_88315_(guiGraphics, mouseX, mouseY, partialTick); }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : new ArrayList<>(this.f_169369_)) renderable.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * The background draws nothing in this stub; the game fills the screen with a dark gradient in
     * a world and with a dirt texture otherwise.
     */
    public void m_280273_(GuiGraphics guiGraphics) {}
    public void m_280039_(GuiGraphics guiGraphics) {}

    public void m_86600_() {}
    public void m_7861_() {}
    public boolean m_7043_() { return true; }
    public boolean m_6913_() { return true; }

    public void m_7379_() {
        if (this.f_96541_ != null) this.f_96541_.m_91152_(null);
    }

    protected void m_169407_(boolean onlyChangedNarration) {}

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (GuiEventListener listener : new ArrayList<>(children)) {
            if (listener.m_6375_(mouseX, mouseY, button)) {
                this.focused = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) { return focused != null && focused.m_6348_(mouseX, mouseY, button); }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) { return focused != null && focused.m_7979_(mouseX, mouseY, button, dragX, dragY); }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        for (GuiEventListener listener : children) if (listener.m_6050_(mouseX, mouseY, delta)) return true;
        return false;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Escape closes the screen as it does in the game, but the stub has no Tab or arrow-key
        // focus navigation.
        if (keyCode == 256 && this.m_6913_()) {
            this.m_7379_();
            return true;
        }
        return focused != null && focused.m_7933_(keyCode, scanCode, modifiers);
    }

    /**
     * All three modifier checks always report the key as not held; the game reads the live
     * keyboard state.
     */
    public static boolean m_96637_() { return false; }
    public static boolean m_96638_() { return false; }
    public static boolean m_96639_() { return false; }
}

// Stand-in for AbstractSelectionList (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarrationElementOutput;

public abstract class AbstractSelectionList<E extends AbstractSelectionList.Entry<E>> implements Renderable, GuiEventListener, NarratableEntry {
    protected final Minecraft f_93386_;
    protected final int f_93387_;
    protected int f_93388_;
    protected int f_93389_;
    protected int f_93390_;
    protected int f_93391_;
    protected int f_93392_;
    protected int f_93393_;
    private final List<E> children = new ArrayList<>();
    private double scrollAmount;
    private boolean renderBackground = true;
    private boolean renderTopAndBottom = true;
    private E focused;

    public AbstractSelectionList(Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) {
        this.f_93386_ = minecraft;
        this.f_93388_ = width;
        this.f_93389_ = height;
        this.f_93390_ = y0;
        this.f_93391_ = y1;
        this.f_93387_ = itemHeight;
        this.f_93392_ = 0;
        this.f_93393_ = width;
    }

    public List<E> m_6702_() { return children; }

    protected int m_7085_(E entry) {
        this.children.add(entry);
        return this.children.size() - 1;
    }

    public void m_93488_(boolean renderBackground) { this.renderBackground = renderBackground; }
    public void m_93471_(boolean renderTopAndBottom) { this.renderTopAndBottom = renderTopAndBottom; }
    protected int m_5756_() { return this.f_93388_ / 2 + 124; }
    public int m_5759_() { return 220; }

    public double m_93517_() { return scrollAmount; }
    /**
     * The game clamps the scroll amount to both 0 and the list's maximum scroll. This stub clamps
     * only at 0, so scrolling past the last entry is allowed.
     */
    public void m_93410_(double scroll) { this.scrollAmount = Math.max(0.0D, scroll); }

    public E m_7222_() { return focused; }
    public void m_7522_(E entry) { this.focused = entry; }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The game skips entries outside the visible band, centres each row and draws a background
        // and scrollbar. This stub draws every entry, starting at x0 + 2, and always passes
        // hovering as false.
        int top = this.f_93390_ + 4 - (int) this.scrollAmount;
        for (int i = 0; i < children.size(); i++) {
            int y = top + i * this.f_93387_;
            children.get(i).m_6311_(guiGraphics, i, y, this.f_93392_ + 2, this.m_5759_(), this.f_93387_ - 4, mouseX, mouseY, false, partialTick);
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // The game passes a click only to the entry under the cursor. This stub offers the click
        // to each entry in order and keeps the first that accepts it.
        for (E entry : children) {
            if (entry.m_6375_(mouseX, mouseY, button)) {
                this.focused = entry;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) { return focused != null && focused.m_6348_(mouseX, mouseY, button); }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return focused != null && focused.m_7933_(keyCode, scanCode, modifiers); }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        this.m_93410_(this.scrollAmount - delta * this.f_93387_ / 2.0D);
        return true;
    }

    @Override
    public void m_142291_(NarrationElementOutput output) {}

    public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
        public abstract void m_6311_(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick);
    }
}

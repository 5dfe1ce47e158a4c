/*
 * Scrollable list whose rows hold arbitrary widgets rather than text. Each WidgetEntry repositions
 * its widgets every frame in fixed padding steps and remembers, in focused, the widget that last
 * received a click. It forwards release, scroll, drag and key events to that widget.
 * NamedWidgetEntry adds an optional scaled title and pushes its widgets below it. The list itself
 * hands key presses to the entry from m_7222_ and never reports them as consumed.
 */
package ua.telretro.softwind.client.screen.widget;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSelectionList;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class ListWidget extends AbstractSelectionList<ListWidget.WidgetEntry> {

    public ListWidget(Minecraft mc, int width, int height, int top, int bottom, int itemHeight) {
        super(mc, width, height, top, bottom, itemHeight);
    }

    @Override
    public void m_142291_(NarrationElementOutput narrationElementOutput) {}

    public void addWidgetEntry(AbstractWidget widget) {
        // Wraps one widget in a new entry with padding 20; the padding only matters once more
        // widgets are added to that entry.
        this.m_7085_(new WidgetEntry(widget, 20));
    }

    public void addWidgetEntry(WidgetEntry widgetEntry) {
        this.m_7085_(widgetEntry);
    }

    public void m_88315_(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
        // Both flags are cleared on every frame before the superclass draws, so these values
        // override anything set earlier.
        this.m_93488_(false);
        this.m_93471_(false);
        super.m_88315_(guiGraphics, x, y, partialTicks);
    }

    protected int m_5756_() {
        // A fixed 95 units right of the center of f_93388_; with f_93388_ equal to 300 this
        // returns 245.
        return this.f_93388_ / 2 + 95;
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // The entry's own result is ignored and false is always returned, so the caller may pass
        // the same key on to other handlers.
        if (m_7222_() != null)
            m_7222_().m_7933_(keyCode, scanCode, modifiers);
        return false;
    }

    public static class WidgetEntry extends Entry<WidgetEntry> {
        /**
         * Widgets are drawn in insertion order; adding the same widget twice draws it twice, at
         * two offsets.
         */
        protected final List<AbstractWidget> widget = new ArrayList<>();
        /**
         * Stays set when a later click hits no hovered widget, so release, scroll and key events
         * keep reaching the old widget.
         */
        protected AbstractWidget focused;
        /**
         * The step between the left edges of successive widgets, not a gap; widget widths are
         * ignored, so widgets wider than the padding overlap.
         */
        protected final int padding;

        public WidgetEntry(AbstractWidget widget, int padding) {
            this.widget.add(widget);
            this.padding = padding;
        }

        public WidgetEntry(int padding) {
            this.padding = padding;
        }

        public void addWidget(AbstractWidget widget) {
            this.widget.add(widget);
        }

        public void m_6311_(GuiGraphics graphics, int index, int y, int x, int width, int height, int mouseX, int mouseY,
                            boolean hovered, float partialTicks)
        {
            // Widget i starts at x + i * padding; with padding 20 and three widgets they start at
            // x, x+20 and x+40, all on the entry's y.
            int offset = 0;
            for (AbstractWidget w : widget) {
                w.m_252865_(x + offset);
                w.m_253211_(y);
                w.m_88315_(graphics, mouseX, mouseY, partialTicks);
                offset += padding;
            }
        }

        public boolean m_6375_(double mouseX, double mouseY, int button) {
            // Each widget that passes m_274382_ becomes focused before its own handler runs.
            // focused therefore ends on the first widget that consumes the click, or on the last
            // one tried if none does.
            for (AbstractWidget abstractWidget : widget) {
                if (abstractWidget.m_274382_()) {
                    focused = abstractWidget;
                    if (abstractWidget.m_6375_(mouseX, mouseY, button))
                        return true;
                }
            }
            return false;
        }

        public boolean m_6348_(double mouseX, double mouseY, int button) {
            if (focused != null)
                return focused.m_6348_(mouseX, mouseY, button);
            return false;
        }

        public boolean m_6050_(double mouseX, double mouseY, double delta) {
            if (focused != null)
                return focused.m_6050_(mouseX, mouseY, delta);
            return false;
        }

        public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
            // Unlike release and scroll, a drag also requires the focused widget to pass m_274382_
            // again at the moment of the drag.
            if (focused != null && focused.m_274382_())
                return focused.m_7979_(mouseX, mouseY, button, dragX, dragY);
            return false;
        }

        public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
            if (focused != null)
                return focused.m_7933_(keyCode, scanCode, modifiers);
            return false;
        }
    }

    public static class NamedWidgetEntry extends WidgetEntry {
        protected TextWidget nameWidget;
        /**
         * Used only as the title's width; the row widgets keep their own widths.
         */
        protected int width;

        public NamedWidgetEntry(int width, int padding) {
            super(padding);
            this.width = width;
        }

        public void setTitle(Component component) {
            // Each call replaces any earlier title with a 7-tall centered TextWidget at scale 0.7,
            // offset 2 to the right.
            nameWidget = new TextWidget(0, 0, width, 7, component, 2, 0, 0.7f, true);
        }

        @Override
        public void m_6311_(GuiGraphics graphics, int index, int y, int x, int width, int height, int mouseX, int mouseY,
                            boolean hovered, float partialTicks)
        {
            int xp = 0;
            int yp = 0;
            if (nameWidget != null) {
                nameWidget.m_252865_(x);
                nameWidget.m_253211_(y);
                nameWidget.m_88315_(graphics, mouseX, mouseY, partialTicks);
                // The widget row moves down by the title's m_93694_ height; without a title the
                // widgets sit on the entry's y.
                yp += nameWidget.m_93694_();
            }
            for (AbstractWidget w : widget) {
                w.m_252865_(x + xp);
                w.m_253211_(y + yp);
                // Every widget is forced to height 14 on each draw, overriding the height it was
                // built with.
                w.setHeight(14);
                w.m_88315_(graphics, mouseX, mouseY, partialTicks);
                xp += padding;
            }
        }
    }
}

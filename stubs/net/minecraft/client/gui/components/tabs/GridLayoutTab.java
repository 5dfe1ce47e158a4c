// Stand-in for GridLayoutTab (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.components.tabs;

import java.util.function.Consumer;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.layouts.LayoutElement;
import net.minecraft.network.chat.Component;

public class GridLayoutTab implements Tab {
    private final Component title;
    protected final GridLayout f_267367_ = new GridLayout();

    public GridLayoutTab(Component title) { this.title = title; }

    @Override
    public Component m_267600_() { return title; }

    @Override
    public void m_267609_(Consumer<AbstractWidget> visitor) { visit(this.f_267367_, visitor); }

    private static void visit(GridLayout layout, Consumer<AbstractWidget> visitor) {
        for (LayoutElement element : layout.children()) {
            // Only AbstractWidget children and nested GridLayouts are visited; other layout
            // elements are skipped.
            if (element instanceof AbstractWidget widget) visitor.accept(widget);
            else if (element instanceof GridLayout grid) visit(grid, visitor);
        }
    }
}

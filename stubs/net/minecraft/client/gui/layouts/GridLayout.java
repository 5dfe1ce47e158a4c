// Stand-in for GridLayout (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;

public class GridLayout implements LayoutElement {
    private final List<LayoutElement> children = new ArrayList<>();
    private int x;
    private int y;
    private int rowSpacing;
    private int columnSpacing;

    public GridLayout() {}
    public GridLayout(int x, int y) { this.x = x; this.y = y; }

    public GridLayout m_267749_(int spacing) { this.rowSpacing = spacing; return this; }
    public GridLayout m_267750_(int spacing) { this.columnSpacing = spacing; return this; }
    public RowHelper m_264606_(int columns) { return new RowHelper(columns); }
    public List<LayoutElement> children() { return children; }

    @Override public void m_252865_(int x) { this.x = x; }
    @Override public void m_253211_(int y) { this.y = y; }
    @Override public int m_252754_() { return x; }
    @Override public int m_252907_() { return y; }
    @Override public int m_5711_() { int w = 0; for (LayoutElement e : children) w = Math.max(w, e.m_5711_()); return w; }
    /**
     * Height is the sum of each child's height plus rowSpacing, not measured row by row.
     */
    @Override public int m_93694_() { int h = 0; for (LayoutElement e : children) h += e.m_93694_() + rowSpacing; return h; }

    public final class RowHelper {
        private final int columns;
        private int index;

        RowHelper(int columns) { this.columns = columns; }

        public <T extends LayoutElement> T m_264139_(T child) { return m_264108_(child, 1); }
        /**
         * The settings argument is ignored.
         */
        public <T extends LayoutElement> T m_264206_(T child, LayoutSettings settings) { return m_264108_(child, 1); }
        /**
         * Unlike the game, which places the child in a row and column derived from index and
         * columns, this stub only appends it to one flat list.
         */
        public <T extends LayoutElement> T m_264108_(T child, int occupiedColumns) {
            children.add(child);
            index += occupiedColumns;
            return child;
        }
        public LayoutSettings m_264551_() { return new LayoutSettings(); }
        public GridLayout m_267613_() { return GridLayout.this; }
        public int columns() { return columns; }
    }
}

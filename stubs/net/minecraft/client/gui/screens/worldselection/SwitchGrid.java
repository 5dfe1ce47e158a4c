// Stand-in for SwitchGrid (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens.worldselection;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import net.minecraft.client.gui.layouts.LayoutElement;
import net.minecraft.network.chat.Component;

public class SwitchGrid {
    private final List<SwitchBuilder> switches;

    SwitchGrid(List<SwitchBuilder> switches) { this.switches = switches; }

    public static Builder m_267742_(int width) { return new Builder(width); }

    public void m_267819_() {
        for (SwitchBuilder entry : switches) entry.refresh();
    }

    public static class Builder {
        private final int width;
        private final List<SwitchBuilder> switches = new ArrayList<>();
        private int paddingLeft;

        public Builder(int width) { this.width = width; }

        public Builder m_267620_(int paddingLeft) { this.paddingLeft = paddingLeft; return this; }

        public SwitchBuilder m_267583_(Component label, BooleanSupplier stateSupplier, Consumer<Boolean> onClicked) {
            SwitchBuilder builder = new SwitchBuilder(label, stateSupplier, onClicked);
            this.switches.add(builder);
            return builder;
        }

        /**
         * Ignores widgetAdder and makes no buttons here; the game builds a toggle button for each
         * switch, with an optional info icon, and passes them to widgetAdder.
         */
        public SwitchGrid m_267588_(Consumer<LayoutElement> widgetAdder) { return new SwitchGrid(new ArrayList<>(switches)); }
    }

    public static class SwitchBuilder {
        private final Component label;
        private final BooleanSupplier stateSupplier;
        private final Consumer<Boolean> onClicked;
        private BooleanSupplier isActiveCondition = () -> true;
        private Component info;
        private boolean state;
        private boolean active = true;

        SwitchBuilder(Component label, BooleanSupplier stateSupplier, Consumer<Boolean> onClicked) {
            this.label = label;
            this.stateSupplier = stateSupplier;
            this.onClicked = onClicked;
        }

        public SwitchBuilder m_267757_(BooleanSupplier condition) { this.isActiveCondition = condition; return this; }
        public SwitchBuilder m_267664_(Component info) { this.info = info; return this; }

        void refresh() {
            this.state = stateSupplier.getAsBoolean();
            this.active = isActiveCondition.getAsBoolean();
        }

        public boolean state() { return state; }
        public boolean active() { return active; }
        public void click() { if (active) onClicked.accept(!stateSupplier.getAsBoolean()); }
    }
}

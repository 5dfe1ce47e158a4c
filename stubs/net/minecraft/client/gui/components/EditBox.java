// Stand-in for EditBox (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import java.util.function.Predicate;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private Component hint;
    private Consumer<String> responder;
    private Predicate<String> filter = s -> true;
    private int tickCount;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void m_94144_(String value) {
        if (this.filter.test(value)) {
            this.value = value;
            if (this.responder != null) this.responder.accept(value);
        }
    }

    public String m_94155_() { return value; }
    public void m_94151_(Consumer<String> responder) { this.responder = responder; }
    public void m_94153_(Predicate<String> filter) { this.filter = filter; }
    public void m_257771_(Component hint) { this.hint = hint; }
    public void m_94120_() { ++this.tickCount; }
    /**
     * Unlike the game, this stub ignores the length limit, so m_94144_ never truncates.
     */
    public void m_94199_(int maxLength) {}

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        // The game inserts typed characters only while the box is focused and editable, and only
        // allowed ones. This stub always appends the character.
        m_94144_(this.value + codePoint);
        return true;
    }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}

    @Override
    protected void m_168797_(NarrationElementOutput output) {}
}

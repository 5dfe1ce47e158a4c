// Stand-in for SignEditScreen (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Vector3f;

public class SignEditScreen extends AbstractSignEditScreen {
    private static final Vector3f TEXT_SCALE = new Vector3f(0.9765628F, 0.9765628F, 0.9765628F);

    public SignEditScreen(SignBlockEntity sign, boolean isFrontText, boolean filtered) {
        super(sign, isFrontText, filtered);
    }

    /**
     * Empty; the game draws the sign board.
     */
    @Override
    protected void m_245490_(GuiGraphics guiGraphics, BlockState state) {}

    @Override
    protected Vector3f m_245038_() { return TEXT_SCALE; }
}

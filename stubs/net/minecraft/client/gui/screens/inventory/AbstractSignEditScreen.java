// Stand-in for AbstractSignEditScreen (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;
import org.joml.Vector3f;

public abstract class AbstractSignEditScreen extends Screen {
    protected final SignBlockEntity f_243987_;
    protected final boolean f_276585_;
    protected final boolean f_244426_;
    protected final WoodType f_244069_;
    /**
     * The four lines start as null here; the game fills them from the sign's front or back text,
     * filtered or not.
     */
    protected final String[] f_244359_ = new String[4];

    public AbstractSignEditScreen(SignBlockEntity sign, boolean isFrontText, boolean filtered) {
        this(sign, isFrontText, filtered, Component.m_237115_("sign.edit"));
    }

    public AbstractSignEditScreen(SignBlockEntity sign, boolean isFrontText, boolean filtered, Component title) {
        super(title);
        this.f_243987_ = sign;
        this.f_276585_ = isFrontText;
        this.f_244426_ = filtered;
        this.f_244069_ = sign.m_58900_().m_60734_() instanceof SignBlock signBlock ? SignBlock.m_247329_(signBlock) : null;
    }

    protected abstract void m_245490_(GuiGraphics guiGraphics, BlockState state);

    protected abstract Vector3f m_245038_();

    protected void m_280050_(GuiGraphics guiGraphics, BlockState state) {}

    @Override
    public boolean m_7043_() { return false; }
}

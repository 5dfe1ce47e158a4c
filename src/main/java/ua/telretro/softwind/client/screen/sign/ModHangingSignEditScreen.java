/*
 * Edit screen for hanging signs that draws a flat 16 by 16 GUI texture as the sign background,
 * with text at unit scale. The texture path is built once per screen from the string returned by
 * f_244069_.f_61839_(), with a .png suffix, in the softwind namespace.
 */
package ua.telretro.softwind.client.screen.sign;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractSignEditScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Vector3f;

public class ModHangingSignEditScreen extends AbstractSignEditScreen {
    private static final Vector3f TEXT_SCALE = new Vector3f(1.0F, 1.0F, 1.0F);
    /**
     * Field initializers run after the super constructor returns, so f_244069_ is already set
     * here; the name is joined to the hanging_signs folder string through m_246208_.
     */
    private final ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("softwind", f_244069_.f_61839_() + ".png")
            .m_246208_("textures/gui/hanging_signs/");

    public ModHangingSignEditScreen(SignBlockEntity signBlockEntity, boolean frontText, boolean filtered) {
        super(signBlockEntity, frontText, filtered);
    }

    protected void m_280050_(GuiGraphics guiGraphics, BlockState blockState) {
        // The horizontal anchor is half of f_96543_, while the vertical anchor (125) and depth
        // (50) are fixed, so the sign does not move with screen height.
        guiGraphics.m_280168_().m_252880_((float)this.f_96543_ / 2.0F, 125.0F, 50.0F);
    }

    protected void m_245490_(GuiGraphics guiGraphics, BlockState blockState) {
        guiGraphics.m_280168_().m_252880_(0.0F, -13.0F, 0.0F);
        guiGraphics.m_280168_().m_85841_(4.5F, 4.5F, 1.0F);
        // The 16 by 16 image is drawn from -8 to +8 around the origin, so after the 4.5 scale it
        // covers 72 by 72 GUI units, centered 13 units above the anchor.
        guiGraphics.m_280163_(texture, -8, -8, 0.0F, 0.0F, 16, 16, 16, 16);
    }

    protected Vector3f m_245038_() {
        return TEXT_SCALE;
    }
}

/*
 * Sign edit screen that draws a sign model textured with the mod's own material from SwSheets. The
 * model is created in m_7856_ and kept in signModel. m_245490_ draws only once that field is
 * non-null, so before m_7856_ has run the background is skipped rather than failing.
 */
package ua.telretro.softwind.client.screen.sign;

import com.mojang.blaze3d.vertex.VertexConsumer;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import ua.telretro.softwind.entity.SwSheets;

public class ModSignEditScreen extends SignEditScreen {

    @Nullable
    private SignRenderer.SignModel signModel;

    public ModSignEditScreen(SignBlockEntity signBlockEntity, boolean frontText, boolean filtered) {
        super(signBlockEntity, frontText, filtered);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The model is rebuilt after the superclass call each time m_7856_ runs, from f_96541_ and
        // the inherited f_244069_.
        this.signModel = SignRenderer.m_173646_(this.f_96541_.m_167973_(), f_244069_);
    }

    protected void m_245490_(GuiGraphics guiGraphics, BlockState blockState) {
        if (this.signModel != null) {
            // The model instance is reused across frames, so the standing flag is written onto
            // f_112507_ before every draw; otherwise it would keep whatever the previous block
            // state left there.
            boolean isStandingSign = blockState.m_60734_() instanceof StandingSignBlock;
            guiGraphics.m_280168_().m_252880_(0.0F, 31.0F, 0.0F);
            guiGraphics.m_280168_().m_85841_(62.500004F, 62.500004F, -62.500004F);
            // The material comes from SwSheets rather than from the superclass, so the texture
            // follows the mod's own sheet lookup for f_244069_.
            Material material = SwSheets.getSignMaterial(f_244069_);
            VertexConsumer vertexConsumer = material.m_119194_(
                    guiGraphics.m_280091_(), this.signModel::m_103119_);
            this.signModel.f_112507_.f_104207_ = isStandingSign;
            this.signModel.f_173655_.m_104301_(guiGraphics.m_280168_(), vertexConsumer, 15728880, OverlayTexture.f_118083_);
        }
    }
}

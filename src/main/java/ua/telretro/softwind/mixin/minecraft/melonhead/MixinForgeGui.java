/*
 * At the start of ForgeGui's renderHelmet, draws the softwind melon blur texture in place of the
 * usual helmet overlay when the head slot holds the item of either carved melon block and a
 * condition read from the client also holds. Otherwise the method returns without effect and
 * ForgeGui renders as usual.
 */
package ua.telretro.softwind.mixin.minecraft.melonhead;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.gui.overlay.ForgeGui;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.block.SwBlocks;

@Mixin(value = ForgeGui.class, remap = false)
public abstract class MixinForgeGui extends Gui {
    public MixinForgeGui(Minecraft pMinecraft, ItemRenderer pItemRenderer) {
        super(pMinecraft, pItemRenderer);
    }
    /**
     * Texture in the softwind namespace, drawn in place of the normal helmet overlay.
     */
    @Unique private static final ResourceLocation MELON_BLUR_LOCATION = ResourceLocation.fromNamespaceAndPath("softwind", "textures/misc/melonblur.png");

    @Inject(method = "renderHelmet", at = @At(value = "HEAD"), cancellable = true)
    void renderHelmet(float partialTick, GuiGraphics guiGraphics, CallbackInfo ci) {
        // armor slot 3 is the head slot
        ItemStack headItemStack = this.f_92986_.f_91074_.m_150109_().m_36052_(3);
        // Compares item identity against the item of each block, so any stack of either block
        // matches regardless of count or data.
        boolean isMelon = headItemStack.m_41720_() == ((Block) SwBlocks.CARVED_MELON.get()).m_5456_() || headItemStack.m_41720_() == ((Block) SwBlocks.CARVED_TRUE_MELON.get()).m_5456_();

        if (this.f_92986_.f_91066_.m_92176_().m_90612_() && isMelon) {
            // Drawn at 1.0F, after which cancelling skips the rest of renderHelmet, so nothing
            // else in it runs this frame.
            m_280155_(guiGraphics, MELON_BLUR_LOCATION, 1.0F);
            ci.cancel();
        }
    }
}

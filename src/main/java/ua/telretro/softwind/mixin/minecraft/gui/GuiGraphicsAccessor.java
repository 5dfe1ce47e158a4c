/*
 * Exposes GuiGraphics' innerBlit as a callable method, so MixinForgeGui can draw a quad with
 * explicit corner coordinates and UV bounds.
 */
package ua.telretro.softwind.mixin.minecraft.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(GuiGraphics.class)
public interface GuiGraphicsAccessor {
  @Invoker("innerBlit")
  void innerBlitAccessor(ResourceLocation texture, int x1, int x2, int y1, int y2, int blitOffset, float minU, float maxU, float minV, float maxV);
}

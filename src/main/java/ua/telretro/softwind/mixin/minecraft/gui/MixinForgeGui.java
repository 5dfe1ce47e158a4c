/*
 * Adjusts Forge's HUD overlay. When softwind$playerIsPassenger holds, custom code draws the air
 * and armor rows from the icons sheet and cancels Forge's own versions. The experience and food
 * bars are always suppressed. The render hook lowers leftHeight and rightHeight by 7 before the
 * event post. The air and armor replacements read those heights to place their rows, then raise
 * them by 10 so later elements stack above.
 */
package ua.telretro.softwind.mixin.minecraft.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fluids.FluidType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ForgeGui.class)
public class MixinForgeGui {
  @Unique
  private static final ResourceLocation SW$GUI_ICONS_LOCATION = ResourceLocation.withDefaultNamespace("textures/gui/icons.png");

  @Shadow public int leftHeight;

  @Shadow public int rightHeight;

  @Inject(method = "render(Lnet/minecraft/client/gui/GuiGraphics;F)V", at = @At(value = "INVOKE", target = "Lnet/minecraftforge/eventbus/api/IEventBus;post(Lnet/minecraftforge/eventbus/api/Event;)Z"))
  public void render(GuiGraphics guiGraphics, float partialTick, CallbackInfo ci) {
    // Each row's top is height minus its stack height, so lowering both heights by 7 puts the
    // following bar rows 7 pixels nearer the screen bottom.
    if (this.softwind$playerIsPassenger()) {
      this.leftHeight -= 7;
      this.rightHeight -= 7;
    }
  }

  @Inject(method = "renderAir", at = @At("HEAD"), cancellable = true, remap = false)
  protected void renderAir(int width, int height, GuiGraphics guiGraphics, CallbackInfo ci) {
    if (this.softwind$playerIsPassenger()) {
      final Minecraft minecraft = Minecraft.m_91087_();
      minecraft.m_91307_().m_6180_("air");
      Player player = (Player)minecraft.m_91288_();
      RenderSystem.enableBlend();
      int icons = 10;
      int left = width / 2 - 82;
      int top = height - this.leftHeight;
      int air = player.m_20146_();
      // The row shows only while the eyes are in water or air is below 300. Otherwise nothing is
      // drawn and leftHeight is not raised, yet the Forge bar is still cancelled.
      if (player.isEyeInFluidType(ForgeMod.WATER_TYPE.get()) || air < 300) {
        // Example: air 31 gives full = ceil(29 * 10 / 300) = 1 and partial = ceil(310 / 300) - 1 =
        // 1. That draws one full icon at u 16 and one trailing icon at u 25; air 300 gives ten
        // full icons.
        int full = Mth.m_14165_((air - 2) * (double)icons / 300.0);
        int partial = Mth.m_14165_( air      * (double)icons / 300.0) - full;

        // Icons run left to right, 8 pixels apart, starting 9 pixels left of left.
        for (int i = 0; i < full + partial; ++i)
          guiGraphics.m_280218_(SW$GUI_ICONS_LOCATION, left + i * 8 - 9, top, i < full ? 16 : 25, 18, 9, 9);

        this.leftHeight += 10;
      }

      RenderSystem.disableBlend();
      minecraft.m_91307_().m_7238_();
      ci.cancel();
    }
  }

  @Inject(method = "renderArmor", at = @At("HEAD"), cancellable = true, remap = false)
  protected void renderArmor(GuiGraphics guiGraphics, int width, int height, CallbackInfo ci) {
    if (this.softwind$playerIsPassenger()) {
      Minecraft minecraft = Minecraft.m_91087_();
      minecraft.m_91307_().m_6180_("armor");
      RenderSystem.enableBlend();
      int left = width / 2 + 10;
      int top = height - this.rightHeight;
      // rightHeight is raised even when armor is 0 and the loop draws nothing.
      this.rightHeight += 10;

      final int armor = minecraft.f_91074_.m_21230_();
      // i takes 19, 17, and so on down to 1, giving ten slots from left to right. For armor 7,
      // slots 19 to 9 draw u 16, slot 7 equals armor and gets the half icon, and slots 5, 3 and 1
      // draw u 34. An even value such as 6 never hits the half branch.
      for(int i = 19; armor > 0 && i > 0; i -= 2) {
        if (i < armor) {
          guiGraphics.m_280218_(SW$GUI_ICONS_LOCATION, left, top, 34, 9, 9, 9);
        } else if (i == armor) {
          // u1 is larger than u2, so the 9-pixel span between u 25 and u 34 is sampled right to
          // left, mirroring it. v covers rows 9 to 18 of a 256-pixel sheet.
          float u1 = 34 / 256f;
          float u2 = 25 / 256f;
          float v1 = 9 / 256f;
          float v2 = v1 + 9 / 256f;
          ((GuiGraphicsAccessor) guiGraphics).innerBlitAccessor(SW$GUI_ICONS_LOCATION, left, left + 9, top, top + 9, 0, u1, u2, v1, v2);
        } else {
          guiGraphics.m_280218_(SW$GUI_ICONS_LOCATION, left, top,16, 9, 9, 9);
        }

        left += 8;
      }

      RenderSystem.disableBlend();
      minecraft.m_91307_().m_7238_();
      ci.cancel();
    }
  }

  @Inject(method = "renderExperience", at = @At("HEAD"), cancellable = true, remap = false)
  protected void renderExperience(int x, GuiGraphics guiGraphics, CallbackInfo ci) {
    // Cancelled at HEAD unconditionally, so the experience bar is never drawn; renderFood below
    // does the same for the food bar.
    ci.cancel();
  }

  @Inject(method = "renderFood", at = @At("HEAD"), cancellable = true, remap = false)
  public void renderFood(int width, int height, GuiGraphics guiGraphics, CallbackInfo ci) {
    ci.cancel();
  }

  // True while the local player exists and is not riding anything
  @Unique
  private boolean softwind$playerIsPassenger() {
    return Minecraft.m_91087_().f_91074_ != null && !Minecraft.m_91087_().f_91074_.m_20159_();
  }
}

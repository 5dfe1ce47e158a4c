/*
 * Replaces the Options getters mipmapLevels and guiScale. Each getter builds its OptionInstance on
 * first call, stores it in a unique field and returns that same instance afterwards. Neither
 * option has a change callback, so setting a value only stores it.
 */
package ua.telretro.softwind.mixin.minecraft.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.Options;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Options.class)
public class MixinOptions {
  @Unique
  private OptionInstance<Integer> sw$fakeMipmapLevels;

  @Inject(method = "mipmapLevels", at = @At("HEAD"), cancellable = true)
  public void mipmapLevels(CallbackInfoReturnable<OptionInstance<Integer>> cir) {
    // Checking the field before creating keeps a single instance per Options object;
    // sw$createMipmapOption assigns the field itself.
    cir.setReturnValue(sw$fakeMipmapLevels == null ? sw$createMipmapOption() : sw$fakeMipmapLevels);
  }

  @Unique
  private OptionInstance<Integer> sw$guiScale;

  @Inject(method = "guiScale", at = @At("HEAD"), cancellable = true)
  public void guiScale(CallbackInfoReturnable<OptionInstance<Integer>> cir) {
    cir.setReturnValue(sw$guiScale == null ? sw$createGuiScaleOption() : sw$guiScale);
  }

  @Unique
  private OptionInstance<Integer> sw$createMipmapOption(){
    // Mipmap levels accept 0 to 4 with default 0. The caption ignores the value and is always
    // built by m_130663_(caption, false).
    final OptionInstance<Integer> optionInstance = new OptionInstance(
      "options.mipmapLevels",
      OptionInstance.m_231498_(),
      (caption, value) -> {
        return CommonComponents.m_130663_(caption, false);
      },
      new OptionInstance.IntRange(0, 4),
      0,
      value -> {

      }
    );
    sw$fakeMipmapLevels = optionInstance;
    return optionInstance;
  }

  @Unique
  private OptionInstance<Integer> sw$createGuiScaleOption(){
    final OptionInstance<Integer> optionInstance = new OptionInstance("options.guiScale", OptionInstance.m_231498_(), (caption, value) -> {
      // Value 0 shows the options.guiScale.auto text and any other value shows its number; the
      // default is 3.
      return ((Integer) value) == 0 ? Component.m_237115_("options.guiScale.auto") : Component.m_237113_(Integer.toString((Integer) value));
    }, new OptionInstance.ClampingLazyMaxIntRange(0, () -> {
      Minecraft minecraft = Minecraft.m_91087_();
      // The upper bound is computed lazily. Before m_91396_ reports true it is 2147483646;
      // afterwards it is the window's m_85385_(0, m_91390_()) result, clamped by the 2147483646
      // ceiling.
      return !minecraft.m_91396_() ? 2147483646 : minecraft.m_91268_().m_85385_(0, minecraft.m_91390_());
    }, 2147483646), 3, value -> {
    });
    sw$guiScale = optionInstance;
    return optionInstance;
  }
}

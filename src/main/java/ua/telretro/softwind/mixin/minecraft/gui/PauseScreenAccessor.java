/*
 * Gives read access to PauseScreen's showPauseMenu field through isSowPauseMenu.
 */
package ua.telretro.softwind.mixin.minecraft.gui;

import net.minecraft.client.gui.screens.PauseScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(PauseScreen.class)
public interface PauseScreenAccessor {
  @Accessor("showPauseMenu")
  boolean isSowPauseMenu();
}

/*
 * Reworks the vanilla HUD. The crosshair is hidden only in front-facing third person, and one
 * crosshair option is made to read as OFF. renderHearts is replaced by a copy that also previews,
 * on the heart row, the health the player would reach after eating the held food. The copy draws
 * every slot itself through the shadowed m_280593_ and the shadowed random source, then cancels
 * the original body.
 */
package ua.telretro.softwind.mixin.minecraft.gui;

import net.minecraft.client.AttackIndicatorStatus;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.client.ClientUtils;
import ua.telretro.softwind.server.ServerUtils;

@Mixin(Gui.class)
public abstract class MixinGui {

  @Final
  @Shadow protected Minecraft f_92986_;
  @Shadow @Final protected RandomSource f_92985_;

  @Shadow protected abstract void m_280593_(GuiGraphics guiGraphics, Gui.HeartType heartType, int x, int y, int textureY, boolean blinking, boolean half);

  @Redirect(method = "renderCrosshair", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/CameraType;isFirstPerson()Z"))
  public boolean renderCrosshair(CameraType instance) {
    // Where renderCrosshair asks isFirstPerson, the answer becomes true for every camera type
    // except THIRD_PERSON_FRONT, so the crosshair also shows in rear third person.
    return instance != CameraType.THIRD_PERSON_FRONT;
  }

  @Redirect(method = "renderCrosshair", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/OptionInstance;get()Ljava/lang/Object;"))
  public Object renderCrosshair(OptionInstance<?> instance) {
    // Every OptionInstance.get call in renderCrosshair is routed here. Only the instance matching
    // m_232120_ on the client options yields AttackIndicatorStatus.OFF; all others return their
    // real value through m_231551_.
    if (instance == this.f_92986_.f_91066_.m_232120_()) {
      return AttackIndicatorStatus.OFF;
    }

    return instance.m_231551_();
  }

  @Inject(method = "renderHearts", at = @At("HEAD"), cancellable = true)
  protected void renderHearts(GuiGraphics guiGraphics,
                              Player player,
                              int baseX,
                              int baseY,
                              int rowHeight,
                              int offsetHeartIndex,
                              float maxHealth,
                              int health,
                              int displayHealth,
                              int absorptionAmount,
                              boolean blink,
                              CallbackInfo ci) {
    Gui.HeartType heartType = sw$forPlayer(player);
    // textureY selects the sprite row: 45 when the level data's m_5466_ flag is set, otherwise 0.
    int textureY = 9 * (player.m_9236_().m_6106_().m_5466_() ? 5 : 0);
    // Max health of 19 or 20 both give 10 slots; k adds slots for absorptionAmount.
    int hearts = Mth.m_14165_((double)maxHealth / 2.0D);
    int k = Mth.m_14165_((double)absorptionAmount / 2.0D);
    // l is the health covered by the normal slots; absorption slots are measured from it.
    int l = hearts * 2;

    //region custom code
    // Health the player would have after eating the held food
    final ItemStack mainHandStack = player.m_21205_();
    final ItemStack offHandStack = player.m_21206_();
    // Starts at current health, so with no food in either hand the preview condition in the loop
    // never holds.
    float foodHeartRecover = health;
    if (mainHandStack.m_41614_() || offHandStack.m_41614_()) {
      final float recoverValue = ServerUtils.getHealthRecoveryValueByFood(player, mainHandStack.m_41614_() ? mainHandStack : offHandStack);
      // Clamped to 0 through maxHealth. For example, health 14 plus recovery 8 with max 20 gives
      // 20, not 22.
      foodHeartRecover = Mth.m_14036_(foodHeartRecover + recoverValue, 0.0f, maxHealth);
    }
    //endregion

    for(int i1 = hearts + k - 1; i1 >= 0; --i1) {
      // Slots run from highest to lowest, ten per row, each row moved by rowHeight.
      int j1 = i1 / 10;
      int k1 = i1 % 10;
      int x = baseX + k1 * 8;
      int y = baseY - j1 * rowHeight;
      if (health + absorptionAmount <= 4) {
        // At 4 or less combined health the row jitters: each slot's y gains m_188503_(2) from the
        // shadowed random source.
        y += this.f_92985_.m_188503_(2);
      }

      // Only a normal health slot can be the offset slot, and it is raised 2 pixels.
      if (i1 < hearts && i1 == offsetHeartIndex) {
        y -= 2;
      }

      this.m_280593_(guiGraphics, Gui.HeartType.CONTAINER, x, y, textureY, blink, false);
      int itHealth = i1 * 2;
      boolean flag = i1 >= hearts;
      if (flag) {
        // k2 is the absorption already covered below this slot. For example, hearts 10 and slot 11
        // give 22 - 20 = 2, so absorption 3 draws a half since 2 + 1 == 3.
        int k2 = itHealth - l;
        if (k2 < absorptionAmount) {
          boolean isHalf = k2 + 1 == absorptionAmount;
          this.m_280593_(guiGraphics, heartType == Gui.HeartType.WITHERED ? heartType : Gui.HeartType.ABSORBING, x, y, textureY, false, isHalf);
        }
      }

      if (blink && itHealth < displayHealth) {
        boolean isHalf = itHealth + 1 == displayHealth;
        this.m_280593_(guiGraphics, heartType, x, y, textureY, true, isHalf);
      }

      //region custom code
      // Render food preview
      if (foodHeartRecover > itHealth && foodHeartRecover > health) {
        boolean isHalf = foodHeartRecover % 2 != 0;
        ClientUtils.renderHeart(guiGraphics, x, y, isHalf);

        foodHeartRecover -= isHalf ? 1 : 2;
      }
      //endregion

      if (itHealth < health) {
        boolean isHalf = itHealth + 1 == health;
        // Drawn last, so the health heart covers the container, blink and preview layers in its
        // slot.
        this.m_280593_(guiGraphics, heartType, x, y, textureY, false, isHalf);
      }
    }
    // Cancels the vanilla renderHearts so the hearts are not drawn twice.
    ci.cancel();
  }

  @Unique
  private static Gui.HeartType sw$forPlayer(Player player) {
    // Checks run in priority order: the f_19614_ effect, then f_19615_, then m_146890_, else
    // NORMAL. WITHERED also replaces ABSORBING for absorption slots above.
    Gui.HeartType heartType;
    if (player.m_21023_(MobEffects.f_19614_)) {
      heartType = Gui.HeartType.POISIONED;
    } else if (player.m_21023_(MobEffects.f_19615_)) {
      heartType = Gui.HeartType.WITHERED;
    } else if (player.m_146890_()) {
      heartType = Gui.HeartType.FROZEN;
    } else {
      heartType = Gui.HeartType.NORMAL;
    }
    return heartType;
  }
}

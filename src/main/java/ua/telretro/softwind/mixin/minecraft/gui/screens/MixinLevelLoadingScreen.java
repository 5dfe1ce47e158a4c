/*
 * Replaces the level-loading screen's render with a single progress bar and a percentage label
 * whose translation key depends on whether the world is new. m_7856_ sets sw$isNewWorld from the
 * integrated server's world data, and render only reads it. render also calls m_169407_(true) at
 * most once every 2000 ms, recording the time in f_96139_.
 */
package ua.telretro.softwind.mixin.minecraft.gui.screens;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.progress.StoringChunkProgressListener;
import net.minecraft.util.Mth;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraft.world.level.storage.WorldData;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.mixin.SoftwindPlugin;

@Mixin(LevelLoadingScreen.class)
public class MixinLevelLoadingScreen extends Screen {

    @Shadow @Final private StoringChunkProgressListener f_96138_;

    @Shadow private long f_96139_;

    protected MixinLevelLoadingScreen(Component component) {
        super(component);
    }

    /**
     * Stays false, which selects the world-loaded title, unless m_7856_ finds PrimaryLevelData
     * whose m_6535_ is false.
     */
    @Unique
    private boolean sw$isNewWorld = false;

    protected void m_7856_() {
        // If the client, the value of m_91092_ or a PrimaryLevelData is missing, the flag keeps
        // its previous value.
        if (this.f_96541_ != null && this.f_96541_.m_91092_() != null) {
            WorldData worldData = this.f_96541_.m_91092_().m_129910_();
            if (worldData instanceof PrimaryLevelData primaryData) {
                this.sw$isNewWorld = !primaryData.m_6535_();
            }
        }
    }

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    public void render(GuiGraphics guiGraphics, int x, int y, float partialTick, CallbackInfo ci) {
        this.m_280273_(guiGraphics);
        long currentTime = Util.m_137550_();
        // Fires only after more than 2000 ms: with a last time of 10000, a current time of 11500
        // skips and 12001 fires.
        if (currentTime - this.f_96139_ > 2000) {
            this.f_96139_ = currentTime;
            this.m_169407_(true);
        }

        // The label value is clamped to 0..100, so a reading of 130 shows as 100.
        int progress = Mth.m_14045_(this.f_96138_.m_9674_(), 0, 100);
        Component operationText = Component.m_237110_(sw$isNewWorld
                ? "softwind.telemetry.event.world_created.title"
                : "softwind.telemetry.event.world_loaded.title", progress);

        // The bar is half the screen width and centred: a width of 640 gives x0 = 320 and a bar
        // from 160 to 480, 3 pixels tall, starting 5 pixels above centre.
        int x0 = this.f_96543_/2;
        int y0 = this.f_96544_/2;
        int lx = x0;
        // The fill fraction is the progress over 100, so a reading of 50 fills half the bar.
        sw$drawProgressBar(guiGraphics, x0 - lx/2, y0 - 5, lx, 3, this.f_96138_.m_9674_()/100F);
        guiGraphics.m_280653_(this.f_96547_, operationText, x0, y0 - SoftwindPlugin.MODIFIED_SCREENS_TEXT_HEIGHT_OFFSET, 16777215);
        ci.cancel();
    }


    @Unique
    private void sw$drawProgressBar(GuiGraphics graphics, int x, int y, int w, int h, float p) {
        // black background, green fill
        graphics.m_280509_(x, y, x + w, y + h, -16777216);
        // The fill width is rounded, so p = 0.5 with w = 320 gives 160 pixels, drawn over the
        // background.
        graphics.m_280509_(x, y, x + Math.round(p*w), y + h, -16711936);
    }

}

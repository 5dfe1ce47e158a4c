/*
 * Rebuilds LightTexture's 16×16 colour grid from config values, gamma, night vision, sky darkening
 * and a blood-moon tint whenever CUSTOM_LIGHT_TEXTURE is on. The HEAD injection calls
 * softwind$customUpdateLightTexture and cancels the original method; with the option off, the
 * original runs untouched. Each cell is written into the shadowed NativeImage f_109871_, and
 * m_117985_ is then called on the DynamicTexture f_109870_. The three easing helpers shape the
 * gradient along each axis.
 */
package ua.telretro.softwind.mixin.minecraft.lighting;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.FastColor;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.Config;
import ua.telretro.softwind.interfaces.SWClientLevel;
import ua.telretro.softwind.server.ModGameRules;

@Mixin(LightTexture.class)
public abstract class MixinLightTexture {
    @Shadow private boolean f_109873_;
    @Shadow @Final private Minecraft f_109876_;
    @Shadow @Final private NativeImage f_109871_;
    @Shadow @Final private DynamicTexture f_109870_;

    @Shadow private static void m_252983_(Vector3f color) {}

    @Unique
    public void softwind$customUpdateLightTexture() {
        // f_109873_ gates the rebuild and is cleared on entry, so the grid is rebuilt again only
        // once it is set true again.
        if (this.f_109873_) {
            this.f_109873_ = false;
            // Every exit after this m_6180_ call reaches a matching m_7238_, including the two
            // early returns below.
            this.f_109876_.m_91307_().m_6180_("lightTex");
            ClientLevel clientlevel = this.f_109876_.f_91073_;
            // A null level also fails this instanceof, so with no level, or a level lacking
            // SWClientLevel, the method returns and the texture stays as it was.
            if (!(clientlevel instanceof SWClientLevel swClientLevel)) {
                this.f_109876_.m_91307_().m_7238_();
                return;
            }
            if (this.f_109876_.f_91074_ == null) {
                this.f_109876_.m_91307_().m_7238_();
                return;
            }
            float gamma = ((Double)this.f_109876_.f_91066_.m_231927_().m_231551_()).floatValue();
            boolean hasNightVision = this.f_109876_.f_91074_.m_21023_(MobEffects.f_19611_);
            // Uses a fixed 1.0F here; the injected partialTicks argument is never passed in.
            float skyDarken = clientlevel.m_104805_(1.0F);
            int offsetX = Config.LIGHT_MAP_DARK_X_SIZE.get();
            int offsetY = Config.LIGHT_MAP_DARK_Y_SIZE.get();
            // whiteSize 3 forces every column x >= 12 fully to white; skyWhiteSize 0 makes the row
            // gradient end at y = 15.
            int whiteSize = 3;
            int skyWhiteSize = 0;

            int blood_moon_color = f_109876_.f_91073_.m_46469_().m_46170_(ModGameRules.BLOOD_MOON_COLOR).m_46288_();
            float bloodMoonR;float bloodMoonG;float bloodMoonB;
            // The debug flag swaps the game-rule colour for the config colour; on the game-rule
            // path each extracted 0..255 channel is divided by 255 into 0..1.
            if (Config.BLOOD_MOON_COLOR_DEBUG.get()) {
                bloodMoonR = Config.BLOOD_MOON_COLOR.getR();
                bloodMoonG = Config.BLOOD_MOON_COLOR.getG();
                bloodMoonB = Config.BLOOD_MOON_COLOR.getB();
            } else {
                bloodMoonR = FastColor.ARGB32.m_13665_(blood_moon_color) / 255.0F;
                bloodMoonG = FastColor.ARGB32.m_13667_(blood_moon_color) / 255.0F;
                bloodMoonB = FastColor.ARGB32.m_13669_(blood_moon_color) / 255.0F;
            }

            Vector3f skyLightColor = new Vector3f(bloodMoonR, bloodMoonG, bloodMoonB);
            // Gray base for dark cells is the config dark colour times max(1, 3·gamma); gamma 0.5
            // scales it by 1.5, and any gamma up to 1/3 leaves it unscaled.
            Vector3f baseShadowColor = new Vector3f(Config.LIGHT_MAP_DARK_COLOR.get().floatValue() * Math.max(1.0F, 3.0F * gamma));
            Vector3f targetShadowColor = new Vector3f(1.0F);
            // Lerp factor 1 - (skyDarken·100 - 20)/80: skyDarken 1.0 gives 0 (pure white), 0.6
            // gives 0.5, and 0.2 gives 1 (the base gray).
            Vector3f targetSkyColor = new Vector3f(1.0F).lerp(baseShadowColor, 1.0F - (skyDarken * 100.0F - 20.0F) / 80.0F);
            Vector3f tmpColor = new Vector3f();

            for (int y = 0; y < 16; ++y) {
                // Row blend is zero below offsetY, then (y - offsetY)/(15 - offsetY) clamped to
                // 0..1; with offsetY 5, row 10 gives 0.5, which easeInOutSine keeps at 0.5.
                float stepY = y >= offsetY ? Mth.m_14036_((float) (y - offsetY) / ((float)(15 - skyWhiteSize) - offsetY), 0.0F, 1.0F) : 0.0F;
                Vector3f tmpSkyTarget = new Vector3f(baseShadowColor).lerp(targetSkyColor, sw$easeInOutSine(stepY));
                // Blood-moon weight per row is zero up to y = 2, then (y - 2)/13, reaching 1 at y
                // = 15 before easing.
                float sky = y > 2 ? (float) (y - 2) / (13.0F) : 0.0F;
                sky = sw$easeInSine(sky);
                for (int x = 0; x < 16; ++x) {
                    // tmpColor is reused across cells, so each cell restarts from the row's sky
                    // target, or from the base gray below offsetY.
                    tmpColor.set(y >= offsetY ? tmpSkyTarget : baseShadowColor);
                    // Tint strength is level × sky / 4, so even the top row moves only a quarter
                    // of the blood-moon level toward that colour.
                    tmpColor.lerp(skyLightColor, swClientLevel.sw$getBloodMoonLevel() * sky / (4.0F));
                    targetShadowColor.set(1.0F);
                    // Column blend toward white is (x - offsetX)/(12 - offsetX) clamped; with
                    // offsetX 4, column 8 gives 0.5, which easeInQuad squares to 0.25.
                    float step = x >= offsetX ? Mth.m_14036_((float) (x - offsetX) / ((float)(15 - whiteSize) - offsetX), 0.0F, 1.0F) : 0.0F;

                    if (x >= 15 - whiteSize) {
                        step = 1.0F;
                    }

                    if (targetShadowColor.x() != 1.0F) {
                        targetShadowColor.lerp(skyLightColor, swClientLevel.sw$getBloodMoonLevel() * sky / (4.0F));
                    }

                    tmpColor.lerp(targetShadowColor, sw$easeInQuad(step));
                    // Night vision moves a further 70% of the remaining distance to white.
                    if (hasNightVision) tmpColor.lerp(targetShadowColor, 0.7F);

                    m_252983_(tmpColor);
                    // Channels are scaled to 0..255 and truncated by the int casts, then packed
                    // with alpha 0xFF.
                    tmpColor.mul(255.0F);
                    int r = (int)tmpColor.x();
                    int g = (int)tmpColor.y();
                    int b = (int)tmpColor.z();
                    this.f_109871_.m_84988_(x, y, 0xFF000000 | b << 16 | g << 8 | r); // ABGR
                }
            }

            // Cell (0,0) is overwritten with a fixed dark gray unless night vision is active; this
            // comes after the loop so the loop cannot replace it.
            if (!hasNightVision) this.f_109871_.m_84988_(0, 0, 0xFF0D0D0D);
            // Runs only once the whole grid and the corner override are in f_109871_.
            this.f_109870_.m_117985_();
            this.f_109876_.m_91307_().m_7238_();
        }
    }

    @Unique
    private static float sw$easeInQuad(float i) {
        return i * i;
    }

    @Unique
    private static float sw$easeInOutSine(float i) {
        // Returns (1 - cos(πi))/2, so 0 → 0, 0.5 → 0.5 and 1 → 1, easing both ends.
        return (-(float)(Math.cos(Math.PI * (double)i) - 1.0D) / 2.0F);
    }

    @Unique
    private static float sw$easeInSine(float i) {
        // Scales an input of 0..1 to 0..π/2 before m_14089_ and subtracts the result from 1.
        return 1.0F - Mth.m_14089_(i * (float) Math.PI / 2.0F);
    }

    /**
     * HEAD and cancellable: with the option on, the custom rebuild runs and the original body is
     * skipped; with it off, neither happens.
     */
    @Inject(method = "updateLightTexture", at = @At("HEAD"), cancellable = true)
    public void updateLightTexture(float partialTicks, CallbackInfo ci) {
        if (Config.CUSTOM_LIGHT_TEXTURE.get()) {
            softwind$customUpdateLightTexture();
            ci.cancel();
        }
    }
}

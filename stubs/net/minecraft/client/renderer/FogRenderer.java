// Stand-in for FogRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FogRenderer {
    private static float f_109010_;
    private static float f_109011_;
    private static float f_109012_;
    private static int f_109013_ = -1;
    private static long f_109015_ = -1L;

    public static void setupColor(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkenWorldAmount) {
        m_109018_(camera, partialTick, level, renderDistance, darkenWorldAmount);
    }

    public static void m_109018_(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkenWorldAmount) {
        // The fog colour here is always 0.47, 0.65, 1.0, whatever the camera, level or darkening;
        // the game's setupColor works it out from those before clearing to it.
        f_109010_ = 0.47F;
        f_109011_ = 0.65F;
        f_109012_ = 1.0F;
        RenderSystem.clearColor(f_109010_, f_109011_, f_109012_, 0.0F);
    }

    public static void m_109017_() { RenderSystem.setShaderFogStart(Float.MAX_VALUE); }

    public static void m_109036_() { RenderSystem.setShaderFogColor(f_109010_, f_109011_, f_109012_); }

    private static MobEffectFogFunction m_234165_(Entity entity, float partialTick) {
        if (!(entity instanceof LivingEntity living)) return null;
        if (living.m_21023_(MobEffects.f_19610_)) return new BlindnessFogFunction();
        return living.m_21023_(MobEffects.f_216964_) ? new DarknessFogFunction() : null;
    }

    public static void setupFog(Camera camera, FogMode fogMode, float renderDistance, boolean thickFog, float partialTick) {
        m_234172_(camera, fogMode, renderDistance, thickFog, partialTick);
        // Forge hands the fog that was set to its fog event last.
        net.minecraftforge.client.ForgeHooksClient.onFogRender(fogMode, camera.m_167685_(), camera, partialTick, renderDistance,
                RenderSystem.getShaderFogStart(), RenderSystem.getShaderFogEnd(), RenderSystem.getShaderFogShape());
    }

    public static void m_234172_(Camera camera, FogMode fogMode, float renderDistance, boolean thickFog, float partialTick) {
        FogData data = new FogData(fogMode);
        Entity entity = camera.m_90592_();
        MobEffectFogFunction function = m_234165_(entity, partialTick);
        // Nothing here checks the camera's fluid; the game gives lava, powder snow and water their
        // own fog ahead of these cases.
        if (function != null && entity instanceof LivingEntity living) {
            function.setupFog(data, living, living.m_21124_(function.m_213948_()), renderDistance, partialTick);
        } else if (fogMode == FogMode.FOG_SKY) {
            data.start = 0.0F;
            data.end = renderDistance;
            data.shape = FogShape.CYLINDER;
        } else {
            float f = Math.min(renderDistance, 192.0F) * 0.1F;
            data.start = thickFog ? renderDistance * 0.05F : renderDistance - f;
            data.end = thickFog ? Math.min(renderDistance, 192.0F) * 0.5F : renderDistance;
            data.shape = FogShape.CYLINDER;
        }
        RenderSystem.setShaderFogStart(data.start);
        RenderSystem.setShaderFogEnd(data.end);
        RenderSystem.setShaderFogShape(data.shape);
    }

    public enum FogMode {
        FOG_SKY, FOG_TERRAIN
    }

    public static class FogData {
        public final FogMode mode;
        public float start;
        public float end;
        public FogShape shape = FogShape.SPHERE;

        public FogData(FogMode mode) { this.mode = mode; }
    }

    interface MobEffectFogFunction {
        MobEffect m_213948_();

        void setupFog(FogData fogData, LivingEntity entity, MobEffectInstance effect, float renderDistance, float partialTick);
    }

    static class BlindnessFogFunction implements MobEffectFogFunction {
        @Override
        public MobEffect m_213948_() { return MobEffects.f_19610_; }

        @Override
        public void setupFog(FogData fogData, LivingEntity entity, MobEffectInstance effect, float renderDistance, float partialTick) {
            // A fixed range of 0 to 5 that ignores the effect; the game eases blindness fog by the
            // effect's remaining duration.
            fogData.start = 0.0F;
            fogData.end = 5.0F;
        }
    }

    static class DarknessFogFunction implements MobEffectFogFunction {
        @Override
        public MobEffect m_213948_() { return MobEffects.f_216964_; }

        @Override
        public void setupFog(FogData fogData, LivingEntity entity, MobEffectInstance effect, float renderDistance, float partialTick) {
            fogData.start = 0.0F;
            fogData.end = 15.0F;
        }
    }
}

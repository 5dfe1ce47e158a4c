/*
 * Tints the fog and sky clear colour toward a blood-moon colour, and replaces the normal fog
 * distances with distances driven by render distance plus config offsets. setupColor blends the
 * three shadowed static colour floats after vanilla has computed them. setupFog2 sets the shader
 * fog start, end and shape just before Forge's fog event fires. Both skip water, lava and powder
 * snow, and setupFog2 also defers to any priority fog function found by reflection.
 */
package ua.telretro.softwind.mixin.minecraft.fog;

import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.systems.RenderSystem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FogType;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.Config;
import ua.telretro.softwind.client.ClientHooks;
import ua.telretro.softwind.interfaces.SWClientLevel;
import ua.telretro.softwind.server.ModGameRules;

@Mixin(FogRenderer.class)
public abstract class MixinFogRenderer {

    /**
     * These three static floats are read together as one colour vector and written back after
     * blending, so later readers see the tinted colour.
     */
    @Shadow private static float f_109010_;

    @Shadow private static float f_109011_;

    @Shadow private static float f_109012_;

    /**
     * Injected at RETURN, so vanilla's colour is already in the three fields and this only adjusts
     * it.
     */
    @Inject(method = "setupColor", at = @At("RETURN"))
    private static void setupColor(Camera camera, float partialTick, ClientLevel clientLevel, int unusedFlags, float unusedValue, CallbackInfo ci) {
        FogType fogtype = camera.m_167685_();
        if (fogtype != FogType.WATER && fogtype != FogType.LAVA && fogtype != FogType.POWDER_SNOW) {
            Level level = camera.m_90592_().m_9236_();
            if (level instanceof SWClientLevel swClientLevel) {

                // With the debug flag on, the colour comes from config. Otherwise it comes from
                // the BLOOD_MOON_SKY_COLOR game rule's integer, unpacked by
                // ClientHooks.unpackColor.
                Vector3f blood_sky_color = Config.BLOOD_MOON_COLOR_DEBUG.get() ? Config.BLOOD_MOON_SKY_COLOR.get() :
                        ClientHooks.unpackColor(level.m_46469_().m_46170_(ModGameRules.BLOOD_MOON_SKY_COLOR).m_46288_());
                // Interpolates toward the blood colour by the level's blood-moon amount: 0 keeps
                // vanilla's colour, 1 gives the blood colour, and 0.5 lands midway.
                Vector3f moonColor = new Vector3f(f_109010_, f_109011_, f_109012_).lerp(blood_sky_color, swClientLevel.sw$getBloodMoonLevel());
                f_109010_ = moonColor.x;
                f_109011_ = moonColor.y;
                f_109012_ = moonColor.z;
                // The clear colour is set again so the background matches the blended fields, with
                // alpha 0.
                RenderSystem.clearColor(f_109010_, f_109011_, f_109012_, 0.0F);
            }
        }
    }

    /**
     * Runs right before ForgeHooksClient.onFogRender, so Forge's fog event still sees and can
     * override the values set here.
     */
    @Inject(method = "setupFog", at = @At(value = "INVOKE", target = "Lnet/minecraftforge/client/ForgeHooksClient;onFogRender(Lnet/minecraft/client/renderer/FogRenderer$FogMode;Lnet/minecraft/world/level/material/FogType;Lnet/minecraft/client/Camera;FFFFLcom/mojang/blaze3d/shaders/FogShape;)V"))
    private static void setupFog2(Camera camera, FogRenderer.FogMode fogMode, float dist, boolean sphere, float partialTick, CallbackInfo ci) {
        FogType fogType = camera.m_167685_();
        if(fogType != FogType.LAVA && fogType != FogType.POWDER_SNOW && fogType != FogType.WATER &&
                !sw$priorityFogFunction(camera.m_90592_(), dist)) {
            int renderDistance = Minecraft.m_91087_().f_91066_.m_193772_();
            // With render distance 4 the start is 8, with 8 it is 16, and with 12 or more it is
            // 48, each plus FOG_START. The end is 16 blocks per chunk, so render distance 8 gives
            // 128 + FOG_END.
            float start = (renderDistance < 6 ? 8 : renderDistance < 10 ? 16 : 48) + Config.FOG_START.get().floatValue();
            float end = 16 * renderDistance + Config.FOG_END.get().floatValue();
            FogShape fogShape = sphere ? FogShape.SPHERE : FogShape.CYLINDER;
            RenderSystem.setShaderFogStart(start);
            RenderSystem.setShaderFogEnd(end);
            RenderSystem.setShaderFogShape(fogShape);
        }
    }

    /**
     * Calls FogRenderer's private static m_234165_ by reflection on every call. A non-null result
     * means a priority fog function applies. If reflection fails, it returns false and the custom
     * fog is applied.
     */
    @Unique
    private static boolean sw$priorityFogFunction(Entity entity, float dist) {
        try {
            final Method m = FogRenderer.class.getDeclaredMethod("m_234165_", Entity.class, Float.TYPE);
            m.setAccessible(true);
            Object result = m.invoke(null, entity, dist);
            return !Objects.isNull(result);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ignored) {}
        return false;
    }
}

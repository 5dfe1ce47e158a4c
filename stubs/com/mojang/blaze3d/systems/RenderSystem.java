// Stand-in for RenderSystem (Minecraft 1.20.1 / Blaze3D): plain, not the game's code.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.shaders.FogShape;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    private static final float[] fogColor = {0.0F, 0.0F, 0.0F, 0.0F};
    private static final float[] clearColor = {0.0F, 0.0F, 0.0F, 0.0F};
    /**
     * Slots keep ResourceLocations, whereas the game resolves each to a GL texture id and its
     * getShaderTexture returns that int id.
     */
    private static final ResourceLocation[] textures = new ResourceLocation[12];
    private static float fogStart;
    private static float fogEnd = 1.0F;
    private static FogShape fogShape = FogShape.SPHERE;
    private static ShaderInstance shader;
    private static boolean blend;
    private static boolean depthMask = true;

    public static void setShaderColor(float r, float g, float b, float a) { shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a; }
    public static float[] getShaderColor() { return shaderColor; }
    public static void setShader(Supplier<ShaderInstance> supplier) { shader = supplier == null ? null : supplier.get(); }
    public static ShaderInstance getShader() { return shader; }
    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    /**
     * These blend-function and depth-test calls are no-ops; the game forwards them to
     * GlStateManager.
     */
    public static void defaultBlendFunc() {}
    public static void blendFuncSeparate(GlStateManager.SourceFactor a, GlStateManager.DestFactor b, GlStateManager.SourceFactor c, GlStateManager.DestFactor d) {}
    public static void setShaderTexture(int slot, ResourceLocation texture) { if (slot >= 0 && slot < textures.length) textures[slot] = texture; }
    public static ResourceLocation getShaderTexture(int slot) { return slot >= 0 && slot < textures.length ? textures[slot] : null; }
    /**
     * Runs directly; the game switches Fabulous graphics to Fancy around the call.
     */
    public static void runAsFancy(Runnable runnable) { runnable.run(); }
    public static void depthMask(boolean flag) { depthMask = flag; }
    public static void enableDepthTest() {}
    public static void disableDepthTest() {}
    public static void setShaderFogStart(float start) { fogStart = start; }
    public static float getShaderFogStart() { return fogStart; }
    public static void setShaderFogEnd(float end) { fogEnd = end; }
    public static float getShaderFogEnd() { return fogEnd; }
    public static void setShaderFogShape(FogShape shape) { fogShape = shape; }
    public static FogShape getShaderFogShape() { return fogShape; }
    public static void setShaderFogColor(float r, float g, float b, float a) { fogColor[0] = r; fogColor[1] = g; fogColor[2] = b; fogColor[3] = a; }
    public static void setShaderFogColor(float r, float g, float b) { setShaderFogColor(r, g, b, 1.0F); }
    public static float[] getShaderFogColor() { return fogColor; }
    public static void clearColor(float r, float g, float b, float a) { clearColor[0] = r; clearColor[1] = g; clearColor[2] = b; clearColor[3] = a; }
    public static boolean isBlendEnabled() { return blend; }
}

/*
 * Replaces the level renderer's sky drawing from its head. When the Ender lens screen is enabled,
 * the sky is suppressed entirely, and a dimension's special effects may draw their own sky
 * instead. Otherwise this method draws the END sky, or for the NORMAL sky type the sky dome, the
 * sunrise fan, the sun, the moon, the stars and the dark lower dome, then cancels the original.
 * The moon colour is blended from white towards dark red by the blood moon level read through
 * SWClientLevel.
 */
package ua.telretro.softwind.mixin.minecraft.blood_moon;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import javax.annotation.Nullable;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.client.screen.EnderLensScreen;
import ua.telretro.softwind.interfaces.SWClientLevel;

@Mixin(LevelRenderer.class)
public abstract class MixinLevelRenderer {

    @Shadow @Nullable private ClientLevel f_109465_; // level
    @Shadow private int f_109477_; // ticks
    @Shadow @Final private Minecraft f_109461_; // minecraft
    @Shadow @Nullable private VertexBuffer f_109472_; // skyBuffer
    @Shadow @Final private static ResourceLocation f_109455_; // sunLocation
    @Shadow @Final private static ResourceLocation f_109454_; // moonLocation
    @Shadow @Nullable private VertexBuffer f_109471_; // starBuffer
    @Shadow @Nullable private VertexBuffer f_109473_; // darkBuffer
    @Shadow @Final private static Logger f_109453_; // logger

    /**
     * When this returns true, the sky is skipped, just as it is for powder snow and lava fog.
     */
    @Shadow protected abstract boolean m_234310_(Camera camera);

    /**
     * Draws the sky for dimensions whose sky type is END.
     */
    @Shadow protected abstract void m_109780_(PoseStack poseStack);

    @Inject(method = "renderSky", at = @At("HEAD"), cancellable = true)
    public void renderSky(PoseStack poseStack, Matrix4f matrix, float deltaTime, Camera camera, boolean isFoggy, Runnable runnable, CallbackInfo ci) {
        if (EnderLensScreen.isEnabled()) {
            ci.cancel();
            return;
        }
        // The dimension's special effects get the first chance to draw; a true result means they
        // drew the sky themselves, so nothing more is drawn here.
        if (f_109465_.m_104583_().renderSky(f_109465_, f_109477_, deltaTime, poseStack, camera, matrix, isFoggy, runnable)) {
            ci.cancel();
            return;
        }
        // The caller's runnable runs before any sky geometry is drawn, and runs again after the
        // stars.
        runnable.run();
        if (!isFoggy) {
            FogType fogtype = camera.m_167685_();
            // Inside powder snow or lava fog, or when m_234310_ is true, only the runnable above
            // has run by the time the original is cancelled.
            if (fogtype != FogType.POWDER_SNOW && fogtype != FogType.LAVA && !this.m_234310_(camera)) {
                if (f_109461_.f_91073_.m_104583_().m_108883_() == DimensionSpecialEffects.SkyType.END) {
                    this.m_109780_(poseStack);
                } else if (f_109461_.f_91073_.m_104583_().m_108883_() == DimensionSpecialEffects.SkyType.NORMAL) {
                    // The sky colour at the camera position for this partial tick; its components
                    // become the RGB of the shader colour for the sky dome.
                    Vec3 vec3 = f_109465_.m_171660_(f_109461_.f_91063_.m_109153_().m_90583_(), deltaTime);
                    float f = (float)vec3.f_82479_;
                    float f1 = (float)vec3.f_82480_;
                    float f2 = (float)vec3.f_82481_;
                    FogRenderer.m_109036_();
                    BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();
                    // Sky layers do not write depth, so they never hide geometry drawn after them;
                    // depth writing is switched back on at the end of this branch.
                    RenderSystem.depthMask(false);
                    RenderSystem.setShaderColor(f, f1, f2, 1.0F);
                    ShaderInstance shaderinstance = RenderSystem.getShader();
                    this.f_109472_.m_85921_();
                    // The shader current at this point is kept in shaderinstance so the dark dome
                    // below can reuse it.
                    this.f_109472_.m_253207_(poseStack.m_85850_().m_252922_(), matrix, shaderinstance);
                    VertexBuffer.m_85931_();
                    RenderSystem.enableBlend();
                    // The fan colour as RGBA for the current m_46942_ value, or null when no fan
                    // is drawn.
                    float[] afloat = f_109465_.m_104583_().m_7518_(f_109465_.m_46942_(deltaTime), deltaTime);
                    if (afloat != null) {
                        RenderSystem.setShader(GameRenderer::m_172811_);
                        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                        poseStack.m_85836_();
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
                        // f3 turns the fan to the opposite side by 180 degrees when Mth.m_14031_
                        // of m_46490_ is negative.
                        float f3 = Mth.m_14031_(f_109465_.m_46490_(deltaTime)) < 0.0F ? 180.0F : 0.0F;
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(f3));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(90.0F));
                        float f4 = afloat[0];
                        float f5 = afloat[1];
                        float f6 = afloat[2];
                        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
                        bufferbuilder.m_166779_(VertexFormat.Mode.TRIANGLE_FAN, DefaultVertexFormat.f_85815_);
                        // The fan's centre sits 100 units up with the colour's own alpha, while
                        // the rim vertices carry alpha 0, so the colour fades outward.
                        bufferbuilder.m_252986_(matrix4f, 0.0F, 100.0F, 0.0F).m_85950_(f4, f5, f6, afloat[3]).m_5752_();

                        // j runs from 0 to 16 inclusive, giving 17 rim vertices at radius 120. f7
                        // advances by a sixteenth of 6.2831855 each step, so j = 16 returns to the
                        // angle of j = 0 and closes the fan.
                        for(int j = 0; j <= 16; ++j) {
                            float f7 = (float)j * 6.2831855F / 16.0F;
                            float f8 = Mth.m_14031_(f7);
                            float f9 = Mth.m_14089_(f7);
                            bufferbuilder.m_252986_(matrix4f, f8 * 120.0F, f9 * 120.0F, -f9 * 40.0F * afloat[3]).m_85950_(afloat[0], afloat[1], afloat[2], 0.0F).m_5752_();
                        }

                        BufferUploader.m_231202_(bufferbuilder.m_231175_());
                        poseStack.m_85849_();
                    }

                    // Sun, moon and stars are blended additively: the source is weighted by its
                    // alpha and the destination keeps full weight.
                    RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
                    poseStack.m_85836_();
                    // f10 is 1 minus m_46722_. It serves as the alpha of the sun and moon and also
                    // scales the star brightness below.
                    float f10 = 1.0F - f_109465_.m_46722_(deltaTime);
                    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, f10);
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
                    // The sun and moon rotate together by m_46942_ times 360 degrees, so a value
                    // of 0.25 gives a 90 degree turn.
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(f_109465_.m_46942_(deltaTime) * 360.0F));
                    Matrix4f matrix4f1 = poseStack.m_85850_().m_252922_();
                    // The sun is a quad of half-width 30, placed 100 units out and mapped to the
                    // whole texture.
                    float f11 = 30.0F;
                    RenderSystem.setShader(GameRenderer::m_172817_);
                    RenderSystem.setShaderTexture(0, f_109455_);
                    bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
                    bufferbuilder.m_252986_(matrix4f1, -f11, 100.0F, -f11).m_7421_(0.0F, 0.0F).m_5752_();
                    bufferbuilder.m_252986_(matrix4f1, f11, 100.0F, -f11).m_7421_(1.0F, 0.0F).m_5752_();
                    bufferbuilder.m_252986_(matrix4f1, f11, 100.0F, f11).m_7421_(1.0F, 1.0F).m_5752_();
                    bufferbuilder.m_252986_(matrix4f1, -f11, 100.0F, f11).m_7421_(0.0F, 1.0F).m_5752_();
                    BufferUploader.m_231202_(bufferbuilder.m_231175_());
                    // The moon quad has half-width 20 and sits at -100, opposite the sun within
                    // the same rotation.
                    f11 = 20.0F;
                    RenderSystem.setShader(GameRenderer::m_172814_);
                    RenderSystem.setShaderTexture(0, f_109454_);
                    // The moon texture is read as 4 columns by 2 rows, with l as the column and i1
                    // as the row. For k = 5, l = 1 and i1 = 1, so u runs 0.25 to 0.5 and v runs
                    // 0.5 to 1.0; k = 9 gives column 1 of row 0.
                    int k = f_109465_.m_46941_();
                    int l = k % 4;
                    int i1 = k / 4 % 2;
                    float f13 = (float)l / 4.0F;
                    float f14 = (float)i1 / 2.0F;
                    float f15 = (float)(l + 1) / 4.0F;
                    float f16 = (float)(i1 + 1) / 2.0F;
                    bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85818_);
                    // The blood moon level can only be read through SWClientLevel; if the level
                    // does not implement it, a warning is logged and the method returns.
                    if (!(f_109465_ instanceof SWClientLevel)) {
                        f_109453_.atWarn().log("this.level is not a SWClientLevel!");
                        return;
                    }
                    // Tint the moon from white towards red by the current blood moon level
                    Vector3f moonColor = new Vector3f(1, 1, 1).lerp(new Vector3f(0.8f, 0, 0), ((SWClientLevel) f_109465_).sw$getBloodMoonLevel());
                    // For example, a blood moon level of 0.5 gives (0.9, 0.5, 0.5), and a level of
                    // 1 gives (0.8, 0, 0).
                    float r = moonColor.x();
                    float g = moonColor.y();
                    float b = moonColor.z();
                    // Each moon vertex carries the tint as its colour at full alpha, while f13 to
                    // f16 select the corners of the phase cell chosen above.
                    bufferbuilder.m_252986_(matrix4f1, -f11, -100.0F, f11).m_85950_(r, g, b, 1.0F).m_7421_(f15, f16).m_5752_();
                    bufferbuilder.m_252986_(matrix4f1, f11, -100.0F, f11).m_85950_(r, g, b, 1.0F).m_7421_(f13, f16).m_5752_();
                    bufferbuilder.m_252986_(matrix4f1, f11, -100.0F, -f11).m_85950_(r, g, b, 1.0F).m_7421_(f13, f14).m_5752_();
                    bufferbuilder.m_252986_(matrix4f1, -f11, -100.0F, -f11).m_85950_(r, g, b, 1.0F).m_7421_(f15, f14).m_5752_();
                    BufferUploader.m_231202_(bufferbuilder.m_231175_());
                    RenderSystem.setShader(GameRenderer::m_172817_);
                    // Stars are drawn only when m_104811_ times f10 is positive, and that value
                    // fills all four colour channels, so f10 dims the stars along with the sun and
                    // moon.
                    float f18 = f_109465_.m_104811_(deltaTime) * f10;
                    if (f18 > 0.0F) {
                        RenderSystem.setShaderColor(f18, f18, f18, f18);
                        FogRenderer.m_109017_();
                        this.f_109471_.m_85921_();
                        // The stars are drawn with the shader from GameRenderer.m_172808_, not the
                        // one set just above.
                        this.f_109471_.m_253207_(poseStack.m_85850_().m_252922_(), matrix, GameRenderer.m_172808_());
                        VertexBuffer.m_85931_();
                        runnable.run();
                    }

                    // Restores the colour, blending and pose that the sun, moon and stars changed.
                    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.disableBlend();
                    RenderSystem.defaultBlendFunc();
                    poseStack.m_85849_();
                    // The current fog colour becomes the colour of the dark lower dome.
                    float[] offset = RenderSystem.getShaderFogColor();
                    RenderSystem.setShaderColor(offset[0], offset[1], offset[2], 1.0F);
                    // d0 compares the player's m_20299_ height at this partial tick with the level
                    // data's m_171687_ value. Only when d0 is negative is the dark dome drawn,
                    // lifted 12 units.
                    double d0 = f_109461_.f_91074_.m_20299_(deltaTime).f_82480_ - f_109465_.m_6106_().m_171687_(f_109465_);
                    if (d0 < 0.0D) {
                        poseStack.m_85836_();
                        poseStack.m_252880_(0.0F, 12.0F, 0.0F);
                        this.f_109473_.m_85921_();
                        this.f_109473_.m_253207_(poseStack.m_85850_().m_252922_(), matrix, shaderinstance);
                        VertexBuffer.m_85931_();
                        poseStack.m_85849_();
                    }

                    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.depthMask(true);
                }
            }
        }
        // Cancelling here keeps the original renderSky body from running after the sky drawn
        // above.
        ci.cancel();
    }

}

/*
 * While EnderLensScreen.isEnabled() is true, renderLevel uses an orthographic projection instead
 * of its own in two places: the matrix multiplied onto the pose stack and the one given to
 * prepareCullFrustum, so drawing and culling use the same box. The matrix is built anew on every
 * call from three shadowed renderer floats, the open EnderLensScreen's view distance and the
 * window's aspect ratio. When the lens is disabled, both hooks hand over the vanilla matrix
 * unchanged.
 */
package ua.telretro.softwind.mixin.minecraft.enderlens;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

import ua.telretro.softwind.client.screen.EnderLensScreen;

@Mixin(GameRenderer.class)
public abstract class MixinGameRenderer {
    @Shadow private float f_109077_;
    @Shadow private float f_109078_;
    @Shadow private float f_109079_;
    @Shadow @Final Minecraft f_109059_;

    @ModifyArg(
            method = "renderLevel",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/mojang/blaze3d/vertex/PoseStack;mulPoseMatrix(Lorg/joml/Matrix4f;)V"
            )
    )
    public Matrix4f renderLevel(Matrix4f original) {
        return EnderLensScreen.isEnabled() ? softWind$getOrthographicProjectionMatrix() : original;
    }

    @Redirect(
            method = "renderLevel",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/LevelRenderer;prepareCullFrustum(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/world/phys/Vec3;Lorg/joml/Matrix4f;)V"
            )
    )
    public void renderLevel2(LevelRenderer instance, PoseStack poseStack, Vec3 vec3, Matrix4f original) {
        if (EnderLensScreen.isEnabled())
            instance.m_253210_(poseStack, vec3, softWind$getOrthographicProjectionMatrix());
        else instance.m_253210_(poseStack, vec3, original);
    }

    @Unique
    public Matrix4f softWind$getOrthographicProjectionMatrix() {
        // A negative near plane keeps geometry up to 1000 units behind the view plane inside the
        // depth range.
        float near = -1000F;
        float far = 1000F;
        PoseStack posestack = new PoseStack();
        posestack.m_85850_().m_252922_().identity();
        // For example, with the scale field at 2 and the other two at 0.5 and 0.25, the pose moves
        // by (0.5, -0.25, 0) and scales x and y by 2 before the ortho is applied; at exactly 1
        // this step is skipped.
        if (this.f_109077_ != 1.0F) {
            posestack.m_252880_(this.f_109078_, -this.f_109079_, 0.0F);
            posestack.m_85841_(this.f_109077_, this.f_109077_, 1F);
        }
        float viewDistance = 1;
        if (Minecraft.m_91087_().f_91080_ instanceof EnderLensScreen enderLensScreen)
            viewDistance = enderLensScreen.getViewDistance();

        float display = (float) this.f_109059_.m_91268_().m_85441_() / (float) this.f_109059_.m_91268_().m_85442_();

        // A viewDistance of 10 with aspect 1.5 gives x from -15 to 15 and y from -10 to 10.
        float height = viewDistance;
        float width = viewDistance * display;

        float bottom  = -height;
        float top     =  height;

        float left    = -width;
        float right   =  width;
        posestack.m_85850_().m_252922_().mul(new Matrix4f().setOrtho(left, right, bottom, top, near, far));
        return posestack.m_85850_().m_252922_();
    }
}

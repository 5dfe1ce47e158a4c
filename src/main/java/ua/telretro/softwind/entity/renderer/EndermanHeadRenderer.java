/*
 * Renders an enderman head block in two passes: the base texture with the block's light, then an
 * eyes texture with a constant light value. The block entity method finds the yaw from either the
 * wall facing or the floor rotation property. It then hands off to the static renderSkull, which
 * other code can call with the shared model from getHeadModel. That model is a static field, so
 * every renderer instance and every caller draws through one object.
 */
package ua.telretro.softwind.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.SkullBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.RotationSegment;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.block.EndermaWallHeadBlock;
import ua.telretro.softwind.entity.SwModelLayers;
import ua.telretro.softwind.entity.block.EndermanHeadEntity;
import ua.telretro.softwind.entity.layers.models.EndermanHeadModel;

public class EndermanHeadRenderer implements BlockEntityRenderer<EndermanHeadEntity> {

    public static final ResourceLocation ENDERMAN_HEAD =
            ResourceLocation.withDefaultNamespace("textures/entity/enderman/enderman.png");
    public static final ResourceLocation ENDERMAN_HEAD_EYES =
            ResourceLocation.withDefaultNamespace("textures/entity/enderman/enderman_eyes.png");
    /**
     * Static and replaced each time a renderer is built. It stays null until the first constructor
     * runs, so getHeadModel returns null before then.
     */
    private static EndermanHeadModel endermanHeadModel;

    public EndermanHeadRenderer(BlockEntityRendererProvider.Context context) {
        endermanHeadModel = new EndermanHeadModel(context.m_173582_(SwModelLayers.ENDERMAN_HEAD));
    }

    @Override
    public void m_6922_(EndermanHeadEntity endermanHeadEntity, float deltaTime, @NotNull PoseStack poseStack,
                        @NotNull MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        // The open amount is always 1 for placed heads.
        float animation = 1f;
        BlockState blockstate = endermanHeadEntity.m_58900_();
        // The block class decides placement. A wall head takes its yaw from FACING, and any other
        // block reads SkullBlock.f_56314_ as a rotation segment.
        boolean isWallBlock = blockstate.m_60734_() instanceof EndermaWallHeadBlock;
        Direction direction = isWallBlock ?
                blockstate.m_61143_(EndermaWallHeadBlock.FACING) : null;
        // Wall heads turn the opposite of their facing into a segment, so both cases end up as a
        // segment number that m_245107_ turns into an angle.
        int dir = isWallBlock ? RotationSegment.m_245225_(direction.m_122424_()) :
                blockstate.m_61143_(SkullBlock.f_56314_);
        float angle = RotationSegment.m_245107_(dir);
        renderSkull(direction, angle, animation,
                poseStack, multiBufferSource, packedLight, endermanHeadModel, endermanHeadEntity.isCreepy());
    }

    public static void renderSkull(@Nullable Direction direction, float headYaw, float animation, PoseStack poseStack,
                                   MultiBufferSource multiBufferSource, int packedLight, EndermanHeadModel endermanHeadModel, boolean creepy) {
        poseStack.m_85836_();
        // A floor head sits at the block centre (0.5, 0, 0.5). A wall head is pulled 0.25 back
        // from the centre against its facing and raised 0.25. For example, a direction with x step
        // 1 and z step 0 gives (0.25, 0.25, 0.5).
        if (direction == null)
            poseStack.m_252880_(0.5F, 0.0F, 0.5F);
        else
            poseStack.m_252880_(0.5F - (float) direction.m_122429_() * 0.25F,
                    0.25F, 0.5F - (float) direction.m_122431_() * 0.25F);

        RenderType rendertype = getRenderType(false);
        RenderType rendertypeEyes = getRenderType(true);
        // Pose values and the creepy flag are set on the shared model before each draw, because
        // the model keeps them from the previous head.
        endermanHeadModel.m_6251_(animation, headYaw, 0.0F);
        endermanHeadModel.creepy = creepy;
        // The negative factors on x and y mirror the model on those two axes, while z is left
        // unchanged.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        VertexConsumer vertexconsumer = multiBufferSource.m_6299_(rendertype);
        endermanHeadModel.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        // fullbright
        VertexConsumer vertexconsumerEyes = multiBufferSource.m_6299_(rendertypeEyes);
        // The same geometry is drawn a second time with the eyes render type and light 255,
        // regardless of packedLight.
        endermanHeadModel.m_7695_(poseStack, vertexconsumerEyes, 255, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    public static EndermanHeadModel getHeadModel() {
        return endermanHeadModel;
    }

    /**
     * The eyes flag chooses between the two texture locations; both use the same RenderType
     * factory.
     */
    public static RenderType getRenderType(boolean eyes) {
        return RenderType.m_110464_(eyes ? ENDERMAN_HEAD_EYES : ENDERMAN_HEAD);
    }
}

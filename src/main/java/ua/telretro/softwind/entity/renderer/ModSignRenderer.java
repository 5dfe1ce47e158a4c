package ua.telretro.softwind.entity.renderer;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.RotationSegment;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.SwModelLayers;
import ua.telretro.softwind.entity.SwSheets;
import ua.telretro.softwind.server.SwWoodType;

/**
 * Draws the standing and wall signs of the mod's woods: the board (with its stick when standing)
 * in the wood's texture, then the text of both faces. ModHangingSignRenderer reuses this
 * pipeline and overrides the hooks for its own model, placement, texture and text position.
 */
public class ModSignRenderer implements BlockEntityRenderer<SignBlockEntity> {
    /**
     * Board and stick are drawn at two thirds of their model size, and so is the text.
     */
    private static final float RENDER_SCALE = 0.6666667F;
    /**
     * One model pixel, the unit the text is laid out in.
     */
    private static final float TEXT_PIXEL = 1.0F / 64.0F;
    /**
     * Text sits a third of a block up from the sign's centre and just in front of the board.
     */
    private static final Vec3 TEXT_OFFSET = new Vec3(0.0, 0.33333334F, 0.046666667F);
    /**
     * Light level of glowing text, full block and sky light.
     */
    private static final int FULL_BRIGHT = 15728880;
    /**
     * Plain text is dimmed to this share of its dye colour; glowing text keeps its full colour.
     */
    private static final float DIM_TEXT = 0.4F;

    /**
     * Holds the mod's wood types only, so only signs of those woods may be drawn here.
     */
    private final Map<WoodType, SignRenderer.SignModel> signModels;
    private final Font font;

    public ModSignRenderer(BlockEntityRendererProvider.Context context) {
        // One model per wood type of the mod, each from its own layer.
        this.signModels = SwWoodType.values()
                .collect(ImmutableMap.toImmutableMap(
                        woodType -> woodType,
                        woodType -> new SignRenderer.SignModel(context.m_173582_(SwModelLayers.createSignModelName(woodType)))
                ));
        this.font = context.m_173586_();
    }

    /**
     * The sign mesh on a 64 by 32 texture: a 24 by 12 board, 2 thick, and under it a 14 long
     * stick, which only standing signs show.
     */
    public static LayerDefinition createSignLayer() {
        // The board's unfolded faces take 2 × (24 + 2) = 52 by 2 + 12 = 14 texels, so the stick
        // starts just below them at (0, 14).
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();
        partDefinition.m_171599_("sign", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-12.0F, -14.0F, -1.0F, 24.0F, 12.0F, 2.0F), PartPose.f_171404_);
        partDefinition.m_171599_("stick", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171481_(-1.0F, -2.0F, -1.0F, 2.0F, 14.0F, 2.0F), PartPose.f_171404_);
        // 64 by 32 must match the size of the sign textures.
        return LayerDefinition.m_171565_(meshDefinition, 64, 32);
    }

    /**
     * Model and text scale are separate hooks so a subclass can size them apart.
     */
    public float getSignModelRenderScale() {
        return RENDER_SCALE;
    }

    public float getSignTextRenderScale() {
        return RENDER_SCALE;
    }

    @Override
    public void m_6922_(@NotNull SignBlockEntity signBlockEntity, float partialTick, @NotNull PoseStack poseStack,
                        @NotNull MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        BlockState blockState = signBlockEntity.m_58900_();
        SignBlock signBlock = (SignBlock) blockState.m_60734_();
        WoodType woodType = SignBlock.m_247329_(signBlock);
        SignRenderer.SignModel signModel = this.signModels.get(woodType);
        // One model serves both standing and wall signs of a wood, so this visibility is set again
        // before every draw.
        signModel.f_112507_.f_104207_ = blockState.m_60734_() instanceof StandingSignBlock;
        this.renderSignWithText(signBlockEntity, poseStack, multiBufferSource, packedLight, packedOverlay, blockState, signBlock, woodType, signModel);
    }

    /**
     * Turns the pose to the sign's facing, then draws the model and the text of both faces.
     */
    void renderSignWithText(SignBlockEntity signBlockEntity, PoseStack poseStack, MultiBufferSource multiBufferSource,
                            int packedLight, int packedOverlay, BlockState blockState, SignBlock signBlock,
                            WoodType woodType, Model model) {
        // Every push in this pipeline is paired with a pop, so no transform reaches the next block
        // entity.
        poseStack.m_85836_();
        // The block's angle is negated to turn the pose to match the sign.
        this.translateSign(poseStack, -yRotationDegrees(blockState), blockState);
        this.renderSign(poseStack, multiBufferSource, packedLight, packedOverlay, woodType, model);
        this.renderSignText(signBlockEntity.m_277142_(), poseStack, multiBufferSource, packedLight,
                signBlockEntity.m_245065_(), signBlockEntity.m_245123_(), true);
        // Drawn after the front; renderSignText pushes its own pose, so the half turn for the back
        // stays inside it.
        this.renderSignText(signBlockEntity.m_277159_(), poseStack, multiBufferSource, packedLight,
                signBlockEntity.m_245065_(), signBlockEntity.m_245123_(), false);
        poseStack.m_85849_();
    }

    /**
     * The way the sign's front looks, in degrees: rotation segments for standing and ceiling
     * signs, the facing for wall signs.
     */
    static float yRotationDegrees(BlockState blockState) {
        if (blockState.m_60734_() instanceof StandingSignBlock) {
            // 16 segments of 22.5 degrees: rotation 4 gives 90.
            return RotationSegment.m_245107_(blockState.m_61143_(StandingSignBlock.ROTATION));
        }
        if (blockState.m_60734_() instanceof CeilingHangingSignBlock) {
            return RotationSegment.m_245107_(blockState.m_61143_(CeilingHangingSignBlock.ROTATION));
        }
        if (blockState.m_60734_() instanceof WallHangingSignBlock) {
            return blockState.m_61143_(WallHangingSignBlock.FACING).m_122435_();
        }
        // Any sign not matched above must be a wall sign with this facing.
        return blockState.m_61143_(WallSignBlock.FACING).m_122435_();
    }

    /**
     * A standing sign turns about the block's centre; a wall sign is then moved down and back
     * against its wall.
     */
    void translateSign(PoseStack poseStack, float angle, BlockState blockState) {
        // 0.75 × 2/3 = 0.5, so the pivot sits at the block's centre height.
        poseStack.m_85837_(0.5, 0.75 * this.getSignModelRenderScale(), 0.5);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(angle));
        if (!(blockState.m_60734_() instanceof StandingSignBlock)) {
            // 5/16 down and 7/16 back puts the board against the wall.
            poseStack.m_85837_(0.0, -0.3125, -0.4375);
        }
    }

    void renderSign(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay,
                    WoodType woodType, Model model) {
        poseStack.m_85836_();
        float scale = this.getSignModelRenderScale();
        // The model is built upside down and facing back, hence the flips.
        poseStack.m_85841_(scale, -scale, -scale);
        Material material = this.getSignMaterial(woodType);
        VertexConsumer vertexConsumer = material.m_119194_(multiBufferSource, model::m_103119_);
        this.renderSignModel(poseStack, packedLight, packedOverlay, model, vertexConsumer);
        poseStack.m_85849_();
    }

    void renderSignModel(PoseStack poseStack, int packedLight, int packedOverlay, Model model, VertexConsumer vertexConsumer) {
        // The cast holds for the models built here; a subclass passing another model must override
        // this method.
        SignRenderer.SignModel signModel = (SignRenderer.SignModel) model;
        signModel.f_173655_.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay);
    }

    Material getSignMaterial(WoodType woodType) {
        return SwSheets.getSignMaterial(woodType);
    }

    Vec3 getTextOffset() {
        return TEXT_OFFSET;
    }

    /**
     * Draws the lines of one face, centred, top to bottom, lineHeight pixels apart. The back face
     * is turned half round first.
     */
    void renderSignText(SignText signText, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight,
                        int lineHeight, int maxLineWidth, boolean isFrontText) {
        poseStack.m_85836_();
        if (!isFrontText) {
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        }
        Vec3 offset = this.getTextOffset();
        // 2/3 of a 1/64 pixel: one text unit is 1/96 of a block.
        float scale = TEXT_PIXEL * this.getSignTextRenderScale();
        poseStack.m_85837_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
        // Y is flipped so lines run downward.
        poseStack.m_85841_(scale, -scale, scale);

        // Follows the client setting that picks the filtered or the raw lines.
        boolean filtered = Minecraft.m_91087_().m_167974_();
        FormattedCharSequence[] lines = signText.m_277138_(filtered, Component::m_7532_);
        boolean glowing = signText.m_276885_();
        int color = textColor(signText, glowing);
        int light = glowing ? FULL_BRIGHT : packedLight;
        // Centres the four lines on the offset. Example: a line height of 10 puts the first line
        // at -20 and the last at 10.
        int top = 4 * lineHeight / 2;

        for (int i = 0; i < lines.length; i++) {
            FormattedCharSequence line = lines[i];
            // The width is capped at maxLineWidth, so a longer line is centred as if it were that
            // wide and runs past on the right.
            float x = -Math.min(this.font.m_92724_(line), maxLineWidth) / 2.0F;
            this.font.m_272191_(line, x, i * lineHeight - top, color, false, poseStack.m_85850_().m_252922_(),
                    multiBufferSource, Font.DisplayMode.POLYGON_OFFSET, 0, light);
        }
        poseStack.m_85849_();
    }

    /**
     * The text's dye colour as RGB, dimmed unless the text glows.
     */
    static int textColor(SignText signText, boolean glowing) {
        float[] rgb = signText.m_276773_().m_41068_();
        float factor = glowing ? 1.0F : DIM_TEXT;
        // Example: white dye gives 1.0 × 0.4 × 255 = 102 per channel as plain text, 255 when
        // glowing.
        int red = (int) (rgb[0] * factor * 255.0F);
        int green = (int) (rgb[1] * factor * 255.0F);
        int blue = (int) (rgb[2] * factor * 255.0F);
        // Alpha is always opaque.
        return 0xFF000000 | red << 16 | green << 8 | blue;
    }
}

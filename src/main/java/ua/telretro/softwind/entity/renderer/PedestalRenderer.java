package ua.telretro.softwind.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.block.PedestalBlock;
import ua.telretro.softwind.client.FlatModelUtil;
import ua.telretro.softwind.entity.block.PedestalBlockEntity;

/**
 * Draws the pedestal's item hovering over its top plate, slowly turning and bobbing. A flat item
 * model faces the camera instead of turning.
 */
public class PedestalRenderer implements BlockEntityRenderer<PedestalBlockEntity> {
    /**
     * Height of the item's centre over the pedestal's base, a quarter block above the top plate.
     */
    private static final double ITEM_HEIGHT = 1.25;
    /**
     * sin(time × 0.1) repeats every 2π / 0.1 ≈ 63 ticks, about 3 seconds, moving 0.03 block up and
     * down.
     */
    private static final float BOB_SPEED = 0.1F;
    private static final float BOB_AMPLITUDE = 0.03F;
    /**
     * Degrees turned per tick.
     */
    private static final float SPIN_SPEED = 2.0F;

    private final ItemRenderer itemRenderer;

    public PedestalRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.m_234447_();
    }

    @Override
    public void m_6922_(PedestalBlockEntity pedestalBlockEntity, float partialTick, @NotNull PoseStack poseStack,
                        @NotNull MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        Level level = pedestalBlockEntity.m_58904_();
        // Under another pedestal of the column the item would sit inside that block, so it is
        // kept but not drawn.
        if (level == null || !pedestalBlockEntity.haveItem() || pedestalBlockEntity.m_58900_().m_61143_(PedestalBlock.COLUMN_TOP)) {
            return;
        }

        ItemStack itemStack = pedestalBlockEntity.getItem();
        // Game time plus the partial tick keeps motion smooth between ticks; all pedestals bob and
        // turn in the same phase.
        float time = level.m_46467_() + partialTick;

        poseStack.m_85836_();
        poseStack.m_85837_(0.5, ITEM_HEIGHT + Mth.m_14031_(time * BOB_SPEED) * BOB_AMPLITUDE, 0.5);
        // The block position value, cut to int, serves as the seed.
        BakedModel bakedModel = FlatModelUtil.replaceModel(itemRenderer, itemStack, level, null,
                (int) pedestalBlockEntity.m_58899_().m_121878_());
        if (FlatModelUtil.isFlatModel(bakedModel)) {
            FlatModelUtil.makeBillboardIfNeed(null, poseStack, bakedModel, true);
        } else {
            poseStack.m_252781_(Axis.f_252436_.m_252977_((time * SPIN_SPEED) % 360.0F));
        }
        itemRenderer.m_115143_(itemStack, ItemDisplayContext.GROUND, false, poseStack, multiBufferSource, packedLight,
                OverlayTexture.f_118083_, bakedModel);
        poseStack.m_85849_();
    }
}

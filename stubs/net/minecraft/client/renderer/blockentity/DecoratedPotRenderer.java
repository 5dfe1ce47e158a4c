// Stand-in for DecoratedPotRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntity;

public class DecoratedPotRenderer implements BlockEntityRenderer<BlockEntity> {
    public DecoratedPotRenderer(BlockEntityRendererProvider.Context context) {}

    /**
     * Always null here, where the game looks up the item's pattern material.
     */
    private static Material getMaterial(Item item) { return null; }

    public static Material materialFor(Item item) { return getMaterial(item); }

    @Override
    public void m_6922_(BlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {}
}

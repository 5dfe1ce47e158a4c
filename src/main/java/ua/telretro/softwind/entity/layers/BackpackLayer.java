/*
 * Draws a backpack item on a player's body as a render layer. Each frame it picks the stack to
 * show, from AetherCommon.getBackpackFromCape when both SoftwindPlugin flags are set or from the
 * chest equipment slot otherwise, and stops unless that stack's item is a BackpackItem. It then
 * places the item relative to the model part f_102810_ and hands it to the item renderer, which is
 * taken from the renderer context once in the constructor.
 */
package ua.telretro.softwind.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import ua.telretro.softwind.integrations.AetherCommon;
import ua.telretro.softwind.item.BackpackItem;
import ua.telretro.softwind.mixin.SoftwindPlugin;

@ParametersAreNonnullByDefault
public class BackpackLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    /**
     * Taken from the context at construction and reused for every frame this layer draws.
     */
    private final ItemRenderer itemRenderer;

    public BackpackLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer, EntityRendererProvider.Context context) {
        super(renderer);
        this.itemRenderer = context.m_174025_();
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource multiBufferSource, int light, AbstractClientPlayer abstractClientPlayer, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // Both flags must be true to take the integration path; if either is false, the chest slot
        // is read instead.
        ItemStack backpack = SoftwindPlugin.IS_AETHER_LOADED && SoftwindPlugin.AETHER_INTEGRATION
                ? AetherCommon.getBackpackFromCape(abstractClientPlayer)
                : abstractClientPlayer.m_6844_(EquipmentSlot.CHEST);
        // Any stack whose item is not a BackpackItem, an empty stack included, ends the call
        // before poseStack is touched.
        if (!(backpack.m_41720_() instanceof BackpackItem)) {
            return;
        }
        poseStack.m_85836_();
        // The part's transform is applied before the two 180-degree turns and the fixed offsets,
        // so those values act relative to that body part rather than to the player's origin.
        this.m_117386_().f_102810_
                .m_104299_(poseStack);
        poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        poseStack.m_252880_(0.0F, -0.26F, -0.25F);
        poseStack.m_85841_(0.8F, 0.8F, 0.8F);
        this.itemRenderer.m_269128_(backpack, ItemDisplayContext.FIXED, light, OverlayTexture.f_118083_, poseStack,
                multiBufferSource, abstractClientPlayer.m_9236_(), 0);
        poseStack.m_85849_();
    }
}

/*
 * Draws the wandering trader with one fixed texture and a fixed 0.9375 scale. It stacks head,
 * held-item and eye layers on a model built from a baked layer. Unlike the villager renderer, it
 * has no variant lookup and no baby branch.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.wandering_trader;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.WanderingTrader;

public class ModWanderingTraderRenderer extends MobRenderer<WanderingTrader, ModWanderingTraderModel<WanderingTrader>> {
    private static final ResourceLocation VILLAGER_BASE_SKIN = ResourceLocation.withDefaultNamespace("textures/entity/wandering_trader.png");

    public ModWanderingTraderRenderer(final EntityRendererProvider.Context context) {
        super(context, new ModWanderingTraderModel<>(context.m_174023_(ModelLayers.f_171212_)), 0.5f);
        m_115326_(new CustomHeadLayer<>(this, context.m_174027_(), context.m_234598_()));
        m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
        // Added last, so the eye overlay draws after the body layers above it.
        m_115326_(new WanderingTraderEyeLayer(this));
    }

    @Override
    public ResourceLocation m_5478_(final WanderingTrader wanderingTrader) {
        return VILLAGER_BASE_SKIN;
    }

    @Override
    protected void m_7546_(final WanderingTrader wanderingTrader, final PoseStack poseStack, final float partialTick) {
        // Applied fresh to the pose each frame, so the trader is always drawn at 0.9375 of model
        // size. The shadow stays at the constructor's 0.5.
        float villagerScale = 0.9375f;
        poseStack.m_85841_(villagerScale, villagerScale, villagerScale);
    }
}

/*
 * Picks and sizes the villager's texture and model for drawing. The constructor builds the model
 * from a baked layer and stacks the head, profession and held-item layers in that order. The
 * texture method maps the wool variant to one of three base skins. The scale method shrinks the
 * pose and the shadow each frame before the model is drawn.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.villager;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.Villager;

import ua.telretro.softwind.interfaces.VillagerVariant;

public class ModVillagerRenderer extends MobRenderer<Villager, ModVillagerModel<Villager>> {
    private static final ResourceLocation VILLAGER_BASE_SKIN_1 = ResourceLocation.withDefaultNamespace("textures/entity/villager/villager.png");
    private static final ResourceLocation VILLAGER_BASE_SKIN_2 = ResourceLocation.withDefaultNamespace("textures/entity/villager/villager2.png");
    private static final ResourceLocation VILLAGER_BASE_SKIN_3 = ResourceLocation.withDefaultNamespace("textures/entity/villager/villager3.png");

    public ModVillagerRenderer(final EntityRendererProvider.Context context) {
        super(context, new ModVillagerModel<>(context.m_174023_(ModelLayers.f_171210_)), 0.5f);
        m_115326_(new CustomHeadLayer<>(this, context.m_174027_(), context.m_234598_()));
        m_115326_(new ModVillagerProfessionLayer<>(this, context.m_174026_(), "villager"));
        m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(final Villager villager) {
        // Villagers that lack the variant interface fall through to the first skin. The switch
        // covers all three colours, so a new colour will not compile until it is mapped here.
        if (villager instanceof VillagerVariant villagerWoolVariant) {
            return switch (villagerWoolVariant.sw$getVillagerWoolVariant()) {
                case WHITE -> VILLAGER_BASE_SKIN_1;
                case BROWN -> VILLAGER_BASE_SKIN_2;
                case GRAY -> VILLAGER_BASE_SKIN_3;
            };
        }
        return VILLAGER_BASE_SKIN_1;
    }

    @Override
    protected void m_7546_(final Villager villager, final PoseStack poseStack, final float partialTick) {
        // Rebuilt from the constant on every call, so the scaling never compounds across frames. A
        // baby gets 0.9375 × 0.5 = 0.46875 and a shadow field of 0.25, which is half of the adult
        // 0.5 that the constructor also passes.
        float villagerScale = 0.9375f;

        if (villager.m_6162_()) {
            villagerScale *= 0.5f;
            this.f_114477_ = 0.25f;
        } else {
            this.f_114477_ = 0.5f;
        }

        poseStack.m_85841_(villagerScale, villagerScale, villagerScale);
    }
}

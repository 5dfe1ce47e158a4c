/*
 * Renders pillagers through the shared illager base using the pillager model layer. It adds a
 * held-item layer after the inherited head layer and returns one fixed texture for every pillager.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.illager;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Pillager;

public class ModPillagerRenderer extends ModIllagerRenderer<Pillager> {

    private static final ResourceLocation PILLAGER = ResourceLocation.withDefaultNamespace("textures/entity/illager/pillager.png");

    public ModPillagerRenderer(EntityRendererProvider.Context context) {
        // The 0.5 passed up is the shadow radius, and the model is baked from the pillager's layer
        // definition.
        super(context, new ModIllagerModel<>(context.m_174023_(ModelLayers.f_171161_)), 0.5f);
        // This layer is added after the base constructor has run, so it is drawn after the custom
        // head layer.
        m_115326_(new ItemInHandLayer<Pillager, ModIllagerModel<Pillager>>(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(Pillager pillager) {
        return PILLAGER;
    }

}

/*
 * Renders zoglins with the mod's hoglin model, baked from the vanilla layer ModelLayers.f_171222_.
 * It uses a 0.7F shadow radius and one fixed default-namespace texture.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.zoglin;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zoglin;

import ua.telretro.softwind.changer.mobs.model.vanilla.hoglin.ModHoglinModel;

public class ModZoglinRenderer extends MobRenderer<Zoglin, ModHoglinModel<Zoglin>> {

    private static final ResourceLocation ZOGLIN_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/hoglin/zoglin.png");

    public ModZoglinRenderer(EntityRendererProvider.Context context) {
        super(context, new ModHoglinModel<>(context.m_174023_(ModelLayers.f_171222_)), 0.7F);
    }

    @Override
    public ResourceLocation m_5478_(Zoglin zoglin) {
        // The entity argument is not read; every zoglin gets the same texture.
        return ZOGLIN_LOCATION;
    }
}

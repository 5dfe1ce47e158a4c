package ua.telretro.softwind.changer.mobs.model.vanilla.hoglin;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.hoglin.Hoglin;

/**
 * Draws the hoglin with the reworked hoglin model and the vanilla skin.
 */
public class ModHoglinRenderer extends MobRenderer<Hoglin, ModHoglinModel<Hoglin>> {
    /**
     * Vanilla namespace and path, so a resource pack that replaces the hoglin skin also reskins
     * this model.
     */
    private static final ResourceLocation HOGLIN_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/hoglin/hoglin.png");

    public ModHoglinRenderer(EntityRendererProvider.Context context) {
        // The 0.7 is the shadow radius, the same as the zoglin's.
        super(context, new ModHoglinModel<>(context.m_174023_(ModelLayers.f_171184_)), 0.7F);
    }

    /**
     * Every hoglin gets the same skin, whatever its age or state.
     */
    @Override
    public ResourceLocation m_5478_(Hoglin hoglin) {
        return HOGLIN_LOCATION;
    }
}

// Stand-in for LeashKnotRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class LeashKnotRenderer<T extends Entity> extends EntityRenderer<T> {
    private static final ResourceLocation KNOT_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/lead_knot.png");

    /**
     * Builds and draws no knot model, unlike the game.
     */
    public LeashKnotRenderer(EntityRendererProvider.Context context) { super(context); }

    @Override
    public ResourceLocation m_5478_(T entity) { return KNOT_LOCATION; }
}

// Stand-in for AbstractZombieRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public abstract class AbstractZombieRenderer<T extends Zombie, M extends ZombieModel<T>> extends HumanoidMobRenderer<T, M> {
    private static final ResourceLocation ZOMBIE_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/zombie/zombie.png");

    protected AbstractZombieRenderer(EntityRendererProvider.Context context, M model, M innerModel, M outerModel) {
        super(context, model, 0.5F);
        // A null context gives a null model manager here; the game's constructor has no such
        // check.
        this.m_115326_(new HumanoidArmorLayer<>(this, innerModel, outerModel, context == null ? null : context.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(Zombie entity) { return ZOMBIE_LOCATION; }
}

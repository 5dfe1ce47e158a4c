// Stand-in for net.minecraft.world.entity.animal.FrogVariant (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal;

import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Minecraft, these variants are not added to any registry.
 */
public record FrogVariant(ResourceLocation f_218188_) {
    public static final FrogVariant f_218185_ = new FrogVariant(new ResourceLocation("minecraft", "textures/entity/frog/temperate_frog.png"));
    public static final FrogVariant f_218186_ = new FrogVariant(new ResourceLocation("minecraft", "textures/entity/frog/warm_frog.png"));
    public static final FrogVariant f_218187_ = new FrogVariant(new ResourceLocation("minecraft", "textures/entity/frog/cold_frog.png"));
}

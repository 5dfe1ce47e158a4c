/*
 * Chooses the chicken texture per entity. Chickens that implement IChicken and report
 * softwind$haveEgg get the egg-ready texture, and all others keep the texture held in f_113988_.
 */
package ua.telretro.softwind.mixin.minecraft.entity.render;

import net.minecraft.client.renderer.entity.ChickenRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Chicken;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import ua.telretro.softwind.interfaces.IChicken;

/**
 * @Description Add the information of whether the chicken has an egg ready into the renderer logic
 */
@Mixin(ChickenRenderer.class)
public class MixinChickenRenderer {

    @Shadow @Final private static ResourceLocation f_113988_ = ResourceLocation.withDefaultNamespace("textures/entity/chicken.png");
    /**
     * Built with the default namespace, next to the standard chicken texture path.
     */
    @Unique
    private static final ResourceLocation SW$CHICKEN_LOCATION_EGG_READY = ResourceLocation.withDefaultNamespace("textures/entity/chicken_egg_ready.png");

    public ResourceLocation getTextureLocation(Chicken chicken) {
        // A chicken that does not implement IChicken counts as having no egg: the pattern match
        // yields false and f_113988_ is returned.
        boolean haveEgg = (chicken instanceof IChicken iChicken) && iChicken.softwind$haveEgg();
        return haveEgg ? SW$CHICKEN_LOCATION_EGG_READY : f_113988_;
    }

}

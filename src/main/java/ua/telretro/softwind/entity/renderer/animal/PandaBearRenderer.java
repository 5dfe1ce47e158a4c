/*
 * Draws vanilla PolarBear entities with the same model, layer, 0.9 shadow radius and 1.2 scale as
 * the grizzly renderer; only the panda texture differs.
 */
package ua.telretro.softwind.entity.renderer.animal;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PolarBearModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.PolarBear;

import org.jetbrains.annotations.NotNull;

public class PandaBearRenderer extends MobRenderer<PolarBear, PolarBearModel<PolarBear>> {

    private static final ResourceLocation BEAR_LOCATION = ResourceLocation.fromNamespaceAndPath("softwind", "textures/entity/bears/panda_bear.png");

    public PandaBearRenderer(EntityRendererProvider.Context context) {
        super(context, new PolarBearModel<>(context.m_174023_(ModelLayers.f_171170_)), 0.9F);
    }

    @NotNull
    @Override
    public ResourceLocation m_5478_(@NotNull PolarBear bear) {
        return BEAR_LOCATION;
    }

    @Override
    protected void m_7546_(@NotNull PolarBear polarBear, PoseStack poseStack, float partialTickTime) {
        // The pose stack is scaled before the superclass runs, so the superclass's own scaling
        // multiplies onto it; a length of 2 becomes 2.4.
        poseStack.m_85841_(1.2f, 1.2f, 1.2f);
        super.m_7546_(polarBear, poseStack, partialTickTime);
    }

}

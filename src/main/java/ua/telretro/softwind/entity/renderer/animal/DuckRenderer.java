/*
 * Draws each Duck with a DuckModel built from a vanilla model layer, one fixed texture and a 0.3
 * shadow radius. Before every draw it copies the duck's sitting flag into the model, and it turns
 * the duck's flap fields into a per-frame value that the superclass passes to the model's pose
 * call, where DuckModel writes it into both wings.
 */
package ua.telretro.softwind.entity.renderer.animal;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.animal.Duck;
import ua.telretro.softwind.entity.renderer.animal.model.DuckModel;

public class DuckRenderer extends MobRenderer<Duck, DuckModel<Duck>> {

    private static final ResourceLocation DUCK_LOCATION = ResourceLocation
            .fromNamespaceAndPath("softwind", "textures/entity/duck/duck.png");

   public DuckRenderer(EntityRendererProvider.Context context) {
        super(context, new DuckModel<>(context.m_174023_(ModelLayers.f_171277_)), 0.3F);
   }

    @NotNull
    @Override
    public ResourceLocation m_5478_(@NotNull Duck duck) {
        return DUCK_LOCATION;
    }

    @Override
    protected float m_6930_(Duck duck, float pPartialTick) {
        // Each pair of fields is blended with pPartialTick, so the value changes smoothly between
        // ticks rather than stepping once per tick.
        float f = Mth.m_14179_(pPartialTick, duck.oFlap, duck.flap);
        float f1 = Mth.m_14179_(pPartialTick, duck.oFlapSpeed, duck.flapSpeed);
        return (Mth.m_14031_(f) + 1.0F) * f1;
    }

    @Override
    public void m_7392_(@NotNull Duck entity, float entityYaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight) {

        // This has to run before the super call, which poses the model. The flag then stays on
        // this renderer's single model until the next duck is drawn.
        m_7200_().setSittingPose(entity.isSitting());

        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}

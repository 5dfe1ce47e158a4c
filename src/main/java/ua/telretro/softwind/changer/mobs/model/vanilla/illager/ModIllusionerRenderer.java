/*
 * Renders the illusioner on ModIllagerModel. The constructor builds the model from its own layer,
 * adds a held-item layer that draws only in some poses, and turns on the hat the model hides by
 * default. The texture is the same for every illusioner.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.illager;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Illusioner;

/**
 * The illusioner on the reworked illager model, with its hood shown. Its bow is drawn only while it
 * casts a spell or fights, the same as a vanilla illusioner's.
 */
public class ModIllusionerRenderer extends ModIllagerRenderer<Illusioner> {
    private static final ResourceLocation ILLUSIONER = ResourceLocation.withDefaultNamespace("textures/entity/illager/illusioner.png");

    public ModIllusionerRenderer(EntityRendererProvider.Context context) {
        super(context, new ModIllagerModel<>(context.m_174023_(ModelLayers.f_171191_)), 0.5F);
        // The anonymous layer draws the held item only while the arm pose is SPELLCASTING or
        // m_5912_ returns true; in every other case it draws nothing.
        this.m_115326_(new ItemInHandLayer<Illusioner, ModIllagerModel<Illusioner>>(this, context.m_234598_()) {
            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Illusioner illusioner, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
                if (illusioner.m_6768_() == AbstractIllager.IllagerArmPose.SPELLCASTING || illusioner.m_5912_()) {
                    super.m_6494_(poseStack, buffer, packedLight, illusioner, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch);
                }
            }
        });
        // This has to follow the super call, which creates the model held in f_115290_, and it
        // undoes the hat hiding done in the model's constructor.
        this.f_115290_.getHat().f_104207_ = true;
    }

    @Override
    public ResourceLocation m_5478_(Illusioner illusioner) {
        return ILLUSIONER;
    }
}

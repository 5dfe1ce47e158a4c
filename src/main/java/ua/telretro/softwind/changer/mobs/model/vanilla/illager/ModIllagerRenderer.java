/*
 * Shared base renderer for illager-type mobs drawn with ModIllagerModel. The constructor adds a
 * custom head layer, and the per-frame scale hook shrinks every model uniformly, so subclasses
 * only supply the model, the shadow size and the texture.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.illager;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.world.entity.monster.AbstractIllager;

public abstract class ModIllagerRenderer<T extends AbstractIllager> extends MobRenderer<T, ModIllagerModel<T>> {

    protected ModIllagerRenderer(EntityRendererProvider.Context context, ModIllagerModel<T> modIllagerModel, float f) {
        super(context, modIllagerModel, f);
        m_115326_(new CustomHeadLayer<T, ModIllagerModel<T>>(this, context.m_174027_(), context.m_234598_()));
    }

    @Override
    protected void m_7546_(T visageProvider, PoseStack poseStack, float f) {
        // 0.9375 is 15/16, so each model draws at about 94 percent of its size on every axis.
        float q = 0.9375f;
        poseStack.m_85841_(q, q, q);
    }

}

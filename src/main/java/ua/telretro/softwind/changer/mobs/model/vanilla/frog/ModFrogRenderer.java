/*
 * Renders frogs with ModFrogModel, baked from the layer ModelLayers.f_233546_, and picks each
 * frog's texture from data the frog itself carries.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.frog;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.frog.Frog;

public class ModFrogRenderer extends MobRenderer<Frog, ModFrogModel<Frog>> {
	public ModFrogRenderer(EntityRendererProvider.Context context) {
		// The baked layer must hold every part name ModFrogModel's constructor looks up, such as
		// bone2 under bone and tongue2 under left_leg.
		super(context, new ModFrogModel<>(context.m_174023_(ModelLayers.f_233546_)), 0.3F);
	}

	@Override
	public ResourceLocation m_5478_(Frog frog) {
		// Read per frog on each call, so frogs with different m_28554_ values can draw with
		// different textures.
		return frog.m_28554_().f_218188_();
	}
}

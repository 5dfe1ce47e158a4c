/*
 * Changes how boats are drawn. When the renderer is constructed, it captures a
 * BlockRenderDispatcher from its provider context. Model creation is replaced so that only
 * BoatModel or RaftModel is ever built. During rendering, chest boats get an extra block drawn
 * with the captured dispatcher. The constructor hook has to run before any render call, because
 * render reads the field it fills.
 */
package ua.telretro.softwind.mixin.minecraft.boats;

import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.RaftModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({BoatRenderer.class})
public class MixinBoatRenderer {

	// Marked unique so that this added field cannot clash with a field of the same name on the
	// target class.
	@Unique
	private BlockRenderDispatcher sw$blockRenderer;

	/**
	 * Stores the block renderer used to draw the chest on chest boats.
	 */

	@Inject(
			method = "<init>",
			at = @At("RETURN")
	)
	private void init(EntityRendererProvider.Context ctx, boolean hasChest, CallbackInfo ci) {
		// Injected at RETURN, so the dispatcher is taken from the context after the original
		// constructor has finished its own setup.
		this.sw$blockRenderer = ctx.m_234597_();
	}

	/**
	 * Selects the boat model to be [BoatModel / RaftModel] instead of [BoatModel / ChestBoatModel].
	 */
	@Inject(method = "createBoatModel", at = @At("HEAD"), cancellable = true)
	private void createBoatModel(EntityRendererProvider.Context ctx, Boat.Type type, boolean hasChest, CallbackInfoReturnable<ListModel<Boat>> cir) {
		// The chest flag only chooses which layer is baked. The model class is still BoatModel or
		// RaftModel, so the chest is not part of the model and is drawn separately in render.
		ModelLayerLocation modelLayerLocation = hasChest ? ModelLayers.m_233550_(type) : ModelLayers.m_171289_(type);
		ModelPart modelPart = ctx.m_174023_(modelLayerLocation);
		// Setting a return value on a cancellable HEAD injection skips the original method. BAMBOO
		// boats get a RaftModel and every other type gets a BoatModel.
		cir.setReturnValue(type == Boat.Type.BAMBOO ? new RaftModel(modelPart) : new BoatModel(modelPart));
	}

	// Draws a chest block on top of chest boats before the pose is popped.
	@Inject(method = "render(Lnet/minecraft/world/entity/vehicle/Boat;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
			at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/PoseStack;popPose()V"))
	public void render(Boat boat, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource bufferSource,
					   int packedLight, CallbackInfo ci, @Local ListModel<Boat> model) {
		// This runs just before the original popPose, so the stack still holds the boat's own
		// transforms and the extra block is placed relative to the boat.
		if (boat instanceof ChestBoat) {
			stack.m_85836_();
			stack.m_252781_(Axis.f_252403_.m_252977_(180.0f));
			stack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
			stack.m_85841_(0.8F, 0.8F, 0.8F);
			// The model local captured from render picks the vertical offset: 0.157 for a
			// RaftModel and -0.23 for any other model. The x and z offsets are the same for both.
			stack.m_252880_(-0.5f, model instanceof RaftModel ? 0.157f : -0.23f, 0.096f);
			BlockState blockState = Blocks.f_50087_.m_49966_();
			// Uses the dispatcher captured in the constructor and passes the entity's packedLight,
			// so the block is lit like the boat itself.
			sw$blockRenderer.m_110912_(blockState, stack, bufferSource, packedLight, OverlayTexture.f_118083_);
			stack.m_85849_();
		}
	}
}

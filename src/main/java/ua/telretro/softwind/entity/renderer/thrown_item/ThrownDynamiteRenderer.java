/*
 * An EntityRenderer that draws each entity's m_7846_ item through the context's ItemRenderer in
 * the GROUND display context, with a size factor and an optional fixed light value chosen per
 * instance. m_7392_ skips young entities near the f_114358_ entity, then offsets and scales
 * poseStack and chooses one orientation. ThrownRemoteDynamite entities attached to a block use
 * their stored Rotations, and all other entities follow f_114476_.m_253208_(). The item call and
 * these steps sit between m_85836_ and m_85849_, and the inherited m_7392_ runs after them.
 */
package ua.telretro.softwind.entity.renderer.thrown_item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Rotations;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemDisplayContext;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.projectile.ThrownRemoteDynamite;

public class ThrownDynamiteRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	private final ItemRenderer itemRenderer;
	/**
	 * One factor is used for all three components; the short constructor sets it to 1.0F.
	 */
	private final float scale;
	/**
	 * When true, m_6086_ reports 15 for every position.
	 */
	private final boolean fullBright;

	public ThrownDynamiteRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
		super(context);
		this.itemRenderer = context.m_174025_();
		this.scale = scale;
		this.fullBright = fullBright;
	}

	public ThrownDynamiteRenderer(EntityRendererProvider.Context context) {
		this(context, 1.0F, false);
	}

	@Override
	protected int m_6086_(@NotNull T entity, @NotNull BlockPos blockPos) {
		// With fullBright false, the value comes from the inherited m_6086_.
		return this.fullBright ? 15 : super.m_6086_(entity, blockPos);
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource multiBufferSource, int light) {
		// The skip rule needs both conditions: f_19797_ below 2 and m_20280_ under 12.25.
		if (entity.f_19797_ < 2 && this.f_114476_.f_114358_.m_90592_().m_20280_(entity) < 12.25) {
			return;
		} else {
			poseStack.m_85836_();

			poseStack.m_85837_(0.0, 0.12, 0.0);
			poseStack.m_85841_(scale, scale, scale);

			// Set only after a stored rotation is applied, so the fallback below runs for every
			// entity that is not an attached ThrownRemoteDynamite.
			boolean customRotation = false;

			if (entity instanceof ThrownRemoteDynamite thrownRemoteDynamite && thrownRemoteDynamite.isAttachedToBlock()) {
				Rotations rotations = thrownRemoteDynamite.getRotations();
				// The extra -0.11 is applied only when m_123156_ is positive, so 90 applies it and
				// 0 or -30 do not. It comes after m_85841_ and adds to the earlier 0.12.
				if (rotations.m_123156_() > 0.0F)
					poseStack.m_85837_(0.0, -0.11, 0.0);
				// m_123157_ goes to f_252436_ first, then m_123156_ goes to f_252529_.
				poseStack.m_252781_(Axis.f_252436_.m_252977_(rotations.m_123157_()));
				poseStack.m_252781_(Axis.f_252529_.m_252977_(rotations.m_123156_()));
				customRotation = true;
			}

			if (!customRotation) {
				poseStack.m_252781_(this.f_114476_.m_253208_());
				poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0F));
			}

			this.itemRenderer.m_269128_(entity.m_7846_(), ItemDisplayContext.GROUND, light, OverlayTexture.f_118083_, poseStack, multiBufferSource, entity.m_9236_(), entity.m_19879_());
			poseStack.m_85849_();

			// In ThrownBlockRenderer the inherited call comes before m_85849_; here it comes
			// after.
			super.m_7392_(entity, entityYaw, partialTicks, poseStack, multiBufferSource, light);
		}
	}

	@NotNull
	public ResourceLocation m_5478_(@NotNull Entity entity) {
		return TextureAtlas.f_118259_;
	}
}

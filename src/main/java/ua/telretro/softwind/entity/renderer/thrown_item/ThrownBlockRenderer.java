/*
 * An EntityRenderer for entities that are both ThrownBlockProjectile and ItemSupplier, which draws
 * the block state each entity reports through the BlockRenderDispatcher taken from the context at
 * construction. m_7392_ first skips entities that are young and near the f_114358_ entity.
 * Otherwise it sets up poseStack from the entity's yaw and pitch, hands the block state to
 * m_110912_, and runs the inherited m_7392_ before m_85849_.
 */
package ua.telretro.softwind.entity.renderer.thrown_item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.projectile.ItemSupplier;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.projectile.ThrownBlockProjectile;

public class ThrownBlockRenderer<T extends ThrownBlockProjectile & ItemSupplier> extends EntityRenderer<T> {
    private final BlockRenderDispatcher blockRenderDispatcher;

    public ThrownBlockRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.blockRenderDispatcher = context.m_234597_();
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource multiBufferSource, int light) {
        // Nothing is drawn only while f_19797_ is 0 or 1 and m_20280_ also gives under 12.25; both
        // must hold, so an entity with f_19797_ of 5 is drawn at any value.
        if (entity.f_19797_ < 2 && this.f_114476_.f_114358_.m_90592_().m_20280_(entity) < 12.25) {
            return;
        } else {
            poseStack.m_85836_();

            float yaw = Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_());
            float pitch = Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_());
            // Both angles are offset by 90, so a yaw of 30 passes -60 and a pitch of 0 passes -90.
            poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw - 90.0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(pitch - 90.0F));
            poseStack.m_252880_(-0.5F, -0.5F, -0.5F);
            // The block state comes from getBlockStateToRender on ThrownBlockProjectile, which the
            // type bound on T guarantees.
            this.blockRenderDispatcher.m_110912_(entity.getBlockStateToRender(), poseStack, multiBufferSource, light, OverlayTexture.f_118083_);

            // The inherited m_7392_ runs before m_85849_, on the same poseStack the block state
            // was passed with.
            super.m_7392_(entity, entityYaw, partialTicks, poseStack, multiBufferSource, light);

            poseStack.m_85849_();
        }
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull ThrownBlockProjectile entity) {
        // The entity is not read, so every entity gets the same TextureAtlas.f_118259_.
        return TextureAtlas.f_118259_;
    }
}

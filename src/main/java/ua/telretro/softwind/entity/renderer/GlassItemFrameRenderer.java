/*
 * Draws glass item frames: the frame model when the frame holds no item, and otherwise either a
 * framed map or the held item. The glow variant is told apart by comparing its entity type with
 * GLOW_GLASS_ITEM_FRAME. That check raises the block light floor, selects the glow frame model and
 * swaps in fixed light values. The render offset defined here is subtracted again inside the
 * render method, and the name tag shows the held item's name.
 */
package ua.telretro.softwind.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.MapRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraft.world.phys.Vec3;

import ua.telretro.softwind.entity.ModEntityType;
import ua.telretro.softwind.entity.entityType.GlassItemFrame;

public class GlassItemFrameRenderer<T extends GlassItemFrame> extends EntityRenderer<T> {
    private final ItemRenderer itemRenderer;
    private final BlockRenderDispatcher blockRenderer;
    private static final ModelResourceLocation FRAME_LOCATION = new ModelResourceLocation("softwind", "glass_item_frame", "map=false");
    private static final ModelResourceLocation GLOW_FRAME_LOCATION = new ModelResourceLocation("softwind", "glow_glass_item_frame", "map=false");

    public GlassItemFrameRenderer(EntityRendererProvider.Context context) {
        super(context);
        itemRenderer = context.m_174025_();
        blockRenderer = context.m_234597_();
    }

    @Override
    protected int m_6086_(T entity, BlockPos blockPos) {
        // For the glow type, block light is at least 5; for example, a base value of 2 becomes 5
        // and 9 stays 9. Other types keep the base value.
        return entity.m_6095_() == ModEntityType.GLOW_GLASS_ITEM_FRAME.get() ?
                Math.max(5, super.m_6086_(entity, blockPos)) : super.m_6086_(entity, blockPos);
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack,
                        MultiBufferSource multiBufferSource, int packedLight) {
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, multiBufferSource, packedLight);
        poseStack.m_85836_();
        Direction direction = entity.m_6350_();
        Vec3 vec3 = m_7860_(entity, partialTicks);
        // Cancels the offset from m_7860_ below, so the frame is positioned from the entity's own
        // origin.
        poseStack.m_85837_(-vec3.m_7096_(), -vec3.m_7098_(), -vec3.m_7094_());
        double d0 = 0.46875D;
        // Moves 0.46875 along the facing direction.
        poseStack.m_85837_(direction.m_122429_() * d0, direction.m_122430_() * d0, direction.m_122431_() * d0);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entity.m_146909_()));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - entity.m_146908_()));
        boolean invisible = entity.m_20145_();
        ItemStack itemstack = entity.getItem();
        // The empty frame model is drawn only when the entity is not invisible per m_20145_ and
        // m_41619_ is true for the held stack.
        if (!invisible && itemstack.m_41619_()) {
            ModelManager modelmanager = this.blockRenderer.m_110907_().m_110881_();
            ModelResourceLocation modelresourcelocation = getFrameModelResourceLoc(entity);
            poseStack.m_85836_();
            // The model is shifted by -0.5 on each axis inside its own push and pop, so this shift
            // does not affect the item placement further down.
            poseStack.m_252880_(-0.5F, -0.5F, -0.5F);
            this.blockRenderer.m_110937_()
                    .m_111067_(poseStack.m_85850_(), multiBufferSource.m_6299_(Sheets.m_110790_()), null,
                            modelmanager.m_119422_(modelresourcelocation), 1.0F, 1.0F, 1.0F, packedLight,
                            OverlayTexture.f_118083_);
            poseStack.m_85849_();
        }

        if (!itemstack.m_41619_()) {
            MapItemSavedData mapitemsaveddata = MapItem.m_42853_(itemstack, entity.m_9236_());
            if (invisible) {
                // Without the visible frame, the item is pushed 0.5 forward rather than 0.4375.
                poseStack.m_252880_(0.0F, 0.0F, 0.5F);
            } else {
                poseStack.m_252880_(0.0F, 0.0F, 0.4375F);
            }

            // Each step is 45 degrees. For maps, rotation is taken modulo 4 and doubled, so only
            // right angles occur. For example, rotation 5 gives 90 degrees for a map but 225
            // degrees for an item.
            int rotationIndex = mapitemsaveddata != null ?
                    (entity.getRotation() % 4) * 2 : entity.getRotation();
            poseStack.m_252781_(Axis.f_252403_.m_252977_((float) rotationIndex * 360.0F / 8.0F));
            // The map path needs both saved data and a framed map id; otherwise the stack is drawn
            // as an ordinary item.
            if (mapitemsaveddata != null && entity.getFramedMapId().isPresent()) {
                poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
                // Scaling by 0.0078125 (1/128) and then shifting by -64 centres a 128-unit map on
                // the frame.
                poseStack.m_85841_(0.0078125F, 0.0078125F, 0.0078125F);
                poseStack.m_252880_(-64.0F, -64.0F, 0.0F);
                poseStack.m_252880_(0.0F, 0.0F, -1.0F);
                // Glow frames use fixed light values, which differ between maps and items; other
                // frames use packedLight.
                int mapLight = getLightVal(entity, 15728850, packedLight);
                MapRenderer mapitemrenderer = Minecraft.m_91087_().f_91063_.m_109151_();
                mapitemrenderer.m_168771_(poseStack, multiBufferSource, entity.getFramedMapId().getAsInt(),
                        mapitemsaveddata, true, mapLight);
            } else {
                int itemLight = getLightVal(entity, 15728880,packedLight);
                // Held items are drawn at three quarters size in the FIXED display context.
                poseStack.m_85841_(0.75F, 0.75F, 0.75F);
                this.itemRenderer.m_269128_(itemstack, ItemDisplayContext.FIXED,
                        itemLight, OverlayTexture.f_118083_, poseStack, multiBufferSource, entity.m_9236_(), entity.m_19879_());
            }
        }

        poseStack.m_85849_();
    }

    private int getLightVal(T entity, int glowLight, int defaultLight) {
        return entity.m_6095_() == ModEntityType.GLOW_GLASS_ITEM_FRAME.get() ?
                glowLight : defaultLight;
    }

    private ModelResourceLocation getFrameModelResourceLoc(T entity) {
        boolean isGlow = entity.m_6095_() == ModEntityType.GLOW_GLASS_ITEM_FRAME.get();
        return isGlow ? GLOW_FRAME_LOCATION : FRAME_LOCATION;
    }

    @Override
    public Vec3 m_7860_(T entity, float partialTicks) {
        // X and z are the facing's steps times 0.3, and y is always -0.25.
        return new Vec3((double) ((float) entity.m_6350_().m_122429_() * 0.3F), -0.25D,
                (double) ((float) entity.m_6350_().m_122431_() * 0.3F));
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return TextureAtlas.f_118259_;
    }

    @Override
    protected boolean m_6512_(T entity) {
        // A name is shown only when m_91404_ is true, the stack is non-empty with m_41788_ true,
        // and the dispatcher's f_114359_ is this entity.
        if (Minecraft.m_91404_() && !entity.getItem().m_41619_() &&
                entity.getItem().m_41788_() && this.f_114476_.f_114359_ == entity) {
            double d0 = this.f_114476_.m_114471_(entity);
            float f = entity.m_20163_() ? 32.0F : 64.0F;
            // The distance is compared with f squared: 1024 when m_20163_ is true, and 4096
            // otherwise.
            return d0 < (double) (f * f);
        } else {
            return false;
        }
    }

    @Override
    protected void m_7649_(T entity, Component component, PoseStack pose,
                           MultiBufferSource multiBufferSource, int light) {
        // The incoming component is ignored, and the held item's m_41786_ is drawn instead.
        super.m_7649_(entity, entity.getItem().m_41786_(), pose, multiBufferSource, light);
    }
}

/*
 * Draws rough beds on the client with their own models and texture. The constructor hook fetches
 * two model parts for SwModelLayers.VILLAGER_BED_HEAD and VILLAGER_BED_FOOT through the renderer
 * context. render then checks the bed entity's state. If VILLAGER is present and true, it passes
 * the matching part to the shadowed m_173541_ with a rough_bed material and cancels the original
 * render. Beds with no level, without the property, or with it false fall through to the original
 * render.
 */
package ua.telretro.softwind.mixin.minecraft.rough_bed;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BedRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.entity.BedBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.entity.SwModelLayers;
import ua.telretro.softwind.server.ModBlockStateProperties;

@Mixin(BedRenderer.class)
public abstract class MixinBedRenderer {

    /**
     * Lets the mixin call the target's own m_173541_; it is abstract here because the body lives
     * in BedRenderer.
     */
    @Shadow
    protected abstract void m_173541_(PoseStack poseStack, MultiBufferSource multiBufferSource, ModelPart part, Direction direction, Material material, int light, int overlay, boolean b_);

    /**
     * Set once per renderer in init and read by render to pick the part that is drawn.
     */
    @Unique
    private ModelPart sw$villagerModelHead;
    @Unique
    private ModelPart sw$villagerModelFoot;

    /**
     * Runs at RETURN, so the parts are fetched after the original constructor has finished with
     * the same context.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void init(BlockEntityRendererProvider.Context context, CallbackInfo ci) {
        sw$villagerModelHead = context.m_173582_(SwModelLayers.VILLAGER_BED_HEAD);
        sw$villagerModelFoot = context.m_173582_(SwModelLayers.VILLAGER_BED_FOOT);
    }

    /**
     * The full descriptor selects the render overload that takes BedBlockEntity, float, PoseStack,
     * MultiBufferSource and two ints.
     */
    @Inject(method = "render(Lnet/minecraft/world/level/block/entity/BedBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V", at = @At("HEAD"), cancellable = true)
    public void render(BedBlockEntity bedBlockEntity, float f, PoseStack poseStack, MultiBufferSource multiBufferSource, int i, int j, CallbackInfo ci) {
        Level level = bedBlockEntity.m_58904_();
        // With no level the check is skipped and the original render handles the entity.
        if (level != null) {
            BlockState blockstate = bedBlockEntity.m_58900_();

            // m_61138_ is tested before m_61143_ reads the value, so a state lacking VILLAGER
            // never reaches the read and goes to the original render.
            if (blockstate.m_61138_(ModBlockStateProperties.VILLAGER)
                    && blockstate.m_61143_(ModBlockStateProperties.VILLAGER)) {

                // A new Material is built on each call, pairing Sheets.f_110736_ with the softwind
                // texture entity/bed/rough_bed.
                Material bedMaterial = new Material(Sheets.f_110736_, ResourceLocation.fromNamespaceAndPath("softwind", "entity/bed/rough_bed"));
                // A HEAD part selects the head model and any other part selects the foot model.
                // Facing comes from f_54117_, and the light and overlay values i and j are passed
                // through unchanged.
                this.m_173541_(
                        poseStack,
                        multiBufferSource,
                        blockstate.m_61143_(BedBlock.f_49440_) == BedPart.HEAD ?
                                this.sw$villagerModelHead :
                                this.sw$villagerModelFoot,
                        blockstate.m_61143_(BedBlock.f_54117_),
                        bedMaterial,
                        i,
                        j,
                        false
                );

                // Cancelling skips the original render, so only the rough bed model is drawn for
                // this entity.
                ci.cancel();
            }
        }
    }
}

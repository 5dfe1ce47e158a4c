/*
 * Draws an ender eye item floating inside a jar block each frame. The item's height moves with
 * world time, so the eye bobs up and down. FlatModelUtil picks the model for this block's
 * position, and that same model is used both for the billboard step and for the item draw. All
 * pose changes sit between a matching push and pop at the start and end of the render method, so
 * they do not reach later draws.
 */
package ua.telretro.softwind.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.client.FlatModelUtil;
import ua.telretro.softwind.entity.block.EnderEyeJarEntity;

public class EnderEyeJarRenderer implements BlockEntityRenderer<EnderEyeJarEntity> {

    private final ItemRenderer itemRenderer;
    /**
     * Created once per renderer and reused on every frame, so no new stack is made per draw.
     */
    private final ItemStack eyeStack = new ItemStack(Items.f_42545_);

    public EnderEyeJarRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.m_234447_();
    }

    @Override
    public void m_6922_(EnderEyeJarEntity enderEyeJarEntity, float deltaTime, @NotNull PoseStack poseStack,
                        @NotNull MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        poseStack.m_85836_();
        float bobingSpeed = 0.1f;    // Speed of the bobbing
        float bobingAmplitude = 0.06f;
        // The eye is centred at x and z 0.5, and its y is 0.3 plus 0.06 times m_14031_ of ((world
        // time + deltaTime / 10) * 0.1). For example, time 200 and deltaTime 0.5 give an argument
        // of (200 + 0.05) * 0.1 = 20.005. The partial tick is divided by 10 before it is added, so
        // it moves the phase only a little between ticks.
        poseStack.m_85837_(0.5d, 0.3d + (Mth.m_14031_((enderEyeJarEntity.m_58904_().m_46467_() + deltaTime / 10.0f) * bobingSpeed) * bobingAmplitude), 0.5d);
        // The draw below uses this buffer source from the Minecraft instance, not the
        // multiBufferSource argument, and it uses the fixed overlay f_118083_ in place of
        // packedOverlay.
        MultiBufferSource uncrackedBuffer = Minecraft.m_91087_().m_91269_().m_110104_();
        // The block position value is cast to int and passed with a null argument; the model
        // returned here is the one both calls below must use.
        BakedModel bakedmodel = FlatModelUtil.replaceModel(itemRenderer, eyeStack, enderEyeJarEntity.m_58904_(), null,
                (int) enderEyeJarEntity.m_58899_().m_121878_());
        FlatModelUtil.makeBillboardIfNeed(null, poseStack, bakedmodel, true);
        itemRenderer.m_115143_(eyeStack, ItemDisplayContext.GROUND, false, poseStack, uncrackedBuffer, packedLight,
                OverlayTexture.f_118083_, bakedmodel);
        poseStack.m_85849_();
    }
}

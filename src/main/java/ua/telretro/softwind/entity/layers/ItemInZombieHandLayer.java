/*
 * Draws what a humanoid entity holds, with a special case for doors. When the main-hand stack is
 * in ItemTags.f_13179_, the upper and lower halves of that item's block model are drawn at the
 * right arm instead of the usual held items. Otherwise both hands are drawn through
 * renderArmWithItem, and stacks are matched to arms according to the side m_5737_ reports. Door
 * model locations are collected lazily into a static map the first time a door is drawn, and all
 * instances share them after that.
 */
package ua.telretro.softwind.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import ua.telretro.softwind.Config;

@ParametersAreNonnullByDefault
public class ItemInZombieHandLayer<T extends LivingEntity, M extends EntityModel<T> & ArmedModel> extends RenderLayer<T, M> {
    /**
     * Null until the first door render, then built once from the tag; nothing in this class
     * rebuilds it.
     */
    private static Map<Item, ModelResourceLocation[]> DOOR_MODELS = null;

    private final ItemInHandRenderer itemInHandRenderer;
    private final BlockRenderDispatcher blockRenderer;

    /**
     * For each item in the tag, builds two model locations under the item's own registry id, each
     * with a fixed state string that differs only in half. If the tag is absent from the registry,
     * the map stays empty and renderDoorShield returns early on every call.
     */
    private void collectDoorModelResources() {
        DOOR_MODELS = new HashMap<>();
        BuiltInRegistries.f_257033_.m_203431_(ItemTags.f_13179_)
                .ifPresent(tag -> tag.m_203614_().forEach(itemHolder -> {
                    Item item = itemHolder.m_203334_();
                    ResourceLocation resourceLocation = BuiltInRegistries.f_257033_.m_7981_(item);
                    // Index 0 holds the upper half and index 1 the lower; renderDoorShield draws
                    // them in that order, moving down one unit between them.
                    ModelResourceLocation[] modelResourceLocations = new ModelResourceLocation[2];
                    modelResourceLocations[0] = new ModelResourceLocation(
                            resourceLocation.m_135827_(),
                            resourceLocation.m_135815_(),
                            "facing=north,half=upper,hinge=right,open=false,powered=false,waterlogged=false"
                    );
                    modelResourceLocations[1] = new ModelResourceLocation(
                            resourceLocation.m_135827_(),
                            resourceLocation.m_135815_(),
                            "facing=north,half=lower,hinge=right,open=false,powered=false,waterlogged=false"
                    );
                    DOOR_MODELS.put(item, modelResourceLocations);
                }));
    }

    public ItemInZombieHandLayer(RenderLayerParent<T, M> renderLayerParent, EntityRendererProvider.Context context) {
        super(renderLayerParent);
        this.itemInHandRenderer = context.m_234598_();
        this.blockRenderer = context.m_234597_();
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // flag is true when m_5737_ reports RIGHT; itemstack then holds m_21206_ and itemstack1
        // holds m_21205_, and it is the other way round otherwise. renderItem always draws
        // itemstack1 in the right arm and itemstack in the left, so with RIGHT reported, the
        // m_21205_ stack goes to the right arm.
        boolean flag = entity.m_5737_() == HumanoidArm.RIGHT;
        ItemStack itemstack = flag ? entity.m_21206_() : entity.m_21205_();
        ItemStack itemstack1 = flag ? entity.m_21205_() : entity.m_21206_();
        // When both stacks are empty, nothing is drawn and poseStack is not touched.
        if (!itemstack.m_41619_() || !itemstack1.m_41619_()) {
            poseStack.m_85836_();
            // The door check reads m_21205_ directly, not the arm-mapped stacks, and when it
            // matches, the other hand's stack is not drawn at all.
            if (entity.m_21205_().m_204117_(ItemTags.f_13179_)) {
                renderDoorShield(poseStack, multiBufferSource, packedLight, entity.m_21205_().m_41720_());
            } else {
                renderItem(poseStack, multiBufferSource, packedLight, entity, itemstack, itemstack1);
            }

            // This also undoes any transforms that renderDoorShield applied before one of its
            // early returns.
            poseStack.m_85849_();
        }
    }

    private void renderItem(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, T entity, ItemStack itemstack, ItemStack itemstack1) {
        // When the model's f_102610_ flag is set, the 0.75 offset and 0.5 factor are applied once
        // here, so they affect both arms drawn below.
        if (this.m_117386_().f_102610_) {
            poseStack.m_252880_(0.0F, 0.75F, 0.0F);
            poseStack.m_85841_(0.5F, 0.5F, 0.5F);
        }
        this.renderArmWithItem(entity, itemstack1, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, HumanoidArm.RIGHT, poseStack, multiBufferSource, packedLight);
        this.renderArmWithItem(entity, itemstack, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, HumanoidArm.LEFT, poseStack, multiBufferSource, packedLight);
    }

    private void renderDoorShield(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, Item item) {
        // The right-arm transform comes before the early returns below, so even a skipped door has
        // changed poseStack; only the caller's m_85849_ undoes that.
        this.m_117386_().m_6002_(HumanoidArm.RIGHT, poseStack);
        // Because the map is static, the first call from any instance fills it, and every other
        // instance reuses the result.
        if (DOOR_MODELS == null) {
            collectDoorModelResources();
        }
        if (DOOR_MODELS.isEmpty()) {
            return;
        }
        // Both factors are 1.0, so the step that uses them leaves the transform as it is.
        float scaleXY = 1.0F;
        float scaleZ = 1.0F;
        // Position offsets are tunable through the config values
        poseStack.m_252880_(0.815F + Config.FLOAT_1.get().floatValue(), 1.47F + Config.FLOAT_2.get().floatValue(), 0.1F);
        poseStack.m_85841_(scaleXY, scaleXY, scaleZ);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        ModelManager modelmanager = this.blockRenderer.m_110907_().m_110881_();
        // An item that was not in the tag when the map was built gets null here, so nothing is
        // drawn for it.
        ModelResourceLocation[] modelResourceLocations = DOOR_MODELS.get(item);
        if (modelResourceLocations == null || modelResourceLocations.length == 0) {
            return;
        }

        this.blockRenderer.m_110937_().m_111067_(
                poseStack.m_85850_(),
                multiBufferSource.m_6299_(Sheets.m_110790_()),
                null,
                modelmanager.m_119422_(modelResourceLocations[0]),
                1.0F, 1.0F, 1.0F,
                packedLight, OverlayTexture.f_118083_
        );
        // The lower half is placed one unit below the upper half, which pairs the two entries
        // built in collectDoorModelResources.
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        this.blockRenderer.m_110937_().m_111067_(
                poseStack.m_85850_(),
                multiBufferSource.m_6299_(Sheets.m_110790_()),
                null,
                modelmanager.m_119422_(modelResourceLocations[1]),
                1.0F, 1.0F, 1.0F,
                packedLight, OverlayTexture.f_118083_
        );
    }

    /**
     * Renders an item held in the given entity's arm.
     *
     * @param livingEntity The entity holding the item
     * @param itemStack The item to render
     * @param itemDisplayContext The display context to render the item in
     * @param humanoidArm The arm to render the item in
     * @param poseStack The pose stack to render with
     * @param multiBufferSource The buffer source to render with
     * @param packedLight The packed light to render with
     */
    protected void renderArmWithItem(LivingEntity livingEntity, ItemStack itemStack, ItemDisplayContext itemDisplayContext, HumanoidArm humanoidArm, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
        // Empty stacks are skipped, so an empty hand draws nothing and leaves poseStack as it was.
        if (!itemStack.m_41619_()) {
            poseStack.m_85836_();
            this.m_117386_().m_6002_(humanoidArm, poseStack);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            boolean flag = humanoidArm == HumanoidArm.LEFT;
            // The sideways offset is -1/16 for the left arm and +1/16 for the right, which mirrors
            // the item across the body; the 0.125 and -0.625 components are the same for both
            // arms.
            poseStack.m_252880_((float) (flag ? -1 : 1) / 16.0F, 0.125F, -0.625F);
            this.itemInHandRenderer.m_269530_(livingEntity, itemStack, itemDisplayContext, flag, poseStack, multiBufferSource, packedLight);
            poseStack.m_85849_();
        }
    }
}

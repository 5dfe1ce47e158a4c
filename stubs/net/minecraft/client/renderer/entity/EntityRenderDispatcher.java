// Stand-in for EntityRenderDispatcher (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final Minecraft minecraft;
    private final ItemRenderer itemRenderer;
    private final BlockRenderDispatcher blockRenderDispatcher;
    private final Font font;
    private final EntityModelSet entityModels;
    public Camera f_114358_;
    public Entity f_114359_;
    private Level level;
    private Quaternionf cameraOrientation = new Quaternionf();
    private boolean shouldRenderShadow = true;

    public EntityRenderDispatcher(Minecraft minecraft, ItemRenderer itemRenderer, BlockRenderDispatcher blockRenderDispatcher, Font font, EntityModelSet entityModels) {
        this.minecraft = minecraft;
        this.itemRenderer = itemRenderer;
        this.blockRenderDispatcher = blockRenderDispatcher;
        this.font = font;
        this.entityModels = entityModels;
    }

    public void m_114408_(Level level, Camera camera, Entity crosshairPickEntity) {
        this.level = level;
        this.f_114358_ = camera;
        this.f_114359_ = crosshairPickEntity;
        if (camera != null) this.cameraOrientation = new Quaternionf(camera.m_253121_());
    }

    public Quaternionf m_253208_() { return cameraOrientation; }
    public void m_252923_(Quaternionf orientation) { this.cameraOrientation = orientation; }
    public void m_114468_(boolean renderShadow) { this.shouldRenderShadow = renderShadow; }

    public double m_114471_(Entity entity) {
        // A null camera gives 0 here; the game has no such check.
        return this.f_114358_ == null ? 0.0D : this.f_114358_.m_90583_().m_82557_(entity.m_20182_());
    }

    /**
     * Always true here; the game asks the entity's renderer, which culls against the frustum.
     */
    public <E extends Entity> boolean shouldRender(E entity, Frustum frustum, double cameraX, double cameraY, double cameraZ) { return true; }

    /**
     * Draws nothing here; the game draws the entity through its renderer.
     */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float rotationYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {}
}

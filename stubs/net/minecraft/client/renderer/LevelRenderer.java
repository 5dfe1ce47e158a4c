// Stand-in for LevelRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexBuffer;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import org.joml.Matrix4f;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LevelRenderer implements AutoCloseable {
    private static final Logger f_109453_ = LoggerFactory.getLogger(LevelRenderer.class);
    private static final ResourceLocation f_109454_ = ResourceLocation.withDefaultNamespace("textures/environment/moon_phases.png");
    private static final ResourceLocation f_109455_ = ResourceLocation.withDefaultNamespace("textures/environment/sun.png");
    private final Minecraft f_109461_;
    private ClientLevel f_109465_;
    private VertexBuffer f_109471_;
    private VertexBuffer f_109472_;
    private VertexBuffer f_109473_;
    private int f_109477_;
    private int allChangedCount;
    private Matrix4f cullProjection;

    public LevelRenderer(Minecraft minecraft) { this.f_109461_ = minecraft; }

    public void m_109701_(ClientLevel level) {
        this.f_109465_ = level;
        if (level != null) {
            this.f_109471_ = new VertexBuffer();
            this.f_109472_ = new VertexBuffer();
            this.f_109473_ = new VertexBuffer();
        }
    }

    public void m_109823_() { ++this.f_109477_; }

    /**
     * Only counts calls here; the game throws away and rebuilds every loaded chunk section.
     */
    public void m_109818_() { ++this.allChangedCount; }

    public int allChangedCount() { return allChangedCount; }

    /**
     * Only keeps the projection; the game builds a view frustum from the pose, camera position and
     * projection.
     */
    public void m_253210_(PoseStack poseStack, Vec3 cameraPosition, Matrix4f projectionMatrix) { this.cullProjection = projectionMatrix; }

    public void prepareCullFrustum(PoseStack poseStack, Vec3 cameraPosition, Matrix4f projectionMatrix) { this.m_253210_(poseStack, cameraPosition, projectionMatrix); }

    public void renderSky(PoseStack poseStack, Matrix4f projectionMatrix, float partialTick, Camera camera, boolean isFoggy, Runnable setupFog) {
        this.m_202423_(poseStack, projectionMatrix, partialTick, camera, isFoggy, setupFog);
    }

    public void m_202423_(PoseStack poseStack, Matrix4f projectionMatrix, float partialTick, Camera camera, boolean isFoggy, Runnable setupFog) {
        // Only fog setup runs here; the game also draws the sky, sun, moon and stars.
        setupFog.run();
    }

    protected boolean m_234310_(Camera camera) { return false; }

    protected void m_109780_(PoseStack poseStack) {}

    @Override
    public void close() {}
}

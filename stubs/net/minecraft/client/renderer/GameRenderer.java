// Stand-in for GameRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.MapRenderer;
import net.minecraft.world.entity.Entity;
import org.joml.Matrix4f;

public class GameRenderer implements AutoCloseable {
    private static final ShaderInstance POSITION_SHADER = new ShaderInstance("position");
    private static final ShaderInstance POSITION_COLOR_SHADER = new ShaderInstance("position_color");
    private static final ShaderInstance POSITION_TEX_SHADER = new ShaderInstance("position_tex");
    private static final ShaderInstance POSITION_TEX_COLOR_SHADER = new ShaderInstance("position_tex_color");
    final Minecraft f_109059_;
    private final Camera f_109054_ = new Camera();
    private final LightTexture f_109074_;
    private final MapRenderer f_109075_ = new MapRenderer();
    private final ItemInHandRenderer f_109055_;
    private float f_109077_ = 1.0F;
    private float f_109078_;
    private float f_109079_;
    private float f_109080_;

    public GameRenderer(Minecraft minecraft) {
        this.f_109059_ = minecraft;
        this.f_109074_ = new LightTexture(this, minecraft);
        this.f_109055_ = new ItemInHandRenderer(minecraft, minecraft.m_91291_());
    }

    public Camera m_109153_() { return f_109054_; }
    public LightTexture m_109154_() { return f_109074_; }
    public MapRenderer m_109151_() { return f_109075_; }
    public ItemInHandRenderer itemInHandRenderer() { return f_109055_; }
    public Minecraft m_172797_() { return f_109059_; }
    public float m_109131_() { return f_109077_; }

    public static ShaderInstance m_172757_() { return POSITION_SHADER; }
    public static ShaderInstance m_172811_() { return POSITION_COLOR_SHADER; }
    public static ShaderInstance m_172817_() { return POSITION_TEX_SHADER; }
    public static ShaderInstance m_172814_() { return POSITION_TEX_COLOR_SHADER; }
    public static ShaderInstance m_172808_() { return POSITION_SHADER; }

    public void m_109089_(float partialTick, long finishTimeNano, PoseStack poseStack) { this.renderLevel(partialTick, finishTimeNano, poseStack); }

    // A plain projection (the identity) goes onto the pose and to the culling.
    public void renderLevel(float partialTick, long finishTimeNano, PoseStack poseStack) {
        this.f_109074_.m_109881_(partialTick);
        Matrix4f projection = new Matrix4f();
        poseStack.mulPoseMatrix(projection);
        this.f_109059_.f_91060_.prepareCullFrustum(poseStack, this.f_109054_.m_90583_(), projection);
    }

    public void pick(float partialTick) {
        Entity entity = this.f_109059_.m_91288_();
        // Fixed reach of 5 and a block-only ray here; the game takes the reach from the game mode
        // and also looks for entities in range.
        if (entity != null) this.f_109059_.f_91077_ = entity.pick(5.0D, partialTick, false);
    }

    /**
     * Empty body here, so nothing is drawn; in the game this method renders the whole frame, level
     * and GUI included.
     */
    public void m_109093_(float partialTick, long nanoTime, boolean renderLevel) {}

    @Override
    public void close() {}
}

// Stand-in for LightTexture (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.platform.NativeImage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

public class LightTexture implements AutoCloseable {
    public static final int f_173040_ = 15728880;
    public static final int f_173043_ = 15728640;
    private final DynamicTexture f_109870_;
    private final DynamicTexture lightTexture;
    private final NativeImage f_109871_;
    private final ResourceLocation f_109872_;
    private boolean f_109873_;
    private final GameRenderer f_109875_;
    private final Minecraft f_109876_;

    public LightTexture(GameRenderer gameRenderer, Minecraft minecraft) {
        this.f_109875_ = gameRenderer;
        this.f_109876_ = minecraft;
        this.f_109870_ = new DynamicTexture(16, 16, false);
        this.lightTexture = this.f_109870_;
        this.f_109872_ = minecraft.m_91097_().m_118490_("light_map", this.f_109870_);
        this.f_109871_ = this.f_109870_.m_117991_();
        for (int y = 0; y < 16; ++y) {
            for (int x = 0; x < 16; ++x) this.f_109871_.m_84988_(x, y, -1);
        }
        this.f_109870_.m_117985_();
    }

    public void m_109880_() { this.f_109873_ = true; }

    /**
     * Empty here; in the game these two switch the light map texture off and on for drawing.
     */
    public void m_109891_() {}
    public void m_109896_() {}

    public void m_109881_(float partialTicks) { this.updateLightTexture(partialTicks); }

    public void updateLightTexture(float partialTicks) {
        if (this.f_109873_) {
            this.f_109873_ = false;
            // Only re-uploads the image; the game first recomputes all 256 pixels from sky
            // darkness, block light and gamma.
            this.f_109870_.m_117985_();
        }
    }

    private static void m_252983_(Vector3f color) {
        color.set(Math.max(0.0F, Math.min(1.0F, color.x())), Math.max(0.0F, Math.min(1.0F, color.y())), Math.max(0.0F, Math.min(1.0F, color.z())));
    }

    public static int m_109885_(int blockLight, int skyLight) { return blockLight << 4 | skyLight << 20; }
    public static int m_109883_(int packed) { return packed >> 4 & 0xFFFF; }
    public static int m_109894_(int packed) { return packed >> 20 & 0xFFFF; }

    @Override
    public void close() { this.f_109870_.close(); }
}

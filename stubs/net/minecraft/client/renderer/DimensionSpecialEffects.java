// Stand-in for DimensionSpecialEffects (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import org.joml.Matrix4f;

public abstract class DimensionSpecialEffects {
    private final float cloudLevel;
    private final boolean hasGround;
    private final SkyType skyType;
    private final boolean forceBrightLightmap;
    private final boolean constantAmbientLight;

    public DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) {
        this.cloudLevel = cloudLevel;
        this.hasGround = hasGround;
        this.skyType = skyType;
        this.forceBrightLightmap = forceBrightLightmap;
        this.constantAmbientLight = constantAmbientLight;
    }

    public float m_108871_() { return cloudLevel; }
    public boolean m_108882_() { return hasGround; }
    public SkyType m_108883_() { return skyType; }
    public boolean m_108884_() { return forceBrightLightmap; }
    public boolean m_108885_() { return constantAmbientLight; }

    /**
     * Always null here; the game's base version gives a sunrise or sunset colour when the sun is
     * near the horizon.
     */
    public float[] m_7518_(float timeOfDay, float partialTick) { return null; }

    public boolean renderSky(ClientLevel level, int ticks, float partialTick, PoseStack poseStack, Camera camera, Matrix4f projectionMatrix, boolean isFoggy, Runnable setupFog) {
        return false;
    }

    public enum SkyType {
        NONE, NORMAL, END
    }

    public static class OverworldEffects extends DimensionSpecialEffects {
        public OverworldEffects() { super(192.0F, true, SkyType.NORMAL, false, false); }
    }

    public static class EndEffects extends DimensionSpecialEffects {
        public EndEffects() { super(Float.NaN, false, SkyType.END, true, false); }
    }

    public static class NetherEffects extends DimensionSpecialEffects {
        public NetherEffects() { super(Float.NaN, true, SkyType.NONE, false, true); }
    }
}

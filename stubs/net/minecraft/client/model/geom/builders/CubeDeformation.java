// Stand-in for CubeDeformation (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public static final CubeDeformation f_171458_ = new CubeDeformation(0.0F);
    final float growX;
    final float growY;
    final float growZ;

    public CubeDeformation(float growX, float growY, float growZ) {
        this.growX = growX;
        this.growY = growY;
        this.growZ = growZ;
    }

    public CubeDeformation(float grow) { this(grow, grow, grow); }

    public CubeDeformation m_171469_(float grow) { return new CubeDeformation(this.growX + grow, this.growY + grow, this.growZ + grow); }
    public CubeDeformation m_171471_(float x, float y, float z) { return new CubeDeformation(this.growX + x, this.growY + y, this.growZ + z); }
}

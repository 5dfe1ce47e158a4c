// Stand-in for CubeListBuilder (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    private final List<Cube> cubes = new ArrayList<>();
    private int xTexOffs;
    private int yTexOffs;
    private boolean mirror;

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }

    public CubeListBuilder m_171514_(int x, int y) { this.xTexOffs = x; this.yTexOffs = y; return this; }
    public CubeListBuilder m_171480_() { return this.m_171555_(true); }
    public CubeListBuilder m_171555_(boolean mirror) { this.mirror = mirror; return this; }

    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation deformation) {
        this.cubes.add(new Cube(null, xTexOffs, yTexOffs, x, y, z, w, h, d, deformation, mirror));
        return this;
    }

    public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) { return this.m_171488_(x, y, z, w, h, d, CubeDeformation.f_171458_); }

    public CubeListBuilder m_171506_(float x, float y, float z, float w, float h, float d, boolean mirror) {
        this.cubes.add(new Cube(null, xTexOffs, yTexOffs, x, y, z, w, h, d, CubeDeformation.f_171458_, mirror));
        return this;
    }

    public CubeListBuilder m_171517_(String comment, float x, float y, float z, int w, int h, int d, CubeDeformation deformation, int u, int v) {
        this.cubes.add(new Cube(comment, u, v, x, y, z, w, h, d, deformation, mirror));
        return this;
    }

    /**
     * The last two arguments are ignored in this stub; in the game they scale the box's texture
     * mapping.
     */
    public CubeListBuilder m_171496_(float x, float y, float z, float w, float h, float d, CubeDeformation deformation, float u, float v) { return this.m_171488_(x, y, z, w, h, d, deformation); }

    public List<Cube> m_171557_() { return List.copyOf(cubes); }

    public record Cube(String comment, int u, int v, float x, float y, float z, float width, float height, float depth, CubeDeformation deformation, boolean mirror) {}
}

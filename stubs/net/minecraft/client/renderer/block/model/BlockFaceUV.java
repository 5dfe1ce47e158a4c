// Stand-in for BlockFaceUV (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.block.model;

public class BlockFaceUV {
    public float[] f_111387_;
    public final int f_111388_;

    public BlockFaceUV(float[] uvs, int rotation) {
        this.f_111387_ = uvs;
        this.f_111388_ = rotation;
    }
}

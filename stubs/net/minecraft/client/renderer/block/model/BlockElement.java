// Stand-in for BlockElement (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.block.model;

import java.util.Map;
import net.minecraft.core.Direction;
import org.joml.Vector3f;

public class BlockElement {
    public final Vector3f f_111308_;
    public final Vector3f f_111309_;
    public final Map<Direction, BlockElementFace> f_111310_;
    public final Object f_111311_;
    public final boolean f_111312_;

    public BlockElement(Vector3f from, Vector3f to, Map<Direction, BlockElementFace> faces, Object rotation, boolean shade) {
        this.f_111308_ = from;
        this.f_111309_ = to;
        // Faces kept as given; the game also fills missing face UVs from the bounds.
        this.f_111310_ = faces;
        this.f_111311_ = rotation;
        this.f_111312_ = shade;
    }
}

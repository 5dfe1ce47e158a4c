// Stand-in for FaceBakery (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

public class FaceBakery {
    public BakedQuad m_111600_(Vector3f from, Vector3f to, BlockElementFace face, TextureAtlasSprite sprite, Direction direction, ModelState modelState, Object rotation, boolean shade, ResourceLocation modelLocation) {
        // Ignores direction, face UVs, rotation and model state: corners span x and y at from.z
        // with no texture coordinates, unlike the game.
        int[] vertices = new int[32];
        float[] corners = {from.x(), from.y(), from.z(), to.x(), to.y(), to.z()};
        for (int i = 0; i < 4; i++) {
            vertices[i * 8] = Float.floatToRawIntBits(corners[(i & 1) == 0 ? 0 : 3] / 16.0F);
            vertices[i * 8 + 1] = Float.floatToRawIntBits(corners[(i & 2) == 0 ? 1 : 4] / 16.0F);
            vertices[i * 8 + 2] = Float.floatToRawIntBits(corners[2] / 16.0F);
            vertices[i * 8 + 3] = -1;
        }
        return new BakedQuad(vertices, face.f_111355_, direction, sprite, shade);
    }
}

package ua.telretro.softwind.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.model.BlockElement;
import net.minecraft.client.renderer.block.model.BlockElementFace;
import net.minecraft.client.renderer.block.model.BlockFaceUV;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.core.Direction;

import org.joml.Vector3f;

/**
 * Side faces of generated (flat) item models without seams: every opaque pixel edge that borders
 * a transparent pixel, or the sprite's border, gets its own one-pixel-deep face. Each face is
 * stretched a little past its pixel so neighbouring faces overlap, and samples only the middle of
 * its pixel so no colour bleeds in from the next one. The first frame decides.
 */
public class FixItemModel {
    /**
     * How far, in model units, a side face reaches past its pixel at both ends.
     */
    private static final float OVERLAP = 0.008F;
    /**
     * Part of a pixel's UV cut away at each edge.
     */
    private static final float UV_INSET = 0.25F;

    public static List<BlockElement> createSideElements(SpriteContents spriteContents, String texture, int tintIndex) {
        int width = spriteContents.m_246492_();
        int height = spriteContents.m_245330_();
        // Model units per pixel. For example, a 16-wide sprite gives 1 and a 32-wide sprite gives
        // 0.5.
        float pixelX = 16.0F / width;
        float pixelY = 16.0F / height;
        List<BlockElement> elements = new ArrayList<>();
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // Pixels the check reports for frame 0 get no faces.
                if (spriteContents.m_245970_(0, x, y)) continue;
                float left = x * pixelX;
                float right = left + pixelX;
                // Sprite rows count down from the top while model Y counts up, so row 0 sits at
                // the top edge, 16.
                float top = 16.0F - y * pixelY;
                float bottom = top - pixelY;
                // UVs are in 0 to 16 units. For example, pixel x = 3 of a 16-wide sprite samples
                // 3.25 to 3.75.
                float[] uv = {
                    (x + UV_INSET) * pixelX, (y + UV_INSET) * pixelY,
                    (x + 1 - UV_INSET) * pixelX, (y + 1 - UV_INSET) * pixelY
                };
                // The border test comes first, so no neighbour outside the sprite is ever read.
                if (y == 0 || spriteContents.m_245970_(0, x, y - 1)) {
                    elements.add(side(left - OVERLAP, top, right + OVERLAP, top, Direction.UP, texture, tintIndex, uv));
                }
                if (y == height - 1 || spriteContents.m_245970_(0, x, y + 1)) {
                    elements.add(side(left - OVERLAP, bottom, right + OVERLAP, bottom, Direction.DOWN, texture, tintIndex, uv));
                }
                if (x == 0 || spriteContents.m_245970_(0, x - 1, y)) {
                    // Vertical faces are stretched in Y and horizontal faces in X, each by OVERLAP
                    // at both ends.
                    elements.add(side(left, bottom - OVERLAP, left, top + OVERLAP, Direction.WEST, texture, tintIndex, uv));
                }
                if (x == width - 1 || spriteContents.m_245970_(0, x + 1, y)) {
                    elements.add(side(right, bottom - OVERLAP, right, top + OVERLAP, Direction.EAST, texture, tintIndex, uv));
                }
            }
        }
        return elements;
    }

    /**
     * A flat element from (x0, y0) to (x1, y1), one pixel deep around the model's middle plane,
     * with its one face pointing at facing.
     */
    private static BlockElement side(float x0, float y0, float x1, float y1, Direction facing, String texture, int tintIndex, float[] uv) {
        // The UV array is copied, so no two faces share one.
        BlockElementFace face = new BlockElementFace(null, tintIndex, texture, new BlockFaceUV(uv.clone(), 0));
        return new BlockElement(new Vector3f(x0, y0, 7.5F), new Vector3f(x1, y1, 8.5F), Map.of(facing, face), null, true);
    }
}

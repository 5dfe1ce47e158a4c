// Stand-in for ItemModelGenerator (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.texture.SpriteContents;

public class ItemModelGenerator {
    private List<BlockElement> createSideElements(SpriteContents sprite, String texture, int tintIndex) {
        return this.m_245792_(sprite, texture, tintIndex);
    }

    /**
     * Empty list; the game builds edge elements from the sprite's pixels.
     */
    private List<BlockElement> m_245792_(SpriteContents sprite, String texture, int tintIndex) { return new ArrayList<>(); }

    public List<BlockElement> sideElements(SpriteContents sprite, String texture, int tintIndex) { return this.createSideElements(sprite, texture, tintIndex); }
}

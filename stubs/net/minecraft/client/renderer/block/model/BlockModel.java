// Stand-in for BlockModel (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.block.model;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class BlockModel {
    public String f_111416_ = "";
    private final ResourceLocation parentLocation;
    private final List<BlockElement> elements;

    public BlockModel(ResourceLocation parentLocation, List<BlockElement> elements) {
        this.parentLocation = parentLocation;
        this.elements = elements;
    }

    public ResourceLocation getParentLocation() { return parentLocation; }

    /**
     * Own elements only; the game falls back to the parent's when empty.
     */
    public List<BlockElement> m_111436_() { return elements; }
}

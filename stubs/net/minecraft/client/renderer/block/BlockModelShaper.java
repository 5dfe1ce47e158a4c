// Stand-in for BlockModelShaper (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.block;

import net.minecraft.client.resources.model.ModelManager;

public class BlockModelShaper {
    private final ModelManager modelManager;

    public BlockModelShaper(ModelManager modelManager) { this.modelManager = modelManager; }

    public ModelManager m_110881_() { return modelManager; }
}

// Stand-in for BlockRenderDispatcher (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    private final BlockModelShaper blockModelShaper;
    private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();

    public BlockRenderDispatcher(ModelManager modelManager) { this.blockModelShaper = new BlockModelShaper(modelManager); }

    public BlockModelShaper m_110907_() { return blockModelShaper; }
    public ModelBlockRenderer m_110937_() { return modelRenderer; }

    // What was drawn as a single block, in order.
    private final java.util.List<BlockState> rendered = new java.util.ArrayList<>();
    public java.util.List<BlockState> standinRendered() { return rendered; }

    /**
     * Only records the state; the game chooses the block's render shape and draws its model or
     * block entity.
     */
    public void m_110912_(BlockState state, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) { rendered.add(state); }
}

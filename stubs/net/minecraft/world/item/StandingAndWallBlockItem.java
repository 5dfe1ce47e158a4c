// Stand-in for net.minecraft.world.item.StandingAndWallBlockItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

/**
 * No placement logic chooses between the standing and wall block here; the game's class picks by
 * the clicked face.
 */
public class StandingAndWallBlockItem extends BlockItem {
    protected final Block wallBlock;
    private final Direction attachmentDirection;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Item.Properties properties, Direction attachmentDirection) {
        super(block, properties);
        this.wallBlock = wallBlock;
        this.attachmentDirection = attachmentDirection;
    }

    public Direction getAttachmentDirection() {
        return this.attachmentDirection;
    }

    @Override
    public void registerBlocks(Map<Block, Item> blockToItemMap, Item item) {
        super.registerBlocks(blockToItemMap, item);
        blockToItemMap.put(this.wallBlock, item);
    }
}

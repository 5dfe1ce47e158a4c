// Stand-in for net.minecraft.world.item.PlaceOnWaterBlockItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/**
 * Unlike the game, this places nothing on water.
 */
public class PlaceOnWaterBlockItem extends BlockItem {
    public PlaceOnWaterBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}

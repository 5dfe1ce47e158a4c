// Stand-in for net.minecraft.world.item.ItemNameBlockItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public String m_5524_() {
        return this.getOrCreateDescriptionId();
    }
}

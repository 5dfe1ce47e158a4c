// Stand-in for net.minecraft.world.item.AxeItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;

public class AxeItem extends DiggerItem {
    /**
     * Starts empty here; the game fills it with wood-to-stripped pairs.
     */
    protected static Map<Block, Block> STRIPPABLES = new HashMap<>();

    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(attackDamage, attackSpeed, tier, BlockTags.f_144280_, properties);
    }

    public static Map<Block, Block> strippables() {
        return STRIPPABLES;
    }
}

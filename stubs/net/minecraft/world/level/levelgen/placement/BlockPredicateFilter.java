// Stand-in for net.minecraft.world.level.levelgen.placement.BlockPredicateFilter (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public class BlockPredicateFilter extends PlacementModifier {
    public final BlockPredicate predicate;

    private BlockPredicateFilter(BlockPredicate predicate) {
        super("block_predicate_filter");
        this.predicate = predicate;
    }

    public static BlockPredicateFilter m_191576_(BlockPredicate predicate) { return new BlockPredicateFilter(predicate); }
}

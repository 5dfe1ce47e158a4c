/*
 * Builds block loot tables for six blocks from the Blocks class. m_245660_ registers three of them
 * through the one-argument m_245724_, two through hand-built tables whose dropped item depends on
 * ModBlockStateProperties.VILLAGER, and one through m_246481_ with createDecoratedPotTable.
 * getKnownBlocks returns exactly these six, which the superclass checks against the tables it was
 * given, so the two lists must change together.
 */
package ua.telretro.softwind.data.provider;

import java.util.Collections;
import java.util.Set;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.entries.LootTableReference;
import net.minecraft.world.level.storage.loot.functions.CopyNbtFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.providers.nbt.ContextNbtProvider;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.data.ModBuiltInLootTables;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.server.ModBlockStateProperties;

public class VanillaBlockLootTableProvider extends BlockLootSubProvider {
    /**
     * Empty, so the superclass helpers treat no item as explosion resistant.
     */
    private static final Set<Item> EXPLOSION_RESISTANT = Collections.emptySet();

    public VanillaBlockLootTableProvider() {
        super(EXPLOSION_RESISTANT, FeatureFlags.f_244332_);
    }

    /**
     * Called by the superclass during generation; each block handled here must also be returned by
     * getKnownBlocks.
     */
    @Override
    protected void m_245660_() {
        // Each of these three blocks is passed to m_245724_ with no table of its own, so the
        // superclass helper builds it.
        this.m_245724_(Blocks.f_50182_);
        this.m_245724_(Blocks.f_50180_);
        this.m_245724_(Blocks.f_50181_);

        // Two pools, each rolled once (ConstantValue 1.0), each holding one item behind a block
        // state condition. Both conditions require f_61391_ to be HEAD, so only the head half can
        // drop anything. VILLAGER false gives Items.f_42570_, and VILLAGER true gives ROUGH_BED.
        // Breaking the head half with VILLAGER true fails the first pool and passes the second,
        // giving one ROUGH_BED; breaking the foot half fails both pools and gives nothing.
        this.m_247577_(
                Blocks.f_50028_, LootTable.m_79147_()
                        .m_79161_(
                                LootPool.m_79043_()
                                        .m_165133_(ConstantValue.m_165692_(1.0F))
                                        .m_79076_(
                                                LootItem.m_79579_(Items.f_42570_)
                                                        .m_79080_(
                                                                LootItemBlockStatePropertyCondition.m_81769_(Blocks.f_50028_)
                                                                        .m_81784_(
                                                                                StatePropertiesPredicate.Builder.m_67693_()
                                                                                        .m_67703_(ModBlockStateProperties.VILLAGER, false)
                                                                                        .m_67697_(BlockStateProperties.f_61391_, BedPart.HEAD)
                                                                        )
                                                        )
                                        )

                        )
                        .m_79161_(
                                LootPool.m_79043_()
                                        .m_165133_(ConstantValue.m_165692_(1.0F))
                                        .m_79076_(
                                                LootItem.m_79579_(ModItems.ROUGH_BED.get())
                                                        .m_79080_(
                                                                LootItemBlockStatePropertyCondition.m_81769_(Blocks.f_50028_)
                                                                        .m_81784_(
                                                                                StatePropertiesPredicate.Builder.m_67693_()
                                                                                        .m_67703_(ModBlockStateProperties.VILLAGER, true)
                                                                                        .m_67697_(BlockStateProperties.f_61391_, BedPart.HEAD)
                                                                        )
                                                        )
                                        )
                        )
        );

        // Same two-pool layout for Blocks.f_50018_, with Items.f_42507_ as the non-villager drop;
        // the two bed tables differ only in block and item, so edits to one usually belong in the
        // other too.
        this.m_247577_(
                Blocks.f_50018_, LootTable.m_79147_()
                        .m_79161_(
                                LootPool.m_79043_()
                                        .m_165133_(ConstantValue.m_165692_(1.0F))
                                        .m_79076_(
                                                LootItem.m_79579_(Items.f_42507_)
                                                        .m_79080_(
                                                                LootItemBlockStatePropertyCondition.m_81769_(Blocks.f_50018_)
                                                                        .m_81784_(
                                                                                StatePropertiesPredicate.Builder.m_67693_()
                                                                                        .m_67703_(ModBlockStateProperties.VILLAGER, false)
                                                                                        .m_67697_(BlockStateProperties.f_61391_, BedPart.HEAD)
                                                                        )
                                                        )
                                        )

                        )
                        .m_79161_(
                                LootPool.m_79043_()
                                        .m_165133_(ConstantValue.m_165692_(1.0F))
                                        .m_79076_(
                                                LootItem.m_79579_(ModItems.ROUGH_BED.get())
                                                        .m_79080_(
                                                                LootItemBlockStatePropertyCondition.m_81769_(Blocks.f_50018_)
                                                                        .m_81784_(
                                                                                StatePropertiesPredicate.Builder.m_67693_()
                                                                                        .m_67703_(ModBlockStateProperties.VILLAGER, true)
                                                                                        .m_67697_(BlockStateProperties.f_61391_, BedPart.HEAD)
                                                                        )
                                                        )
                                        )
                        )
        );

        // m_246481_ takes a function from block to table builder; createDecoratedPotTable receives
        // Blocks.f_271197_ as its block argument.
        this.m_246481_(Blocks.f_271197_, this::createDecoratedPotTable);
    }

    /**
     * Two single-roll pools guarded by opposite values of f_276520_, so at most one of them yields
     * per break. With true, the entries come from the referenced table
     * ModBuiltInLootTables.DECORATED_POD. With false, the block itself drops. The block parameter
     * is used only for the dropped item; both conditions name Blocks.f_271197_ directly.
     */
    private LootTable.Builder createDecoratedPotTable(Block block) {
        // The cast on the second entry lets m_79078_ be chained after m_79080_, whose return type
        // is not LootPoolSingletonContainer.Builder. That function copies the "sherds" tag from
        // the NBT source ContextNbtProvider.f_165562_ into "BlockEntityTag.sherds" on the dropped
        // item, so the item carries the same sherds when placed again.
        return LootTable.m_79147_()
                // The "if true" branch
                .m_79161_(
                        LootPool.m_79043_()
                                .m_165133_(ConstantValue.m_165692_(1.0F))
                                .m_79076_(
                                        LootTableReference.m_79776_(ModBuiltInLootTables.DECORATED_POD)
                                                .m_79080_(
                                                        LootItemBlockStatePropertyCondition.m_81769_(Blocks.f_271197_)
                                                                .m_81784_(
                                                                        StatePropertiesPredicate.Builder.m_67693_()
                                                                                .m_67703_(BlockStateProperties.f_276520_, true)
                                                                )
                                                )
                                )
                )
                .m_79161_(
                        LootPool.m_79043_()
                                .m_165133_(ConstantValue.m_165692_(1.0F))
                                .m_79076_(
                                        ((LootPoolSingletonContainer.Builder) LootItem.m_79579_(block)
                                                .m_79080_(
                                                        LootItemBlockStatePropertyCondition.m_81769_(Blocks.f_271197_)
                                                                .m_81784_(
                                                                        StatePropertiesPredicate.Builder.m_67693_()
                                                                                .m_67703_(BlockStateProperties.f_276520_, false)
                                                                )
                                                )
                                        )
                                                .m_79078_(CopyNbtFunction.m_165180_(ContextNbtProvider.f_165562_).m_80279_("sherds", "BlockEntityTag.sherds"))
                                )
                );
    }

    /**
     * Set.of throws IllegalArgumentException on a duplicate element, so listing a block twice
     * fails when this is called; the order is not significant.
     */
    @NotNull
    @Override
    protected Iterable<Block> getKnownBlocks() {
        return Set.of(Blocks.f_50182_, Blocks.f_50180_, Blocks.f_50181_, Blocks.f_50028_, Blocks.f_50018_, Blocks.f_271197_);
    }
}

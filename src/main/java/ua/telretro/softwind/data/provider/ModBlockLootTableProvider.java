/*
 * Builds the block loot tables that the data run writes for the softwind blocks. The constructor
 * gives BlockLootSubProvider the explosion-resistant item set and FeatureFlags.f_244332_. The base
 * class then calls m_245660_, which gives each block a table in one of three ways: a helper taking
 * only the block, m_246481_ with a function from block to table, or m_247577_ with a table built
 * inline. Two local builders, createOreDrop and createCageBoxDrop, supply the custom tables for
 * the stone ores and the cage box. getKnownBlocks tells the base class which blocks it should find
 * tables for.
 */
package ua.telretro.softwind.data.provider;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.CopyNbtFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.functions.SetNbtFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.providers.nbt.ContextNbtProvider;
import net.minecraft.world.level.storage.loot.providers.number.BinomialDistributionGenerator;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.server.ModBlockStateProperties;

public class ModBlockLootTableProvider extends BlockLootSubProvider {

    /**
     * Holds items, not blocks, because each block is mapped through ItemLike::m_5456_;
     * ENDERMAN_HEAD is the only member. The get() runs when the class is initialised, so this
     * class must not load before the SwBlocks entries are registered, or the RegistryObject lookup
     * fails.
     */
    private static final Set<Item> EXPLOSION_RESISTANT = Stream.of(
            SwBlocks.ENDERMAN_HEAD.get()
    ).map(ItemLike::m_5456_).collect(Collectors.toSet());

    public ModBlockLootTableProvider() {
        super(EXPLOSION_RESISTANT, FeatureFlags.f_244332_);
    }

    /**
     * Every block that getKnownBlocks reports should be given a table somewhere in this method. A
     * block left out makes the base class stop the data run.
     */
    @Override
    protected void m_245660_() {
        // Blocks passed to m_245724_ here and throughout the wood sets below get a table built
        // from the block alone, with no extra arguments.
        m_245724_(SwBlocks.CLOTH.get());
        m_245724_(SwBlocks.FEATHER_BLOCK.get());
        m_245724_(SwBlocks.FAN_BLOCK.get());
        m_245724_(SwBlocks.PIPE.get());

        m_245724_(SwBlocks.CARVED_MELON.get());
        m_245724_(SwBlocks.JACK_MELON_LANTERN.get());
        m_245724_(SwBlocks.TRUE_MELON.get());
        m_245724_(SwBlocks.CARVED_TRUE_MELON.get());
        m_245724_(SwBlocks.JACK_TRUE_MELON_LANTERN.get());
        m_245724_(SwBlocks.CHERRY_LEAF_CARPET.get());
        m_245724_(SwBlocks.JACARANDA_LEAF_CARPET.get());
        m_245724_(SwBlocks.SULFUR.get());
        m_245724_(SwBlocks.POTENT_SULFUR.get());
        m_245724_(SwBlocks.OBSIDIAN_PRESSURE_PLATE.get());
        m_245724_(SwBlocks.PEDESTAL.get());
        // ENDERMAN_HEAD is the block placed in EXPLOSION_RESISTANT. Its wall variant on the next
        // line gets its own table and is not in that set.
        m_245724_(SwBlocks.ENDERMAN_HEAD.get());
        m_245724_(SwBlocks.ENDERMAN_WALL_HEAD.get());
        m_245724_(SwBlocks.ENDER_EYE_JAR.get());

        // m_246125_ pairs the block with a separate item, here Items.f_41852_. The same form is
        // used later for SWEET_BERRY_BUSH with its ModItems item.
        m_246125_(SwBlocks.LEAF_LITTER.get(), Items.f_41852_);

        // Gives m_245178_ the property DoublePlantBlock.f_52858_ and the value
        // DoubleBlockHalf.LOWER, so the table depends on which half of the two-block plant is
        // broken.
        m_246481_(SwBlocks.BIG_DANDELION.get(),
                block -> m_245178_(block,
                        DoublePlantBlock.f_52858_,
                        DoubleBlockHalf.LOWER
                ));
        // ALPHA_GRASS_BLOCK's table is built by m_245514_ with the vanilla block Blocks.f_50493_
        // as its second argument.
        m_246481_(SwBlocks.ALPHA_GRASS_BLOCK.get(),
                block -> m_245514_(block,
                        Blocks.f_50493_
                ));
        // Each leaves block goes through m_246047_ with a sapling and the inherited field
        // f_244509_. Most pass the sapling of their own wood type from SwBlocks.
        // YELLOW_BIRCH_LEAVES and FALLING_LEAVES pass vanilla Blocks fields instead.
        m_246481_(SwBlocks.FLOWERING_OAK_LEAVES.get(),
                block -> m_246047_(block,
                        SwBlocks.FLOWERING_OAK_SAPLING.get(),
                        f_244509_
                ));
        m_246481_(SwBlocks.YELLOW_BIRCH_LEAVES.get(),
                block -> m_246047_(block,
                        Blocks.f_50748_,
                        f_244509_
                ));
        m_246481_(SwBlocks.FALLING_LEAVES.get(),
                block -> m_246047_(block,
                        Blocks.f_50746_,
                        f_244509_
                ));
        m_246481_(SwBlocks.PALM_LEAVES.get(),
                block -> m_246047_(block,
                        SwBlocks.PALM_SAPLING.get(),
                        f_244509_
                ));
        m_246481_(SwBlocks.ALPHA_LEAVES.get(),
                block -> m_246047_(block,
                        SwBlocks.ALPHA_SAPLING.get(),
                        f_244509_
                ));
        m_246481_(SwBlocks.JACARANDA_LEAVES.get(),
                block -> m_246047_(block,
                        SwBlocks.JACARANDA_SAPLING.get(),
                        f_244509_
                ));
        m_245724_(SwBlocks.JACARANDA_LOG.get());
        m_245724_(SwBlocks.STRIPPED_JACARANDA_LOG.get());
        m_245724_(SwBlocks.JACARANDA_PLANKS.get());
        // Slabs and doors use the instance method references m_247233_ and m_247398_, because
        // m_246481_ takes a function from the block to its table. The same pattern repeats in
        // every wood set and for the lapis slab.
        m_246481_(SwBlocks.JACARANDA_SLAB.get(), this::m_247233_);
        m_245724_(SwBlocks.JACARANDA_STAIRS.get());
        m_245724_(SwBlocks.JACARANDA_FENCE.get());
        m_245724_(SwBlocks.JACARANDA_GATE.get());
        m_246481_(SwBlocks.JACARANDA_DOOR.get(), this::m_247398_);
        m_245724_(SwBlocks.JACARANDA_TRAPDOOR.get());
        m_245724_(SwBlocks.JACARANDA_PRESSURE_PLATE.get());
        m_245724_(SwBlocks.JACARANDA_BUTTON.get());
        m_245724_(SwBlocks.JACARANDA_SIGN.get());
        m_245724_(SwBlocks.JACARANDA_HANGING_SIGN.get());
        m_246481_(SwBlocks.WILLOW_LEAVES.get(),
                block -> m_246047_(block,
                        SwBlocks.WILLOW_SAPLING.get(),
                        f_244509_
                ));
        // WILLOW_VINE, WATER_GRASS and REED share the static builder
        // BlockLootSubProvider::m_245929_.
        m_246481_(SwBlocks.WILLOW_VINE.get(), BlockLootSubProvider::m_245929_);
        m_245724_(SwBlocks.WILLOW_LOG.get());
        m_245724_(SwBlocks.STRIPPED_WILLOW_LOG.get());
        m_245724_(SwBlocks.WILLOW_PLANKS.get());
        m_246481_(SwBlocks.WILLOW_SLAB.get(), this::m_247233_);
        m_245724_(SwBlocks.WILLOW_STAIRS.get());
        m_245724_(SwBlocks.WILLOW_FENCE.get());
        m_245724_(SwBlocks.WILLOW_GATE.get());
        m_246481_(SwBlocks.WILLOW_DOOR.get(), this::m_247398_);
        m_245724_(SwBlocks.WILLOW_TRAPDOOR.get());
        m_245724_(SwBlocks.WILLOW_PRESSURE_PLATE.get());
        m_245724_(SwBlocks.WILLOW_BUTTON.get());
        m_245724_(SwBlocks.WILLOW_SIGN.get());
        m_245724_(SwBlocks.WILLOW_HANGING_SIGN.get());
        m_246481_(SwBlocks.MAPLE_LEAVES.get(),
                block -> m_246047_(block,
                        SwBlocks.MAPLE_SAPLING.get(),
                        f_244509_
                ));
        m_245724_(SwBlocks.MAPLE_LOG.get());
        m_245724_(SwBlocks.STRIPPED_MAPLE_LOG.get());
        m_245724_(SwBlocks.MAPLE_PLANKS.get());
        m_246481_(SwBlocks.MAPLE_SLAB.get(), this::m_247233_);
        m_245724_(SwBlocks.MAPLE_STAIRS.get());
        m_245724_(SwBlocks.MAPLE_FENCE.get());
        m_245724_(SwBlocks.MAPLE_GATE.get());
        m_246481_(SwBlocks.MAPLE_DOOR.get(), this::m_247398_);
        m_245724_(SwBlocks.MAPLE_TRAPDOOR.get());
        m_245724_(SwBlocks.MAPLE_PRESSURE_PLATE.get());
        m_245724_(SwBlocks.MAPLE_BUTTON.get());
        m_245724_(SwBlocks.MAPLE_SIGN.get());
        m_245724_(SwBlocks.MAPLE_HANGING_SIGN.get());
        m_245724_(SwBlocks.FARLANDS_LOG.get());
        m_245724_(SwBlocks.STRIPPED_FARLANDS_LOG.get());
        m_245724_(SwBlocks.FARLANDS_PLANKS.get());
        m_246481_(SwBlocks.FARLANDS_SLAB.get(), this::m_247233_);
        m_245724_(SwBlocks.FARLANDS_STAIRS.get());
        m_245724_(SwBlocks.FARLANDS_FENCE.get());
        m_245724_(SwBlocks.FARLANDS_GATE.get());
        m_246481_(SwBlocks.FARLANDS_DOOR.get(), this::m_247398_);
        m_245724_(SwBlocks.FARLANDS_TRAPDOOR.get());
        m_245724_(SwBlocks.FARLANDS_PRESSURE_PLATE.get());
        m_245724_(SwBlocks.FARLANDS_BUTTON.get());
        m_245724_(SwBlocks.FARLANDS_SIGN.get());
        m_245724_(SwBlocks.FARLANDS_HANGING_SIGN.get());
        // Each sapling gets its own table here, apart from its role as the sapling argument in its
        // leaves' table above. The potted forms below go through m_246535_.
        m_245724_(SwBlocks.FLOWERING_OAK_SAPLING.get());
        m_245724_(SwBlocks.PALM_SAPLING.get());
        m_245724_(SwBlocks.JACARANDA_SAPLING.get());
        m_245724_(SwBlocks.MAPLE_SAPLING.get());
        m_245724_(SwBlocks.WILLOW_SAPLING.get());
        m_245724_(SwBlocks.ALPHA_SAPLING.get());
        m_246535_(SwBlocks.POTTED_PALM_SAPLING.get());
        m_246535_(SwBlocks.POTTED_JACARANDA_SAPLING.get());
        m_246535_(SwBlocks.POTTED_WILLOW_SAPLING.get());
        m_246535_(SwBlocks.POTTED_MAPLE_SAPLING.get());
        m_246535_(SwBlocks.POTTED_FLOWERING_OAK_SAPLING.get());
        m_246535_(SwBlocks.POTTED_ALPHA_SAPLING.get());

        m_245724_(SwBlocks.LAPIS_BRICKS.get());
        m_245724_(SwBlocks.LAPIS_BRICKS_STAIRS.get());
        m_246481_(SwBlocks.LAPIS_BRICKS_SLAB.get(), this::m_247233_);
        m_245724_(SwBlocks.LAPIS_BRICKS_WALL.get());

        m_245724_(SwBlocks.BLACK_STOOL.get());
        m_245724_(SwBlocks.BLUE_STOOL.get());
        m_245724_(SwBlocks.BROWN_STOOL.get());
        m_245724_(SwBlocks.CYAN_STOOL.get());
        m_245724_(SwBlocks.GRAY_STOOL.get());
        m_245724_(SwBlocks.GREEN_STOOL.get());
        m_245724_(SwBlocks.LIGHT_BLUE_STOOL.get());
        m_245724_(SwBlocks.LIGHT_GRAY_STOOL.get());
        m_245724_(SwBlocks.LIME_STOOL.get());
        m_245724_(SwBlocks.MAGENTA_STOOL.get());
        m_245724_(SwBlocks.ORANGE_STOOL.get());
        m_245724_(SwBlocks.PINK_STOOL.get());
        m_245724_(SwBlocks.PURPLE_STOOL.get());
        m_245724_(SwBlocks.RED_STOOL.get());
        m_245724_(SwBlocks.WHITE_STOOL.get());
        m_245724_(SwBlocks.YELLOW_STOOL.get());

        // SWEET_BERRY_BUSH is paired with its ModItems item here and is given a table again
        // through m_247577_ further down.
        m_246125_(SwBlocks.SWEET_BERRY_BUSH.get(), ModItems.SWEET_BERRY_BUSH.get());

        m_245724_(SwBlocks.ENDER_LENS.get());
        m_245724_(SwBlocks.GOLDEN_BARS.get());
        m_245724_(SwBlocks.STONE_BRICK_LAMP.get());

        // The cage box keeps stored entity data on its dropped item; see createCageBoxDrop.
        m_246481_(SwBlocks.CAGE_BOX.get(), this::createCageBoxDrop);

        // One roll of TRUE_MELON_SEEDS with a binomial count of 3 trials at probability
        // 0.53333336. That gives 0 to 3 seeds with a mean of about 1.6. This probability equals
        // what the stem formula below yields for i = 7, which is (7 + 1) / 15.
        m_247577_(SwBlocks.ATTACHED_TRUE_MELON_STEM.get(),
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_()
                                .m_165133_(ConstantValue.m_165692_(1.0F))
                                .m_79076_(LootItem.m_79579_(ModItems.TRUE_MELON_SEEDS.get())
                                        .m_79078_(SetItemCountFunction.m_165412_(
                                                BinomialDistributionGenerator.m_165659_(3, 0.53333336F)
                                        ))
                                )
                        )
        );
        // For each value i from StemBlock.f_57013_.m_6908_(), the lambda builds a count function
        // guarded by a condition that the stem's f_57013_ equals i. Only the function matching the
        // broken state's value applies. The count is binomial with 3 trials at probability (i + 1)
        // / 15. For example, i = 0 gives about 0.067 and a mean of 0.2 seeds, and i = 3 gives
        // about 0.267 and a mean of 0.8. The pool is wrapped by m_246108_ with the stem block.
        m_247577_(SwBlocks.TRUE_MELON_STEM.get(),
                LootTable.m_79147_()
                        .m_79161_(
                                m_246108_(SwBlocks.TRUE_MELON_STEM.get(),
                                        LootPool.m_79043_()
                                                .m_165133_(ConstantValue.m_165692_(1.0F))
                                                .m_79076_(LootItem.m_79579_(ModItems.TRUE_MELON_SEEDS.get())
                                                        .m_230984_(StemBlock.f_57013_.m_6908_(), i ->
                                                                SetItemCountFunction.m_165412_(
                                                                        BinomialDistributionGenerator.m_165659_(3,
                                                                                (float) (i + 1) / 15.0F
                                                                        )
                                                                ).m_79080_(
                                                                        LootItemBlockStatePropertyCondition.m_81769_(SwBlocks.TRUE_MELON_STEM.get())
                                                                                .m_81784_(StatePropertiesPredicate.Builder.m_67693_()
                                                                                        .m_67694_(StemBlock.f_57013_, i)
                                                                                )
                                                                )
                                                        )
                                                )
                                )
                        )
        );
        // One roll over two entries whose conditions on SWEET_BERRY_BUSH_GROWN are opposite, so
        // exactly one qualifies for any state. When false, the bush drops one
        // ModItems.SWEET_BERRY_BUSH. When true, it drops Items.f_42780_ with a count drawn
        // uniformly from 1.0 to 2.0.
        m_247577_(SwBlocks.SWEET_BERRY_BUSH.get(),
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_()
                                .m_165133_(ConstantValue.m_165692_(1.0F))
                                .m_79076_(LootItem.m_79579_(ModItems.SWEET_BERRY_BUSH.get())
                                        .m_79080_(LootItemBlockStatePropertyCondition.m_81769_(SwBlocks.SWEET_BERRY_BUSH.get())
                                                .m_81784_(StatePropertiesPredicate.Builder.m_67693_()
                                                        .m_67703_(ModBlockStateProperties.SWEET_BERRY_BUSH_GROWN, false)
                                                )
                                        )
                                )
                                .m_79076_(LootItem.m_79579_(Items.f_42780_)
                                        .m_79080_(LootItemBlockStatePropertyCondition.m_81769_(SwBlocks.SWEET_BERRY_BUSH.get())
                                                .m_81784_(StatePropertiesPredicate.Builder.m_67693_()
                                                        .m_67703_(ModBlockStateProperties.SWEET_BERRY_BUSH_GROWN, true)
                                                )
                                        )
                                        .m_79078_(SetItemCountFunction.m_165412_(
                                                UniformGenerator.m_165780_(1.0F, 2.0F)
                                        ))
                                )
                        )
        );

        m_246481_(SwBlocks.WATER_GRASS.get(), BlockLootSubProvider::m_245929_);
        m_246481_(SwBlocks.REED.get(), BlockLootSubProvider::m_245929_);

        // Each stone ore drops the item of a vanilla block from Blocks through createOreDrop, with
        // a count range of 1.0 to 4.0 before the bonus step.
        m_246481_(SwBlocks.ANDESITE_ORE.get(),
                block -> createOreDrop(block,
                        Blocks.f_50334_.m_5456_(),
                        1.0F, 4.0F
                ));
        m_246481_(SwBlocks.DIORITE_ORE.get(),
                block -> createOreDrop(block,
                        Blocks.f_50228_.m_5456_(),
                        1.0F, 4.0F
                ));
        m_246481_(SwBlocks.GRANITE_ORE.get(),
                block -> createOreDrop(block,
                        Blocks.f_50122_.m_5456_(),
                        1.0F, 4.0F
                ));

        // Windows, the pane, the glass door and the glass trapdoor all go through m_245644_ with
        // only the block.
        m_245644_(SwBlocks.WINDOW.get());
        m_245644_(SwBlocks.WINDOW_PANE.get());

        m_245644_(SwBlocks.GLASS_DOOR.get());
        m_245644_(SwBlocks.GLASS_TRAPDOOR.get());
    }

    /**
     * Creates an entry for item whose count is drawn uniformly between min and max. It then
     * applies the ApplyBonusCount function keyed on Enchantments.f_44987_, which is added second
     * and so receives the already drawn count. The entry is wrapped by m_246108_ with the block,
     * and m_247502_ turns block and entry into the returned table. All three callers pass min 1.0
     * and max 4.0.
     */
    protected LootTable.Builder createOreDrop(Block block, Item item, float min, float max) {
        return m_247502_(block,
                m_246108_(block,
                        LootItem.m_79579_(item)
                                .m_79078_(SetItemCountFunction.m_165412_(
                                        UniformGenerator.m_165780_(min, max))
                                )
                                .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))
                )
        );
    }

    /**
     * One guaranteed roll of the block's own item, wrapped by m_247733_ with the block.
     * SetNbtFunction first gives the stack an empty CompoundTag. Then CopyNbtFunction copies the
     * "entityData" key from the ContextNbtProvider.f_165562_ source to the path
     * "BlockEntityTag.entityData". Because the empty tag is set first, the copy writes into a
     * fresh compound on the stack.
     */
    protected LootTable.Builder createCageBoxDrop(Block block) {
        return LootTable.m_79147_()
                .m_79161_(m_247733_(block, LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0F))
                        .m_79076_(LootItem.m_79579_(block)
                                .m_79078_(SetNbtFunction.m_81187_(new CompoundTag()))
                                .m_79078_(CopyNbtFunction.m_165180_(ContextNbtProvider.f_165562_)
                                        .m_80279_("entityData", "BlockEntityTag.entityData"
                                        )
                                )
                        )
                ));
    }

    /**
     * Returns every entry registered in SwBlocks.BLOCKS, resolved through RegistryObject::get, as
     * an unmodifiable list. Adding a block to that register therefore requires a matching table in
     * m_245660_.
     */
    @NotNull
    @Override
    protected Iterable<Block> getKnownBlocks() {
        return SwBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get).toList();
    }
}

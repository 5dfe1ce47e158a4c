// Stand-in for net.minecraft.data.loot.BlockLootSubProvider (Minecraft 1.20.1 with Forge's additions): plain, not the game's code.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected static final float[] f_244509_ = new float[]{0.05F, 0.0625F, 0.083333336F, 0.1F};
    protected final Set<Item> f_244604_;
    protected final FeatureFlagSet f_243678_;
    protected final Map<ResourceLocation, LootTable.Builder> f_244441_ = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.f_244604_ = explosionResistant;
        this.f_243678_ = enabledFeatures;
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return BuiltInRegistries.f_256975_;
    }

    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        this.m_245660_();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = lootTableId(block);
            LootTable.Builder builder = f_244441_.remove(id);
            // A block with no table is skipped and feature flags are not checked, where the game
            // throws for a missing table of an enabled block.
            if (builder != null) {
                output.accept(id, builder);
            }
        }
        if (!f_244441_.isEmpty()) {
            throw new IllegalStateException("Created block loot tables for non-blocks: " + f_244441_.keySet());
        }
    }

    protected static ResourceLocation lootTableId(Block block) {
        ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(block);
        if (id == null) {
            throw new IllegalStateException("Unregistered block " + block);
        }
        return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, FunctionUserBuilder<T> builder) {
        // Adds no explosion-decay function and ignores the item, where the game adds one unless
        // the item is explosion resistant.
        return builder.m_5577_();
    }

    protected <T extends ConditionUserBuilder<T>> T m_247733_(ItemLike item, ConditionUserBuilder<T> builder) {
        // Adds no survives-explosion condition, where the game adds one unless the item is
        // explosion resistant.
        return builder.m_6509_();
    }

    protected static LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder<?> entry) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(entry));
    }

    public LootTable.Builder m_247033_(ItemLike item) {
        return singleItemTable(item);
    }

    protected static LootTable.Builder singleItemTable(ItemLike item) {
        // The pool has no survives-explosion condition, unlike the game's single-item table.
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item)));
    }

    protected static LootTable.Builder m_245929_(ItemLike item) {
        return singleItemTable(item);
    }

    protected <T extends Comparable<T>> LootTable.Builder m_245178_(Block block, Property<T> property, T value) {
        // The property and value are ignored, so no block-state condition is added.
        return m_247033_(block);
    }

    // A door's table (vanilla drops it from the lower half only; the half is not kept here).
    protected LootTable.Builder m_247398_(Block door) {
        return m_247033_(door);
    }

    // A slab's table: a double slab drops two.
    protected LootTable.Builder m_247233_(Block slab) {
        return m_247502_(slab, LootItem.m_79579_(slab).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(2.0F))
                .m_79080_(LootItemBlockStatePropertyCondition.m_81769_(slab)
                        .m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67697_(SlabBlock.f_56353_, SlabType.DOUBLE)))));
    }

    protected LootTable.Builder m_245514_(Block block, ItemLike item) {
        return m_247033_(item);
    }

    protected LootTable.Builder m_246047_(Block leaves, Block sapling, float... chances) {
        // Always gives one sapling, where the game drops the leaves with silk touch or shears and
        // otherwise saplings by chance and sticks.
        return m_247033_(sapling);
    }

    public void m_245644_(Block block) {
        this.m_247577_(block, m_247033_(block));
    }

    public void m_246535_(Block flowerPot) {
        this.m_247577_(flowerPot, m_247033_(flowerPot));
    }

    public void m_246125_(Block block, ItemLike drop) {
        this.m_247577_(block, m_247033_(drop));
    }

    public void m_245724_(Block block) {
        this.m_247577_(block, m_247033_(block));
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        this.m_247577_(block, factory.apply(block));
    }

    protected void m_247577_(Block block, LootTable.Builder builder) {
        this.f_244441_.put(lootTableId(block), builder);
    }
}

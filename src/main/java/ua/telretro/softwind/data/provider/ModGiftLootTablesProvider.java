/*
 * Builds one loot table under the DECORATED_POD id and passes it to the consumer that the data
 * generator supplies. The table has a single pool rolled one to three times. Each roll picks one
 * of eight weighted entries and then sets that item's stack size from its own range.
 */
package ua.telretro.softwind.data.provider;

import java.util.function.BiConsumer;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

import ua.telretro.softwind.data.ModBuiltInLootTables;
import ua.telretro.softwind.item.ModItems;

/**
 * Loot tables of the mod's own that are not tied to a block or an entity. The cracked decorated
 * pot refers to DECORATED_POD from its block loot table, so that table must be built here.
 */
@ParametersAreNonnullByDefault
public class ModGiftLootTablesProvider implements LootTableSubProvider {
    public ModGiftLootTablesProvider() {
    }

    /**
     * The weights sum to 56: four entries of 10, three of 5 and one of 1. So each weight-10 entry
     * comes up on a roll with chance 10/56, about 18%, each weight-5 entry 5/56, about 9%, and the
     * weight-1 entry 1/56, under 2%. Rolls are independent, so with three rolls the same entry can
     * be picked more than once and give separate stacks. The chocolate bar entry sets no count, so
     * it drops one, and the weight-1 entry fixes its count at one.
     */
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        // One to three rolls over a weighted list: weight 10 entries are common finds, the diamond
        // with weight 1 is the rare one.
        consumer.accept(ModBuiltInLootTables.DECORATED_POD,
                LootTable.m_79147_()
                        .m_79161_(
                                LootPool.m_79043_()
                                        .m_165133_(UniformGenerator.m_165780_(1, 3))
                                        .m_79076_(LootItem.m_79579_(ModItems.CLOTH.get()).m_79707_(10)
                                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 4))))
                                        .m_79076_(LootItem.m_79579_(ModItems.SULFUR.get()).m_79707_(10)
                                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 4))))
                                        .m_79076_(LootItem.m_79579_(ModItems.TRUE_MELON_SEEDS.get()).m_79707_(10)
                                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3))))
                                        .m_79076_(LootItem.m_79579_(Items.f_42416_).m_79707_(10)
                                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3))))
                                        .m_79076_(LootItem.m_79579_(ModItems.DUCK_EGG.get()).m_79707_(5)
                                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))))
                                        .m_79076_(LootItem.m_79579_(ModItems.CHOCOLATE_BAR.get()).m_79707_(5))
                                        .m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(5)
                                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))))
                                        .m_79076_(LootItem.m_79579_(Items.f_42415_).m_79707_(1)
                                                .m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
                        )
        );
    }
}

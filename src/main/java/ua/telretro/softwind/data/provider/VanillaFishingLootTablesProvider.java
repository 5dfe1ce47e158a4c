package ua.telretro.softwind.data.provider;

import java.util.function.BiConsumer;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

import ua.telretro.softwind.item.ModItems;

/**
 * Replaces the vanilla fishing junk table, so the junk a rod pulls up is the mod's water plants
 * and the leaf litter that falls into the water.
 */
@ParametersAreNonnullByDefault
public class VanillaFishingLootTablesProvider implements LootTableSubProvider {
    /**
     * The id is in the minecraft namespace, so this replaces the game's own junk table of the same
     * path instead of adding a second one.
     */
    public static final ResourceLocation FISHING_JUNK = ResourceLocation.withDefaultNamespace("gameplay/fishing/junk");

    public VanillaFishingLootTablesProvider() {
    }

    /**
     * Weights 10, 10 and 5 add to 25: reeds and water grass each come up 40 percent of the time
     * and leaf litter 20 percent. Only leaf litter can come two at once.
     */
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        // One item per catch; reeds and water grass are twice as likely as leaf litter.
        consumer.accept(FISHING_JUNK,
                LootTable.m_79147_()
                        .m_79161_(
                                LootPool.m_79043_()
                                        .m_165133_(ConstantValue.m_165692_(1))
                                        .m_79076_(LootItem.m_79579_(ModItems.REED.get()).m_79707_(10))
                                        .m_79076_(LootItem.m_79579_(ModItems.WATER_GRASS.get()).m_79707_(10))
                                        .m_79076_(LootItem.m_79579_(ModItems.LEAF_LITTER.get()).m_79707_(5)
                                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))))
                        )
        );
    }
}

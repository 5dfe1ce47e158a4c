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

import ua.telretro.softwind.item.ModItems;

/**
 * Replaces a vanilla gift table: the id is in the minecraft namespace, so the generated file
 * overrides the game's own table of the same path.
 */
@ParametersAreNonnullByDefault
public class VanillaGiftLootTablesProvider implements LootTableSubProvider {
    /**
     * What a tamed cat may bring its sleeping owner in the morning.
     */
    public static final ResourceLocation CAT_MORNING_GIFT = ResourceLocation.withDefaultNamespace("gameplay/cat_morning_gift");

    public VanillaGiftLootTablesProvider() {
    }

    /**
     * Weights 10, 10, 5 and 5 add to 30: the first two entries each come one time in three, and
     * the last two one time in six. Only the first entry (1 to 3) and the leaf litter (1 to 2) can
     * give more than one item.
     */
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        // A single roll, so the cat brings exactly one of these; the duck egg is as likely as the
        // feather, the leaf litter and the melon seeds less so.
        consumer.accept(CAT_MORNING_GIFT,
                LootTable.m_79147_()
                        .m_79161_(
                                LootPool.m_79043_()
                                        .m_165133_(ConstantValue.m_165692_(1))
                                        .m_79076_(LootItem.m_79579_(Items.f_42402_).m_79707_(10)
                                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3))))
                                        .m_79076_(LootItem.m_79579_(ModItems.DUCK_EGG.get()).m_79707_(10))
                                        .m_79076_(LootItem.m_79579_(ModItems.LEAF_LITTER.get()).m_79707_(5)
                                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))))
                                        .m_79076_(LootItem.m_79579_(ModItems.TRUE_MELON_SEEDS.get()).m_79707_(5))
                        )
        );
    }
}

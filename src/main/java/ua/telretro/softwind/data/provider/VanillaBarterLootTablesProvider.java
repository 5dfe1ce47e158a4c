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
 * Replaces the vanilla piglin bartering table, so a piglin given gold hands back the nether's
 * sulfur and the explosives made from it.
 */
@ParametersAreNonnullByDefault
public class VanillaBarterLootTablesProvider implements LootTableSubProvider {
    /**
     * The id is in the minecraft namespace, so the generated table takes the place of the game's
     * own bartering table of the same path rather than sitting beside it.
     */
    public static final ResourceLocation PIGLIN_BARTERING = ResourceLocation.withDefaultNamespace("gameplay/piglin_bartering");

    public VanillaBarterLootTablesProvider() {
    }

    /**
     * Weights 40, 10 and 10 add to 60: plain sulfur comes up 40 times in 60, two thirds, at 2 to 8
     * pieces; potent sulfur (1 to 2) and dynamite (1 to 3) each come up 10 times in 60.
     */
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        // One roll per gold ingot. Plain sulfur is the usual trade, potent sulfur and dynamite
        // come about one time in six each.
        consumer.accept(PIGLIN_BARTERING,
                LootTable.m_79147_()
                        .m_79161_(
                                LootPool.m_79043_()
                                        .m_165133_(ConstantValue.m_165692_(1))
                                        .m_79076_(LootItem.m_79579_(ModItems.SULFUR.get()).m_79707_(40)
                                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2, 8))))
                                        .m_79076_(LootItem.m_79579_(ModItems.POTENT_SULFUR.get()).m_79707_(10)
                                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))))
                                        .m_79076_(LootItem.m_79579_(ModItems.DYNAMITE.get()).m_79707_(10)
                                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3))))
                        )
        );
    }
}

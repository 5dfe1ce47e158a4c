package ua.telretro.softwind.changer.mobs;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

import ua.telretro.softwind.item.ModItems;

/**
 * The trade tables that MixinVillagerTrades puts in place of VillagerTrades' own: vanilla's
 * offers, with the wandering trader also selling the mod's saplings and plants, and a few
 * villagers the mod's goods of their trade.
 */
public class ModVillagerTrades {
    /**
     * Both maps are set before anything else, so that whichever class starts first, VillagerTrades
     * ends up holding these very objects.
     */
    public static final Map<VillagerProfession, Int2ObjectMap<VillagerTrades.ItemListing[]>> TRADES = new HashMap<>();
    public static final Int2ObjectMap<VillagerTrades.ItemListing[]> WANDERING_TRADER_TRADES = new Int2ObjectOpenHashMap<>();

    static {
        // Loaded from VillagerTrades' static initialiser, after its own tables are built (Mixin
        // appends to it), so the vanilla offers can still be read and copied here.
        if (VillagerTrades.f_35627_ != TRADES) {
            VillagerTrades.f_35627_.forEach((profession, levels) -> TRADES.put(profession, new Int2ObjectOpenHashMap<>(levels)));
            WANDERING_TRADER_TRADES.putAll(VillagerTrades.f_35628_);
        }

        add(WANDERING_TRADER_TRADES, 1,
            new ItemsForEmeralds(ModItems.ALPHA_SAPLING, 5, 1, 8, 1),
            new ItemsForEmeralds(ModItems.FLOWERING_OAK_SAPLING, 5, 1, 8, 1),
            new ItemsForEmeralds(ModItems.JACARANDA_SAPLING, 5, 1, 8, 1),
            new ItemsForEmeralds(ModItems.WILLOW_SAPLING, 5, 1, 8, 1),
            new ItemsForEmeralds(ModItems.MAPLE_SAPLING, 5, 1, 8, 1),
            new ItemsForEmeralds(ModItems.PALM_SAPLING, 5, 1, 8, 1),
            new ItemsForEmeralds(ModItems.REED, 1, 1, 12, 1),
            new ItemsForEmeralds(ModItems.WATER_GRASS, 1, 1, 12, 1),
            new ItemsForEmeralds(ModItems.TRUE_MELON_SEEDS, 1, 1, 12, 1));

        add(TRADES.computeIfAbsent(VillagerProfession.f_35590_, profession -> new Int2ObjectOpenHashMap<>()), 2,
            new ItemsForEmeralds(ModItems.TRUE_MELON_SEEDS, 1, 4, 12, 5));
        add(TRADES.computeIfAbsent(VillagerProfession.f_35597_, profession -> new Int2ObjectOpenHashMap<>()), 3,
            new ItemsForEmeralds(ModItems.ROUGH_BED, 2, 1, 12, 10));
        add(TRADES.computeIfAbsent(VillagerProfession.f_35588_, profession -> new Int2ObjectOpenHashMap<>()), 3,
            new ItemsForEmeralds(ModItems.GLASS_ITEM_FRAME, 8, 1, 12, 15));
        add(TRADES.computeIfAbsent(VillagerProfession.f_35593_, profession -> new Int2ObjectOpenHashMap<>()), 4,
            new ItemsForEmeralds(ModItems.WOOLF_ARMOR_LEATHER, 6, 1, 12, 15));
    }

    /**
     * Appends listings to one level of a table.
     */
    private static void add(Int2ObjectMap<VillagerTrades.ItemListing[]> levels, int level, VillagerTrades.ItemListing... listings) {
        VillagerTrades.ItemListing[] old = levels.getOrDefault(level, new VillagerTrades.ItemListing[0]);
        VillagerTrades.ItemListing[] joined = Arrays.copyOf(old, old.length + listings.length);
        System.arraycopy(listings, 0, joined, old.length, listings.length);
        levels.put(level, joined);
    }

    /**
     * count of an item for emeralds. The item is fetched when the offer is made, as the tables are
     * built before the mod's items are registered.
     */
    private record ItemsForEmeralds(Supplier<Item> item, int emeralds, int count, int maxUses, int xp) implements VillagerTrades.ItemListing {
        @Override
        public MerchantOffer m_213663_(Entity trader, RandomSource random) {
            return new MerchantOffer(new ItemStack(Items.f_42616_, this.emeralds), new ItemStack(this.item.get(), this.count), this.maxUses, this.xp, 0.05F);
        }
    }
}

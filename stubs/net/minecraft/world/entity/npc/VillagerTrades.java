// Stand-in for net.minecraft.world.entity.npc.VillagerTrades (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    public static final Map<VillagerProfession, Int2ObjectMap<VillagerTrades.ItemListing[]>> f_35627_ = new HashMap<>();
    public static final Int2ObjectMap<VillagerTrades.ItemListing[]> f_35628_ = new Int2ObjectOpenHashMap<>();

    // Plain tables of the stand-in's own: each profession with work buys an item for emeralds at
    // levels 1 to 5, the wandering trader sells one for an emerald at levels 1 and 2.
    static {
        for (VillagerProfession profession : List.of(VillagerProfession.f_35586_, VillagerProfession.f_35587_, VillagerProfession.f_35588_,
                VillagerProfession.f_35589_, VillagerProfession.f_35590_, VillagerProfession.f_35591_, VillagerProfession.f_35592_,
                VillagerProfession.f_35593_, VillagerProfession.f_35594_, VillagerProfession.f_35595_, VillagerProfession.f_35597_,
                VillagerProfession.f_35598_, VillagerProfession.f_35599_)) {
            Int2ObjectMap<ItemListing[]> levels = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++) {
                levels.put(level, new ItemListing[] {offer(Items.f_42405_, 10 + level, Items.f_42616_, level)});
            }
            f_35627_.put(profession, levels);
        }
        f_35628_.put(1, new ItemListing[] {offer(Items.f_42616_, 1, Items.f_42521_, 1)});
        f_35628_.put(2, new ItemListing[] {offer(Items.f_42616_, 1, Items.f_42405_, 8)});
    }

    private static ItemListing offer(Item cost, int costCount, Item result, int resultCount) {
        // Ignores trader and random, so every listing yields the same fixed offer each time.
        return (trader, random) -> new MerchantOffer(new ItemStack(cost, costCount), new ItemStack(result, resultCount), 12, 2, 0.05F);
    }

    public interface ItemListing {
        @Nullable MerchantOffer m_213663_(Entity trader, RandomSource random);
    }
}

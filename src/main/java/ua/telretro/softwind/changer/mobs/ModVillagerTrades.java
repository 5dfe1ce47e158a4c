package ua.telretro.softwind.changer.mobs;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;

/**
 * The trade tables that MixinVillagerTrades puts in place of VillagerTrades' own: a copy of the
 * vanilla tables.
 */
public class ModVillagerTrades {
    /**
     * Both maps are set before anything else, so that whichever class starts first, VillagerTrades
     * ends up holding these very objects.
     */
    public static final Map<VillagerProfession, Int2ObjectMap<VillagerTrades.ItemListing[]>> TRADES = new HashMap<>();
    /**
     * These maps are created before the static block below runs, so they already exist when it
     * fills them.
     */
    public static final Int2ObjectMap<VillagerTrades.ItemListing[]> WANDERING_TRADER_TRADES = new Int2ObjectOpenHashMap<>();

    static {
        // Loaded from VillagerTrades' static initialiser, after its own tables are built (Mixin
        // appends to it), so the vanilla offers can still be read and copied here.
        if (VillagerTrades.f_35627_ != TRADES) {
            // Skipped once VillagerTrades holds TRADES, which would copy the map into itself. Each
            // level map is copied, so edits here leave the vanilla maps alone, but the offer
            // arrays are shared.
            VillagerTrades.f_35627_.forEach((profession, levels) -> TRADES.put(profession, new Int2ObjectOpenHashMap<>(levels)));
            // A plain copy of the wandering trader offers; the arrays are shared too.
            WANDERING_TRADER_TRADES.putAll(VillagerTrades.f_35628_);
        }
    }
}

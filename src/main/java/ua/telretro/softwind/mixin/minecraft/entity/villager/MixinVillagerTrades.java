/*
 * Swaps the villager and wandering trader trade tables for the tables held in ModVillagerTrades.
 */
package ua.telretro.softwind.mixin.minecraft.entity.villager;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.Map;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import ua.telretro.softwind.changer.mobs.ModVillagerTrades;

@Mixin(VillagerTrades.class)
public abstract class MixinVillagerTrades {

	/**
	 * The first table maps each profession to its listings under integer keys; the second is keyed
	 * by integer alone and serves the wandering trader.
	 */
	@Shadow @Final public static final Map<VillagerProfession, Int2ObjectMap<VillagerTrades.ItemListing[]>> f_35627_ = ModVillagerTrades.TRADES;
	@Shadow @Final public static final Int2ObjectMap<VillagerTrades.ItemListing[]> f_35628_ = ModVillagerTrades.WANDERING_TRADER_TRADES;
}

// Stand-in for net.minecraft.stats.Stats (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> f_12982_ = new StatType<>("used");
}

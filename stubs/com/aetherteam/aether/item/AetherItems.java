// Stand-in for the Aether mod API (com.aetherteam.aether): plain, not the mod's code.
package com.aetherteam.aether.item;

import java.util.function.Supplier;

import com.google.common.base.Suppliers;

import net.minecraft.world.item.Item;

public class AetherItems {
    public static final Supplier<Item> INVISIBILITY_CLOAK = item();
    public static final Supplier<Item> REGENERATION_STONE = item();
    public static final Supplier<Item> LIFE_SHARD = item();
    public static final Supplier<Item> IRON_RING = item();
    public static final Supplier<Item> IRON_PENDANT = item();
    public static final Supplier<Item> GOLDEN_RING = item();
    public static final Supplier<Item> GOLDEN_PENDANT = item();
    public static final Supplier<Item> ZANITE_RING = item();
    public static final Supplier<Item> ZANITE_PENDANT = item();
    public static final Supplier<Item> ICE_RING = item();
    public static final Supplier<Item> ICE_PENDANT = item();
    public static final Supplier<Item> SKYROOT_CHEST_BOAT = item();
    public static final Supplier<Item> SKYROOT_BOAT = item();
    public static final Supplier<Item> SKYROOT_SALMON_BUCKET = item();
    public static final Supplier<Item> SKYROOT_TROPICAL_FISH_BUCKET = item();
    public static final Supplier<Item> SKYROOT_STICK = item();
    public static final Supplier<Item> BLUE_GUMMY_SWET = item();
    public static final Supplier<Item> GOLDEN_GUMMY_SWET = item();
    public static final Supplier<Item> ENCHANTED_BERRY = item();
    public static final Supplier<Item> BLUE_BERRY = item();
    public static final Supplier<Item> CANDY_CANE = item();
    public static final Supplier<Item> NETHERITE_GLOVES = item();

    /**
     * Each field lazily builds one plain Item with default properties and then reuses it; the mod
     * instead registers its own item classes through Forge registries.
     */
    private static Supplier<Item> item() {
        return Suppliers.memoize(() -> new Item(new Item.Properties()));
    }
}

/*
 * Declares the tag keys that other code uses to test items, blocks, biomes and entity types
 * against data-driven tag lists. Each constant passes a bare path to a typed helper. That helper
 * picks the matching registry key from Registries and hands it to the generic create method, so
 * every tag is placed in the softwind namespace.
 */
package ua.telretro.softwind.tags;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public class SwTags {
    /**
     * The string becomes the tag path unchanged, so FISHING_BITE resolves to softwind:fishing_bite
     * in the item registry, and editing the string changes which tag is looked up.
     */
    public static final TagKey<Item> FISHING_BITE = createItem("fishing_bite");
    public static final TagKey<Item> JACARANDA_LOGS = createItem("jacaranda_logs");
    public static final TagKey<Item> WILLOW_LOGS = createItem("willow_logs");
    public static final TagKey<Item> MAPLE_LOGS = createItem("maple_logs");
    public static final TagKey<Item> FARLANDS_LOGS = createItem("farlands_logs");
    public static final TagKey<Item> EGGS = createItem("eggs");
    public static final TagKey<Item> ELYTRA_REPAIRABLE = createItem("elytra_repairable");
    public static final TagKey<Item> TORCH_AMMO = createItem("torch_ammo");
    public static final TagKey<Item> KEEP_AFTER_DEATH = createItem("keep_after_death");

    /**
     * Block tags are built the same way, against the registry key that createBlock supplies.
     */
    public static final TagKey<Block> BRICK_BREAKABLE = createBlock("brick_breakable");
    public static final TagKey<Block> CAUSES_PERIODIC_GEYSER_ERUPTIONS = createBlock("causes_periodic_geyser_eruptions");
    public static final TagKey<Block> CAUSES_CONTINUOUS_GEYSER_ERUPTIONS = createBlock("causes_continuous_geyser_eruptions");
    public static final TagKey<Block> STOP_FREEZING = createBlock("stop_freezing");
    public static final TagKey<Block> SHEARS_MINEABLE = createBlock("shears_mineable");
    public static final TagKey<Block> DISABLE_WATERLOGGING = createBlock("disable_waterlogging");

    /**
     * Biome tags are keyed against the biome registry, so they can only be matched against biome
     * entries.
     */
    public static final TagKey<Biome> IS_DUCK_SPAWNABLE = createBiome("is_duck_spawnable");
    public static final TagKey<Biome> IS_GIANT_SPAWNABLE = createBiome("is_giant_spawnable");

    /**
     * The wildcard EntityType<?> lets one key cover entity types of any entity class.
     */
    public static final TagKey<EntityType<?>> ENDERMAN_CAN_TAKE = createEntityType("enderman_can_take");
    public static final TagKey<EntityType<?>> NOT_AFFECTED_BY_GEYSERS = createEntityType("not_affected_by_geysers");

    /**
     * These helpers run while the static fields above are being initialised. They read no static
     * field of this class, so the order of the declarations does not matter.
     */
    private static TagKey<Item> createItem(String pName) {
        return create(Registries.f_256913_, pName);
    }

    private static TagKey<Block> createBlock(String pName) {
        return create(Registries.f_256747_, pName);
    }

    private static TagKey<Biome> createBiome(String pName) {
        return create(Registries.f_256952_, pName);
    }

    private static TagKey<EntityType<?>> createEntityType(String pName) {
        return create(Registries.f_256939_, pName);
    }

    private static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> pRegistryKey, String pLocation) {
        // The namespace is fixed here, so this class cannot make a tag in any other namespace.
        return TagKey.m_203882_(pRegistryKey, ResourceLocation.fromNamespaceAndPath("softwind", pLocation));
    }

}

/*
 * Loads six id sets and a table of per-item stat overrides from JSON when the class is
 * initialised, and keeps them in one shared instance. Each file is named after the set it fills.
 * The static helpers turn stored ids into registry entries or keys and add them to sets the caller
 * owns. onChange feeds each override into the three callbacks it is given. Every helper reads
 * through getInstance, which the static initialiser sets before any static method can run.
 */
package ua.telretro.softwind.changer.data_config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.logging.Level;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class DataLoader extends DataBase {

    public final Set<String> DISABLED_ITEMS_ID = new HashSet<>();
    public final Set<String> DISABLED_EFFECTS_ID = new HashSet<>();
    public final Set<String> DISABLED_BIOMES_ID = new HashSet<>();
    public final Set<String> DISABLED_ENCHANTMENTS_ID = new HashSet<>();
    public final Set<String> DISABLED_ENTITY_ID = new HashSet<>();
    public final Set<String> DISABLED_BLOCK_ENTITY_RENDERER_ID = new HashSet<>();
    public final Map<String, ItemData> ITEM_OVERRIDES = new HashMap<>();

    /**
     * Assigned at the end of every constructor run, so a later new DataLoader() rereads all files
     * and replaces what getInstance returns.
     */
    private static DataLoader INSTANCE;

    static { new DataLoader(); }

    /**
     * Field initialisers have already built the empty collections when this body runs, so loadFlat
     * fills the final sets in place. Map.of gives no iteration order, which does not matter
     * because each file fills only its own set.
     */
    public DataLoader() {
        Map<String, Set<String>> entryMap = Map.of(
                "disabled_items.json", DISABLED_ITEMS_ID
                , "disabled_mob_effects.json", DISABLED_EFFECTS_ID
                , "disabled_biomes.json", DISABLED_BIOMES_ID
                , "disabled_enchantments.json", DISABLED_ENCHANTMENTS_ID
                , "disabled_entity.json", DISABLED_ENTITY_ID
                , "disabled_block_entity_renderer.json", DISABLED_BLOCK_ENTITY_RENDERER_ID
        );

        entryMap.forEach(this::loadFlat);

        String itemOverridesFileName = "item_stack_overrides.json";
        loadItemOverrides(itemOverridesFileName, ITEM_OVERRIDES);

        INSTANCE = this;
    }

    public static DataLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Ids are parsed with ':' as separator, e.g. "minecraft:stone". An id that is not registered
     * is added as null.
     */
    public static void addAllDisabledItems(Set<ItemLike> disabledItems) {
        // Because of the null case above, the caller's set must permit null elements.
        getInstance().DISABLED_ITEMS_ID.forEach(
                id -> disabledItems.add(getFromRegistry(BuiltInRegistries.f_257033_, id))
        );
    }

    public static void addAllDisabledEffects(Set<MobEffect> disabledEffects) {
        getInstance().DISABLED_EFFECTS_ID.forEach(
                id -> disabledEffects.add(getFromRegistry(BuiltInRegistries.f_256974_, id))
        );
    }

    public static void addAllDisabledBiomes(Set<ResourceKey<Biome>> disabledBiomes) {
        // Unlike the other helpers, this builds a key without a registry check. An id with no
        // registered biome still yields a key, never null.
        getInstance().DISABLED_BIOMES_ID.forEach(
                id -> disabledBiomes.add(ResourceKey.m_135785_(Registries.f_256952_, ResourceLocation.bySeparator(id, ':')))
        );
    }

    public static void addAllDisabledEnchantments(Set<Enchantment> disabledEnchantments) {
        getInstance().DISABLED_ENCHANTMENTS_ID.forEach(
                id -> disabledEnchantments.add(getFromRegistry(BuiltInRegistries.f_256876_, id))
        );
    }

    public static void addAllDisabledEntity(Set<EntityType<?>> disabledEntity) {
        getInstance().DISABLED_ENTITY_ID.forEach(
                id -> disabledEntity.add(getFromRegistry(BuiltInRegistries.f_256780_, id))
        );
    }

    public static void addAllDisabledBlockEntityRenderer(Set<BlockEntityType<? extends BlockEntity>> disabledRenderers) {
        getInstance().DISABLED_BLOCK_ENTITY_RENDERER_ID.forEach(
                id -> disabledRenderers.add(getFromRegistry(BuiltInRegistries.f_257049_, id))
        );
    }

    /**
     * Returns the entry only when m_7804_ accepts the location, and null otherwise. The addAll
     * helpers put that null into the caller's set, while onChange turns it into a warning.
     */
    private static <T> T getFromRegistry(Registry<T> registry, String id) {
        ResourceLocation location = ResourceLocation.bySeparator(id, ':');
        return registry.m_7804_(location) ? registry.m_7745_(location) : null;
    }

    /**
     * Gson fills this from the override file. loadItemOverrides reads only items, and _example
     * goes back into the file on every save.
     */
    public static class ConfigData {
        public List<ItemData> _example = List.of(
                new ItemData("minecraft:iron_sword", 500, 8.5, null),
                new ItemData("minecraft:snowball", null, null, 64)
        );
        public List<ItemData> items = new ArrayList<>();
    }

    /**
     * A null stat field makes onChange skip the matching callback, so an override may set any
     * subset of the three values.
     */
    public static class ItemData {
        public String id;
        public Integer durability;
        public Double attack;
        public Integer stackSize;

        public ItemData(String id, Integer durability, Double attack, Integer stackSize) {
            this.id = id;
            this.durability = durability;
            this.attack = attack;
            this.stackSize = stackSize;
        }
    }

    /**
     * Each id is resolved once, and each non-null field goes to its own callback. Attack is
     * narrowed from double to float, so 8.5 arrives as 8.5f. Values are passed on without range
     * checks, and an unknown id logs a warning and skips all three callbacks.
     */
    public static void onChange(
            BiConsumer<Item, Integer> durability,
            BiConsumer<Item, Float> attackDamage,
            BiConsumer<Item, Integer> stackSize
    ) {
        getInstance().ITEM_OVERRIDES.forEach((id, itemData) -> {
            Item item = getFromRegistry(BuiltInRegistries.f_257033_, id);
            if (item != null) {
                if (itemData.durability != null) {
                    durability.accept(item, itemData.durability);
                }
                if (itemData.attack != null) {
                    attackDamage.accept(item, itemData.attack.floatValue());
                }
                if (itemData.stackSize != null) {
                    stackSize.accept(item, itemData.stackSize);
                }
            } else getInstance().logger.log(Level.WARNING, "Item " + id + " was not found!");
        });
    }
}

/*
 * Collects the ids of recipes to remove and answers membership checks for them. The list is filled
 * once, in a static block. It holds a fixed set of vanilla names, the ids of every item
 * DisableItem lists that has a registry key, and, when both Aether flags are set, names supplied
 * by AetherCommon. Each id is stored both as a ResourceLocation and as a "namespace:path" string,
 * so callers can check either form.
 */
package ua.telretro.softwind.changer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

import ua.telretro.softwind.integrations.AetherCommon;
import ua.telretro.softwind.mixin.SoftwindPlugin;

public class RecipeToDelete {
    /**
     * The two lists get the same entries in the same order; ArrayList keeps duplicates and
     * contains scans linearly.
     */
    private static final List<ResourceLocation> RECIPE_TO_DELETE = new ArrayList<>();
    private static final List<String> RECIPE_TO_DELETE_ST = new ArrayList<>();
    static {
        addToDelete("minecraft", "bow");
        addToDelete("minecraft", "oak_boat");
        addToDelete("minecraft", "spyglass");
        addToDelete("minecraft", "iron_door");
        addToDelete("minecraft", "lightning_rod");
        addToDelete("minecraft", "lodestone");
        addToDelete("minecraft", "pink_dye_from_peony");

        addToDelete("minecraft", "leather_helmet");
        addToDelete("minecraft", "leather_chestplate");
        addToDelete("minecraft", "leather_leggings");

        addToDelete("minecraft", "iron_helmet");
        addToDelete("minecraft", "iron_chestplate");
        addToDelete("minecraft", "iron_leggings");
        addToDelete("minecraft", "iron_boots");

        addToDelete("minecraft", "golden_helmet");
        addToDelete("minecraft", "golden_chestplate");
        addToDelete("minecraft", "golden_leggings");
        addToDelete("minecraft", "golden_boots");

        addToDelete("minecraft", "diamond_helmet");
        addToDelete("minecraft", "diamond_chestplate");
        addToDelete("minecraft", "diamond_leggings");
        addToDelete("minecraft", "diamond_boots");

        addToDelete("minecraft", "white_bed");
        addToDelete("minecraft", "light_gray_bed");
        addToDelete("minecraft", "gray_bed");
        addToDelete("minecraft", "black_bed");
        addToDelete("minecraft", "brown_bed");
        addToDelete("minecraft", "red_bed");
        addToDelete("minecraft", "orange_bed");
        addToDelete("minecraft", "yellow_bed");
        addToDelete("minecraft", "lime_bed");
        addToDelete("minecraft", "green_bed");
        addToDelete("minecraft", "cyan_bed");
        addToDelete("minecraft", "light_blue_bed");
        addToDelete("minecraft", "blue_bed");
        addToDelete("minecraft", "purple_bed");
        addToDelete("minecraft", "magenta_bed");
        addToDelete("minecraft", "pink_bed");

        // Disabled items are added after the fixed names, and their item ids are used as recipe
        // ids.
        addAllDisabledItem();

        if (SoftwindPlugin.IS_AETHER_LOADED && SoftwindPlugin.AETHER_INTEGRATION) {
            AetherCommon.deleteSelfRecipe(RecipeToDelete::addToDelete);
        }
    }

    public static boolean contains(ResourceLocation resourceLocation) {
        return RECIPE_TO_DELETE.contains(resourceLocation);
    }

    /**
     * Expects the "namespace:path" form, such as "minecraft:bow".
     */
    public static boolean contains(String id) {
        return RECIPE_TO_DELETE_ST.contains(id);
    }

    /**
     * Example: ("minecraft", "bow") adds ResourceLocation minecraft:bow and the string
     * "minecraft:bow".
     */
    private static void addToDelete(String modid, String item) {
        RECIPE_TO_DELETE.add(ResourceLocation.fromNamespaceAndPath(modid, item));
        RECIPE_TO_DELETE_ST.add(modid + ":" + item);
    }

    private static void addAllDisabledItem() {
        // Each entry is cast to Item and looked up in ForgeRegistries.ITEMS; a null key skips the
        // entry in both lists, keeping them in step.
        Iterator<ItemLike> iterator = DisableItem.getInstance().getIterator();
        while (iterator.hasNext()) {
            ResourceLocation resourceLocation = ForgeRegistries.ITEMS.getKey((Item) iterator.next());
            if (resourceLocation != null) {
                RECIPE_TO_DELETE.add(resourceLocation);
                // toString gives "namespace:path", the same form addToDelete builds.
                RECIPE_TO_DELETE_ST.add(resourceLocation.toString());
            }
        }
    }
}

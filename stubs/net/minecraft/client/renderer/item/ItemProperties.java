// Stand-in for ItemProperties (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
    /**
     * Starts empty here, whereas the game's class fills both maps with built-in properties when it
     * loads.
     */
    private static final Map<ResourceLocation, ItemPropertyFunction> GENERIC_PROPERTIES = new HashMap<>();
    private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

    public static ItemPropertyFunction registerGeneric(ResourceLocation name, ItemPropertyFunction property) {
        GENERIC_PROPERTIES.put(name, property);
        return property;
    }

    public static void register(Item item, ResourceLocation name, ItemPropertyFunction property) {
        PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
    }

    public static ItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
        ItemPropertyFunction generic = GENERIC_PROPERTIES.get(name);
        if (generic != null) return generic;
        Map<ResourceLocation, ItemPropertyFunction> map = PROPERTIES.get(item);
        return map == null ? null : map.get(name);
    }

    public static Map<Item, Map<ResourceLocation, ItemPropertyFunction>> all() { return PROPERTIES; }
}

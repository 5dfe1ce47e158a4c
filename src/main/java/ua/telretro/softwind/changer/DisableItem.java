package ua.telretro.softwind.changer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import net.minecraft.world.level.ItemLike;

import ua.telretro.softwind.changer.data_config.DataLoader;

/**
 * The items listed in config/softwind/disabled_items.json, resolved from the item registry when
 * the instance is first asked for.
 */
public class DisableItem {
    private static DisableItem INSTANCE;
    private final Set<ItemLike> disabledItems = new HashSet<>();

    private DisableItem() {
        // Fills the set from the configured ids.
        DataLoader.addAllDisabledItems(disabledItems);
        // Null entries are dropped, so the iterator yields only items.
        disabledItems.remove(null);
    }

    public static DisableItem getInstance() {
        // Built once, on the first call, and kept for the rest of the run.
        if (INSTANCE == null) INSTANCE = new DisableItem();
        return INSTANCE;
    }

    public Iterator<ItemLike> getIterator() {
        return disabledItems.iterator();
    }

    public boolean isDisabled(String id) {
        // Checks the raw ids, not the resolved set, so an id with no matching item still counts.
        return DataLoader.getInstance().DISABLED_ITEMS_ID.contains(id);
    }

    /**
     * Item tags are read from the "tags/items" folder of each data pack.
     */
    public static boolean isItemTagDirectory(String directory) {
        return "tags/items".equals(directory);
    }
}

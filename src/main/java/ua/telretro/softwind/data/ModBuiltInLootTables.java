/*
 * Holds loot table ids in the softwind namespace; register only builds the id, so DECORATED_POD
 * names softwind:chests/decorated_pods.
 */
package ua.telretro.softwind.data;

import net.minecraft.resources.ResourceLocation;

public class ModBuiltInLootTables {
    public static final ResourceLocation DECORATED_POD = register("chests/decorated_pods");

    private static ResourceLocation register(final String fileName) {
        return ResourceLocation.fromNamespaceAndPath("softwind", fileName);
    }
}

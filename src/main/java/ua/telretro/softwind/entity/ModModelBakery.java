/*
 * Holds a fixed, unmodifiable list of two softwind resource locations, one for each glass item
 * frame variant.
 */
package ua.telretro.softwind.entity;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class ModModelBakery {
    public static final List<ResourceLocation> STATIC_DEFINITIONS = List.of(
            ResourceLocation.fromNamespaceAndPath("softwind", "glass_item_frame"),
            ResourceLocation.fromNamespaceAndPath("softwind", "glow_glass_item_frame")
    );
}

/*
 * Maps each SwWoodType to the texture Material used for its sign and hanging sign, all placed in
 * the Sheets.f_110739_ atlas under the softwind namespace. Both maps are filled eagerly when the
 * class loads. The getters are plain lookups that return null for any wood type not produced by
 * SwWoodType.values().
 */
package ua.telretro.softwind.entity;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.WoodType;

import ua.telretro.softwind.server.SwWoodType;

public class SwSheets {
    /**
     * Collectors.toMap throws IllegalStateException if values() yields the same wood type twice. A
     * wood type named "maple" would map to softwind:entity/signs/maple.
     */
    public static final Map<WoodType, Material> SIGN_MATERIALS = SwWoodType.values().collect(Collectors.toMap(Function.identity(), SwSheets::createSignMaterial));
    public static final Map<WoodType, Material> HANGING_SIGN_MATERIALS = SwWoodType.values().collect(Collectors.toMap(Function.identity(), SwSheets::createHangingSignMaterial));

    public static Material getSignMaterial(final WoodType woodType) {
        return SIGN_MATERIALS.get(woodType);
    }
    public static Material getHangingSignMaterial(final WoodType woodType) {
        return HANGING_SIGN_MATERIALS.get(woodType);
    }

    private static Material createSignMaterial(final WoodType woodType) {
        ResourceLocation modId = ResourceLocation.fromNamespaceAndPath("softwind", woodType.f_61839_());
        return new Material(Sheets.f_110739_, ResourceLocation.fromNamespaceAndPath(modId.m_135827_(), "entity/signs/" + modId.m_135815_()));
    }
    private static Material createHangingSignMaterial(final WoodType woodType) {
        ResourceLocation modId = ResourceLocation.fromNamespaceAndPath("softwind", woodType.f_61839_());
        // Hanging textures sit one folder deeper: "maple" would give
        // softwind:entity/signs/hanging/maple.
        return new Material(Sheets.f_110739_, ResourceLocation.fromNamespaceAndPath(modId.m_135827_(), "entity/signs/hanging/" + modId.m_135815_()));
    }
}

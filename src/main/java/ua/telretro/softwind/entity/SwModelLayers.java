/*
 * Builds the ModelLayerLocation keys under which SwLayerDefinitions registers layer definitions
 * and renderers look them up. Sign keys are derived per wood type from its f_61839_ string. Fixed
 * keys come from the register helpers, and every key here uses the layer name "main".
 */
package ua.telretro.softwind.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.WoodType;

public class SwModelLayers {
    public static ModelLayerLocation createSignModelName(final WoodType woodType) {
        String str = woodType.f_61839_();
        // Namespaced Aether wood type names are collapsed to a plain path
        if (str.contains("aether:")){
            str = "aether";
        }
        ResourceLocation modId = ResourceLocation.fromNamespaceAndPath("softwind",str);
        // The namespace is always softwind and the path is the possibly collapsed string. For
        // example, a wood string "maple" gives softwind:sign/maple with layer "main".
        return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(modId.m_135827_(), "sign/" + modId.m_135815_()), "main");
    }
    public static ModelLayerLocation createHangingSignModelName(final WoodType woodType) {
        String str = woodType.f_61839_();
        // Namespaced Aether wood type names are collapsed to a plain path
        if (str.contains("aether:")){
            str = "aether";
        }
        ResourceLocation modId = ResourceLocation.fromNamespaceAndPath("softwind",str);
        // Same derivation as createSignModelName under the "hanging_sign/" prefix. For example,
        // "maple" gives softwind:hanging_sign/maple.
        return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(modId.m_135827_(), "hanging_sign/" + modId.m_135815_()), "main");
    }

    public static final ModelLayerLocation WOLF_ARMOR = register("woolf_armor");
    public static final ModelLayerLocation FARMER_HAT = register("farmer_hat");
    public static final ModelLayerLocation VILLAGER_BED_HEAD = register("villager_bed_head");
    public static final ModelLayerLocation VILLAGER_BED_FOOT = register("villager_bed_foot");
    public static final ModelLayerLocation ENDERMAN_HEAD = register("enderman_head");


    /**
     * Layer name defaults to "main", so every constant above uses that name.
     */
    private static ModelLayerLocation register(final String id) {
        return register(id, "main");
    }
    private static ModelLayerLocation register(final String id, final String name) {
        return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("softwind", id), name);
    }
}

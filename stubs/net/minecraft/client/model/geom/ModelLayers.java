// Stand-in for ModelLayers (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.model.geom;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

public class ModelLayers {
    private static final Set<ModelLayerLocation> ALL_MODELS = new LinkedHashSet<>();

    public static final ModelLayerLocation f_171158_ = register("piglin", "inner_armor");
    public static final ModelLayerLocation f_171159_ = register("piglin", "outer_armor");
    public static final ModelLayerLocation f_171160_ = register("pig", "saddle");
    public static final ModelLayerLocation f_171161_ = register("pillager");
    public static final ModelLayerLocation f_171170_ = register("polar_bear");
    public static final ModelLayerLocation f_171184_ = register("hoglin");
    public static final ModelLayerLocation f_171191_ = register("illusioner");
    public static final ModelLayerLocation f_171192_ = register("iron_golem");
    public static final ModelLayerLocation f_171205_ = register("pig");
    public static final ModelLayerLocation f_171206_ = register("piglin");
    public static final ModelLayerLocation f_171207_ = register("piglin_brute");
    public static final ModelLayerLocation f_171210_ = register("villager");
    public static final ModelLayerLocation f_171212_ = register("wandering_trader");
    public static final ModelLayerLocation f_171222_ = register("zoglin");
    public static final ModelLayerLocation f_171228_ = register("zombie_villager");
    public static final ModelLayerLocation f_171229_ = register("zombie_villager", "inner_armor");
    public static final ModelLayerLocation f_171230_ = register("zombie_villager", "outer_armor");
    public static final ModelLayerLocation f_171231_ = register("zombified_piglin");
    public static final ModelLayerLocation f_171277_ = register("chicken");
    public static final ModelLayerLocation f_233546_ = register("frog");

    private static ModelLayerLocation register(String path) { return register(path, "main"); }

    private static ModelLayerLocation register(String path, String layer) {
        ModelLayerLocation location = new ModelLayerLocation(ResourceLocation.withDefaultNamespace(path), layer);
        // A duplicate is silently dropped here; the game throws IllegalStateException when a
        // location is registered twice.
        ALL_MODELS.add(location);
        return location;
    }

    public static ModelLayerLocation m_171289_(Boat.Type type) { return new ModelLayerLocation(ResourceLocation.withDefaultNamespace("boat/" + type.name().toLowerCase()), "main"); }
    public static ModelLayerLocation m_233550_(Boat.Type type) { return new ModelLayerLocation(ResourceLocation.withDefaultNamespace("chest_boat/" + type.name().toLowerCase()), "main"); }

    public static Set<ModelLayerLocation> m_171288_() { return ALL_MODELS; }
}

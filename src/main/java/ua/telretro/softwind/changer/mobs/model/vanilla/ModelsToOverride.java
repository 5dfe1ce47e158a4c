/*
 * Holds replacement renderers and model layers for a group of vanilla mobs in two static lookup
 * tables, filled once by the static initialiser. One table maps an entity type to the renderer
 * factory to use in its place. The other maps a model layer location to the layer definition to
 * use there. Callers ask shouldOverride with either kind of key, then use the matching getter. add
 * fills both tables for one mob, while addLayer registers extra layers that have no entity type of
 * their own, such as the saddle and the zombie villager armor.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import ua.telretro.softwind.changer.mobs.model.vanilla.frog.ModFrogModel;
import ua.telretro.softwind.changer.mobs.model.vanilla.frog.ModFrogRenderer;
import ua.telretro.softwind.changer.mobs.model.vanilla.hoglin.ModHoglinModel;
import ua.telretro.softwind.changer.mobs.model.vanilla.hoglin.ModHoglinRenderer;
import ua.telretro.softwind.changer.mobs.model.vanilla.illager.ModIllagerModel;
import ua.telretro.softwind.changer.mobs.model.vanilla.illager.ModIllusionerRenderer;
import ua.telretro.softwind.changer.mobs.model.vanilla.illager.ModPillagerRenderer;
import ua.telretro.softwind.changer.mobs.model.vanilla.iron_golem.ModIronGolemModel;
import ua.telretro.softwind.changer.mobs.model.vanilla.iron_golem.ModIronGolemRenderer;
import ua.telretro.softwind.changer.mobs.model.vanilla.pig.ModPigModel;
import ua.telretro.softwind.changer.mobs.model.vanilla.pig.ModPigRenderer;
import ua.telretro.softwind.changer.mobs.model.vanilla.piglin.ModPiglinModel;
import ua.telretro.softwind.changer.mobs.model.vanilla.piglin.ModPiglinRenderer;
import ua.telretro.softwind.changer.mobs.model.vanilla.villager.ModVillagerModel;
import ua.telretro.softwind.changer.mobs.model.vanilla.villager.ModVillagerRenderer;
import ua.telretro.softwind.changer.mobs.model.vanilla.wandering_trader.ModWanderingTraderModel;
import ua.telretro.softwind.changer.mobs.model.vanilla.wandering_trader.ModWanderingTraderRenderer;
import ua.telretro.softwind.changer.mobs.model.vanilla.zoglin.ModZoglinRenderer;
import ua.telretro.softwind.changer.mobs.model.vanilla.zombie_villager.ModZombieVillagerModel;
import ua.telretro.softwind.changer.mobs.model.vanilla.zombie_villager.ModZombieVillagerRenderer;

public class ModelsToOverride {
    /**
     * Both maps are declared above the static block so they are initialised first. Moved below it,
     * the block's add calls would run against null maps.
     */
    private static final Map<EntityType<?>, EntityRendererProvider<?>> ENTITY_TYPE_ENTITY_RENDERER_PROVIDER_MAP = new HashMap<>();
    private static final Map<ModelLayerLocation, LayerDefinition> LAYER_LOCATION_LAYER_DEFINITION_MAP = new HashMap<>();

    static {
        LayerDefinition layerDefinition = ModFrogModel.createBodyLayer();
        add(EntityType.f_217012_, ModFrogRenderer::new, ModelLayers.f_233546_, layerDefinition);

        // The body and the saddle layer below come from the same factory with different
        // deformations, so each location gets its own definition.
        LayerDefinition layerDefinitionPig = ModPigModel.createBodyLayer(CubeDeformation.f_171458_);
        add(EntityType.f_20510_, ModPigRenderer::new, ModelLayers.f_171205_, layerDefinitionPig);
        // ModPigRenderer draws the saddle with the mod's pig model, which needs the mod's mesh.
        addLayer(ModelLayers.f_171160_, ModPigModel.createBodyLayer(new CubeDeformation(0.5F)));

        LayerDefinition layerDefinitionIronGolem = ModIronGolemModel.createBodyLayer();
        add(EntityType.f_20460_, ModIronGolemRenderer::new, ModelLayers.f_171192_, layerDefinitionIronGolem);

        // The hoglin and zoglin layers are both built from ModHoglinModel and share this one
        // definition object.
        LayerDefinition layerDefinitionZoglin = ModHoglinModel.createBodyLayer();
        add(EntityType.f_20456_, ModHoglinRenderer::new, ModelLayers.f_171184_, layerDefinitionZoglin);
        add(EntityType.f_20500_, ModZoglinRenderer::new, ModelLayers.f_171222_, layerDefinitionZoglin);

        // One definition object is shared by all three piglin-family layers below.
        LayerDefinition layerDefinitionPiglin = LayerDefinition.m_171565_(ModPiglinModel.createMesh(CubeDeformation.f_171458_), 64, 64);
        // The first location each renderer receives is the same key its definition is stored
        // under. The other two locations and the false flag are the same for all three.
        add(EntityType.f_20511_, (context) -> new ModPiglinRenderer(context, ModelLayers.f_171206_, ModelLayers.f_171158_, ModelLayers.f_171159_, false),
                ModelLayers.f_171206_, layerDefinitionPiglin);
        add(EntityType.f_20512_, (context) -> new ModPiglinRenderer(context, ModelLayers.f_171207_, ModelLayers.f_171158_, ModelLayers.f_171159_, false),
                ModelLayers.f_171207_, layerDefinitionPiglin);
        add(EntityType.f_20531_, (context) -> new ModPiglinRenderer(context, ModelLayers.f_171231_, ModelLayers.f_171158_, ModelLayers.f_171159_, false),
                ModelLayers.f_171231_, layerDefinitionPiglin);

        // Pillager and illusioner share one illager definition object.
        LayerDefinition layerDefinitionIllager = ModIllagerModel.createBodyLayer();
        add(EntityType.f_20513_, ModPillagerRenderer::new, ModelLayers.f_171161_, layerDefinitionIllager);
        add(EntityType.f_20459_, ModIllusionerRenderer::new, ModelLayers.f_171191_, layerDefinitionIllager);

        // The villager mesh is wrapped with 64, 80, while the wandering trader below uses 64, 64.
        add(EntityType.f_20492_, ModVillagerRenderer::new, ModelLayers.f_171210_, LayerDefinition.m_171565_(ModVillagerModel.createBodyModel(), 64, 80));
        add(EntityType.f_20530_, ModZombieVillagerRenderer::new, ModelLayers.f_171228_, ModZombieVillagerModel.createBodyLayer());

        // Two armor layers, each built from a different LayerDefinitions constant. No entity type
        // goes with them, so they are registered through addLayer.
        addLayer(ModelLayers.f_171229_, ModZombieVillagerModel.createArmorLayer(LayerDefinitions.f_171107_));
        addLayer(ModelLayers.f_171230_, ModZombieVillagerModel.createArmorLayer(LayerDefinitions.f_171106_));

        add(EntityType.f_20494_, ModWanderingTraderRenderer::new, ModelLayers.f_171212_, LayerDefinition.m_171565_(ModWanderingTraderModel.createBodyModel(), 64, 64));

    }

    /**
     * Replaces any earlier entry for the same type or location, so the last call for a key wins.
     * Because it is public, entries can also be added after the static block has run.
     */
    public static <T extends Entity> void add(EntityType<?> entityType, EntityRendererProvider<T> entityRendererProvider, ModelLayerLocation modelLayerLocation, LayerDefinition layerDefinition) {
        ENTITY_TYPE_ENTITY_RENDERER_PROVIDER_MAP.put(entityType, entityRendererProvider);
        LAYER_LOCATION_LAYER_DEFINITION_MAP.put(modelLayerLocation, layerDefinition);
    }

    /**
     * Does the same as the other add, but first wraps the mesh with fixed arguments 64, 64, the
     * same ones the static block passes for piglins.
     */
    public static <T extends Entity> void add(EntityType<?> entityType, EntityRendererProvider<T> entityRendererProvider, ModelLayerLocation modelLayerLocation, MeshDefinition meshDefinition) {
        ENTITY_TYPE_ENTITY_RENDERER_PROVIDER_MAP.put(entityType, entityRendererProvider);
        LAYER_LOCATION_LAYER_DEFINITION_MAP.put(modelLayerLocation, LayerDefinition.m_171565_(meshDefinition, 64, 64));
    }


    /**
     * Registers a layer without touching the renderer table, so shouldOverride on an entity type
     * is unaffected.
     */
    public static void addLayer(ModelLayerLocation modelLayerLocation, LayerDefinition layerDefinition) {
        LAYER_LOCATION_LAYER_DEFINITION_MAP.put(modelLayerLocation, layerDefinition);
    }

    public static boolean shouldOverride(EntityType<?> entityType) {
        return ENTITY_TYPE_ENTITY_RENDERER_PROVIDER_MAP.containsKey(entityType);
    }

    public static boolean shouldOverride(ModelLayerLocation modelLayerLocation) {
        return LAYER_LOCATION_LAYER_DEFINITION_MAP.containsKey(modelLayerLocation);
    }

    /**
     * Returns null for a type that was never passed to add, so callers check shouldOverride first.
     */
    public static EntityRendererProvider<?> getModelRenderProvider(EntityType<?> entityType) {
        return ENTITY_TYPE_ENTITY_RENDERER_PROVIDER_MAP.get(entityType);
    }

    /**
     * Returns null for a location that was never registered through add or addLayer.
     */
    public static LayerDefinition getModelLayerDefinition(ModelLayerLocation modelLayerLocation) {
        return LAYER_LOCATION_LAYER_DEFINITION_MAP.get(modelLayerLocation);
    }
}

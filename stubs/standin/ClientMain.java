// Stand-in for the game's client main (Minecraft 1.20.1 / Forge): plain, not the game's code.
package standin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// The client's part of the start, after the mods are loaded with Dist.CLIENT: the pack finders,
// the client registration events of Forge (key mappings, colours, particle providers, layer
// definitions, entity and block entity renderers, added layers), then FMLClientSetupEvent with its
// queued work. What was registered is kept here and in the stand-in's own tables (KeyMapping,
// EntityRenderers, EntityModelSet, ItemProperties, MenuScreens...); run prints it. No window.
public class ClientMain {
    private static final List<String> FAILURES = new java.util.ArrayList<>();
    private static final Map<String, Integer> COUNTS = new LinkedHashMap<>();
    private static final Map<ParticleType<?>, ParticleProvider<?>> PARTICLE_PROVIDERS = new LinkedHashMap<>();
    private static final Map<EntityType<?>, EntityRenderer<?>> ENTITY_RENDERERS = new LinkedHashMap<>();
    private static final Map<BlockEntityType<?>, BlockEntityRenderer<?>> BLOCK_ENTITY_RENDERERS = new LinkedHashMap<>();
    private static final BlockColors BLOCK_COLORS = new BlockColors();
    private static final ItemColors ITEM_COLORS = new ItemColors();
    private static List<KeyMapping> keyMappings = List.of();

    public static void setup(List<FMLJavaModLoadingContext> contexts) {
        // The data dist runs with Dist.CLIENT too, but builds no client: no client setup either.
        if (!"client".equals(Launcher.startedDist())) {
            return;
        }
        registerClient(contexts);
        FmlLoader.dispatch(contexts, new FMLClientSetupEvent());
    }

    private static void registerClient(List<FMLJavaModLoadingContext> contexts) {
        Minecraft minecraft = Minecraft.m_91087_();

        // Resource packs: the mods add their finders to the client's repository.
        PackRepository packs = new PackRepository();
        FmlLoader.postToMods(contexts, new AddPackFindersEvent(PackType.CLIENT_RESOURCES, packs::addPackFinder));
        minecraft.packRepository = packs;
        packs.m_10506_();

        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        FmlLoader.postToMods(contexts, keys);
        keyMappings = List.copyOf(keys.getMappings());

        RegisterColorHandlersEvent.Block blockColors = new RegisterColorHandlersEvent.Block(BLOCK_COLORS);
        FmlLoader.postToMods(contexts, blockColors);
        FmlLoader.postToMods(contexts, new RegisterColorHandlersEvent.Item(ITEM_COLORS, BLOCK_COLORS));

        registerParticles(contexts);

        // Layer definitions: the vanilla ones, then the mods' (a mod's entry for a vanilla layer
        // takes its place), into the client's model set.
        EntityModelSet models = minecraft.m_167973_();
        LayerDefinitions.m_171110_().forEach(models::register);
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        FmlLoader.postToMods(contexts, layers);
        for (Map.Entry<ModelLayerLocation, Supplier<LayerDefinition>> entry : layers.getLayerDefinitions().entrySet()) {
            try {
                models.register(entry.getKey(), entry.getValue().get());
            } catch (RuntimeException | LinkageError e) {
                fail("layer definition " + entry.getKey(), e);
            }
        }

        registerRenderers(contexts, minecraft, models);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void registerParticles(List<FMLJavaModLoadingContext> contexts) {
        RegisterParticleProvidersEvent event = new RegisterParticleProvidersEvent();
        FmlLoader.postToMods(contexts, event);
        int spriteSets = 0;
        for (Map.Entry<ParticleType<?>, Object> entry : event.getProviders().entrySet()) {
            ParticleType<?> type = entry.getKey();
            if (entry.getValue() instanceof ParticleEngine.SpriteParticleRegistration registration) {
                spriteSets++;
                ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.m_7981_(type);
                // A sprite-set particle needs its description, assets/<ns>/particles/<id>.json.
                if (id != null && !hasResource("assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json")) {
                    FAILURES.add("particle " + id + ": no particles/" + id.m_135815_() + ".json");
                }
                // The sprite set given to the provider is empty and stays empty, while the game
                // fills each particle's sprite set from its description's textures on every
                // resource reload.
                PARTICLE_PROVIDERS.put(type, registration.m_107419_(new SpriteSet() {}));
            } else {
                PARTICLE_PROVIDERS.put(type, (ParticleProvider<?>) entry.getValue());
            }
        }
        COUNTS.put("particle providers with sprite sets", spriteSets);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void registerRenderers(List<FMLJavaModLoadingContext> contexts, Minecraft minecraft, EntityModelSet models) {
        EntityRenderersEvent.RegisterRenderers event = new EntityRenderersEvent.RegisterRenderers();
        FmlLoader.postToMods(contexts, event);
        event.getEntityRenderers().forEach((type, provider) -> EntityRenderers.m_174036_((EntityType) type, (EntityRendererProvider) provider));
        event.getBlockEntityRenderers().forEach((type, provider) -> BlockEntityRenderers.m_173590_((BlockEntityType) type, (BlockEntityRendererProvider) provider));

        // Renderers are made from their providers, as on the client's first resource reload.
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(minecraft.m_91290_(), minecraft.m_91291_(),
                minecraft.m_91289_(), minecraft.f_91063_.itemInHandRenderer(), ResourceManager.EMPTY, models, minecraft.m_91304_(), minecraft.f_91062_);
        // The context above carries an empty resource manager, where the game passes its loaded
        // one. Each renderer is made once here, whereas the game remakes all renderers on every
        // resource reload.
        EntityRenderers.PROVIDERS.forEach((type, provider) -> {
            try {
                ENTITY_RENDERERS.put(type, provider.m_174009_(context));
            } catch (RuntimeException | LinkageError e) {
                fail("entity renderer " + EntityType.m_20613_(type), e);
            }
        });
        minecraft.m_91290_().renderers.putAll(ENTITY_RENDERERS);
        BlockEntityRendererProvider.Context blockContext = new BlockEntityRendererProvider.Context(minecraft.m_91289_(), minecraft.m_91291_(),
                minecraft.m_91290_(), models, minecraft.f_91062_);
        BlockEntityRenderers.PROVIDERS.forEach((type, provider) -> {
            try {
                BLOCK_ENTITY_RENDERERS.put(type, provider.m_173570_(blockContext));
            } catch (RuntimeException | LinkageError e) {
                fail("block entity renderer " + BuiltInRegistries.BLOCK_ENTITY_TYPE.m_7981_(type), e);
            }
        });

        Map<EntityType<?>, Object> created = new LinkedHashMap<>(ENTITY_RENDERERS);
        Map<EntityType<?>, Integer> layersBefore = layerCounts();
        FmlLoader.postToMods(contexts, new EntityRenderersEvent.AddLayers(created, models));
        int added = 0;
        for (Map.Entry<EntityType<?>, Integer> entry : layerCounts().entrySet()) {
            added += entry.getValue() - layersBefore.getOrDefault(entry.getKey(), 0);
        }
        COUNTS.put("render layers added", added);
    }

    private static Map<EntityType<?>, Integer> layerCounts() {
        Map<EntityType<?>, Integer> counts = new LinkedHashMap<>();
        ENTITY_RENDERERS.forEach((type, renderer) -> {
            if (renderer instanceof LivingEntityRenderer<?, ?> living) {
                counts.put(type, living.layers().size());
            }
        });
        return counts;
    }

    private static boolean hasResource(String path) {
        try (InputStream in = ClientMain.class.getClassLoader().getResourceAsStream(path)) {
            return in != null;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    private static void fail(String what, Throwable e) {
        FAILURES.add(what + ": " + e);
    }

    public static Map<ParticleType<?>, ParticleProvider<?>> particleProviders() { return PARTICLE_PROVIDERS; }
    public static Map<EntityType<?>, EntityRenderer<?>> entityRenderers() { return ENTITY_RENDERERS; }
    public static Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers() { return BLOCK_ENTITY_RENDERERS; }
    public static BlockColors blockColors() { return BLOCK_COLORS; }
    public static ItemColors itemColors() { return ITEM_COLORS; }
    public static List<KeyMapping> keyMappings() { return keyMappings; }
    public static List<String> failures() { return FAILURES; }

    // What was registered, one kind a line.
    public static Map<String, Integer> summary() {
        Map<String, Integer> out = new LinkedHashMap<>();
        Minecraft minecraft = Minecraft.m_91087_();
        out.put("key mappings", keyMappings.size());
        out.put("block colours", BLOCK_COLORS.getRegistered().size());
        out.put("item colours", ITEM_COLORS.getRegistered().size());
        out.put("particle providers", PARTICLE_PROVIDERS.size());
        out.putAll(COUNTS);
        out.put("layer definitions", minecraft.m_167973_().roots().size());
        out.put("entity renderers", ENTITY_RENDERERS.size());
        out.put("block entity renderers", BLOCK_ENTITY_RENDERERS.size());
        int properties = 0;
        for (Map<ResourceLocation, ?> perItem : ItemProperties.all().values()) {
            properties += perItem.size();
        }
        out.put("item properties", properties);
        out.put("menu screens", MenuScreens.SCREENS.size());
        PackRepository packs = minecraft.m_91099_();
        out.put("resource packs found", packs == null ? 0 : packs.m_10514_().size());
        out.put("resource packs selected", packs == null ? 0 : packs.m_10523_().size());
        return out;
    }

    public static void run(String[] args) {
        summary().forEach((kind, count) -> System.out.println("[standin] client: " + kind + ": " + count));
        Map<String, String> keys = new TreeMap<>();
        keyMappings.forEach(key -> keys.put(key.m_90860_(), key.getKey().m_84874_()));
        System.out.println("[standin] client: keys " + keys);
        FAILURES.forEach(failure -> System.out.println("[standin] client: failed " + failure));
        System.out.println("[standin] client set up; no window is drawn");
    }
}

// Stand-in for Forge's mod loader (FML), for the stand-in launcher: plain, not Forge's code.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

// Forge's part of the start: mods.toml, Mixin (set up and audited), @Mod construction,
// @Mod.EventBusSubscriber classes, RegisterEvent per registry, the attribute events, configs, common setup, the dist's setup.
public class FmlLoader {
    public static final String MODS_TOML = "META-INF/mods.toml";
    private static final String MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER_DESC = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final List<ModConfig> CONFIGS = new ArrayList<>();
    private static final List<FMLJavaModLoadingContext> CONTEXTS = new ArrayList<>();
    private static Path configDir = Path.of("config");

    public record ModEntry(String modId, String version, Path root) {
    }

    public static void setConfigDir(Path dir) {
        configDir = dir;
    }

    public static List<ModConfig> configs() {
        return CONFIGS;
    }

    public static List<FMLJavaModLoadingContext> contexts() {
        return CONTEXTS;
    }

    static void load(String dist, Dist d) {
        List<ModEntry> mods = readModsToml();
        for (ModEntry mod : mods) {
            ModList.addMod(mod.modId(), mod.version(), mod.root(), null);
        }
        MixinSetup.init();
        List<String> mixinErrors = MixinSetup.audit();
        if (!mixinErrors.isEmpty() && Boolean.getBoolean("standin.failOnMixinErrors")) {
            throw new IllegalStateException(mixinErrors.size() + " mixin errors, first: " + mixinErrors.get(0));
        }
        List<FMLJavaModLoadingContext> contexts = CONTEXTS;
        for (ModEntry mod : mods) {
            contexts.add(constructMod(mod, d));
        }
        for (var key : RegistryManager.registrationOrder()) {
            postToMods(contexts, new RegisterEvent(key));
        }
        // After registration, Forge's attribute events: the mods' attribute sets, then their additions,
        // become the defaults that new entities take (DefaultAttributes).
        EntityAttributeCreationEvent created = new EntityAttributeCreationEvent(new HashMap<>());
        postToMods(contexts, created);
        created.getAttributes().forEach(DefaultAttributes::put);
        EntityAttributeModificationEvent modified = new EntityAttributeModificationEvent();
        postToMods(contexts, modified);
        modified.getAdded().forEach((type, added) -> {
            AttributeSupplier current = DefaultAttributes.m_22297_(type);
            AttributeSupplier.Builder builder = current == null ? new AttributeSupplier.Builder() : new AttributeSupplier.Builder(current);
            added.forEach(builder::m_22268_);
            DefaultAttributes.put(type, builder.m_22265_());
        });
        for (FMLJavaModLoadingContext ctx : contexts) {
            for (ModConfig config : ctx.getConfigs()) {
                if (config.getType() == ModConfig.Type.SERVER) {
                    continue;
                }
                if (config.getType() == ModConfig.Type.CLIENT && d != Dist.CLIENT) {
                    continue;
                }
                config.load(configDir);
                CONFIGS.add(config);
                ctx.getModEventBus().post(new ModConfigEvent.Loading(config));
            }
        }
        dispatch(contexts, new FMLCommonSetupEvent());
        switch (dist) {
            case "client", "data" -> ClientMain.setup(contexts);
            default -> ServerMain.setup(contexts);
        }
        dispatch(contexts, new FMLLoadCompleteEvent());
        System.out.println("[standin] mods loaded (" + dist + "): " + mods);
    }

    public static void postToMods(List<FMLJavaModLoadingContext> contexts, Event event) {
        for (FMLJavaModLoadingContext ctx : contexts) {
            FMLJavaModLoadingContext.setActive(ctx);
            try {
                ctx.getModEventBus().post(event);
            } finally {
                FMLJavaModLoadingContext.setActive(null);
            }
        }
    }

    /**
     * Forge runs each mod's listeners for these events in parallel on worker threads. Here the
     * event goes to one mod at a time on the calling thread, and the work queued with enqueueWork
     * runs only after every mod has had the event.
     */
    public static void dispatch(List<FMLJavaModLoadingContext> contexts, ParallelDispatchEvent event) {
        postToMods(contexts, event);
        event.runQueuedWork();
    }

    /**
     * Mods are found by reading every META-INF/mods.toml that the class loader can see on the
     * class path. Forge instead scans the mod files it discovers, such as the mods folder.
     */
    public static List<ModEntry> readModsToml() {
        List<ModEntry> mods = new ArrayList<>();
        try {
            Enumeration<URL> urls = FmlLoader.class.getClassLoader().getResources(MODS_TOML);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                Config toml;
                try (InputStream in = url.openStream()) {
                    toml = new TomlParser().parse(in);
                }
                Path root = ModList.ModFile.rootOf(url.toURI());
                root = "jar".equals(url.getProtocol()) ? root : root.getParent().getParent();
                List<Config> entries = toml.get("mods");
                if (entries == null) {
                    continue;
                }
                for (Config entry : entries) {
                    String version = String.valueOf(entry.<Object>getOrElse("version", "1"));
                    mods.add(new ModEntry(entry.get("modId"), version, root));
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Cannot read " + MODS_TOML, e);
        }
        return mods;
    }

    private static FMLJavaModLoadingContext constructMod(ModEntry mod, Dist dist) {
        List<ClassNode> classes = scan(mod.root());
        String modClass = null;
        for (ClassNode cn : classes) {
            AnnotationNode a = annotation(cn, MOD_DESC);
            if (a != null && mod.modId().equals(value(a, "value", null))) {
                modClass = cn.name.replace('/', '.');
            }
        }
        FMLJavaModLoadingContext ctx = new FMLJavaModLoadingContext(mod.modId());
        FMLJavaModLoadingContext.setActive(ctx);
        try {
            if (modClass == null) {
                throw new IllegalStateException("No @Mod(\"" + mod.modId() + "\") class under " + mod.root());
            }
            Class<?> c = Class.forName(modClass, true, FmlLoader.class.getClassLoader());
            Object instance;
            Constructor<?> withContext = null;
            for (Constructor<?> k : c.getDeclaredConstructors()) {
                if (k.getParameterCount() == 1 && k.getParameterTypes()[0] == FMLJavaModLoadingContext.class) {
                    withContext = k;
                }
            }
            if (withContext != null) {
                withContext.setAccessible(true);
                instance = withContext.newInstance(ctx);
            } else {
                Constructor<?> k = c.getDeclaredConstructor();
                k.setAccessible(true);
                instance = k.newInstance();
            }
            ModList.get().getModContainerById(mod.modId()).ifPresent(container -> container.setMod(instance));
            for (ClassNode cn : classes) {
                AnnotationNode a = annotation(cn, SUBSCRIBER_DESC);
                if (a == null) {
                    continue;
                }
                String owner = value(a, "modid", "");
                if (!owner.isEmpty() && !owner.equals(mod.modId())) {
                    continue;
                }
                List<?> dists = value(a, "value", null);
                if (dists != null && dists.stream().noneMatch(v -> ((String[]) v)[1].equals(dist.name()))) {
                    continue;
                }
                String[] bus = value(a, "bus", null);
                IEventBus target = bus != null && bus[1].equals("MOD") ? ctx.getModEventBus() : MinecraftForge.EVENT_BUS;
                target.register(Class.forName(cn.name.replace('/', '.'), true, FmlLoader.class.getClassLoader()));
            }
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Constructing mod " + mod.modId() + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Constructing mod " + mod.modId() + " failed", e);
        } finally {
            FMLJavaModLoadingContext.setActive(null);
        }
        return ctx;
    }

    private static AnnotationNode annotation(ClassNode cn, String desc) {
        List<AnnotationNode> all = new ArrayList<>();
        if (cn.visibleAnnotations != null) {
            all.addAll(cn.visibleAnnotations);
        }
        for (AnnotationNode a : all) {
            if (a.desc.equals(desc)) {
                return a;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T value(AnnotationNode a, String name, T fallback) {
        if (a.values != null) {
            for (int i = 0; i + 1 < a.values.size(); i += 2) {
                if (name.equals(a.values.get(i))) {
                    return (T) a.values.get(i + 1);
                }
            }
        }
        return fallback;
    }

    // Reads the class files under a mod's root (a folder or a jar) without loading them; the
    // mixin classes are left alone.
    private static List<ClassNode> scan(Path root) {
        List<ClassNode> out = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                if (!p.toString().endsWith(".class") || p.getFileName().toString().equals("module-info.class")) {
                    continue;
                }
                ClassNode cn = new ClassNode();
                new ClassReader(Files.readAllBytes(p)).accept(cn, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                if (annotation(cn, "Lorg/spongepowered/asm/mixin/Mixin;") == null) {
                    out.add(cn);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot scan " + root, e);
        }
        return out;
    }
}

// Stand-in for the Mixin start-up of Forge's loader, for the stand-in launcher: plain, not Forge's code.
package standin;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.extensibility.IMixinConfig;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

// Mixin is set up once: MixinBootstrap, MixinExtras, the mixin configs (system property
// standin.mixins, comma-separated, default softwind.mixins.json), the DEFAULT phase, and the
// transformer handed to TransformingClassLoader.
public class MixinSetup {
    private static boolean done;
    private static boolean active;
    private static IMixinTransformer transformer;
    private static String initialisedFor;

    public static synchronized String initialisedFor() {
        return initialisedFor;
    }

    public static boolean isActive() {
        return active;
    }

    public static synchronized void init() {
        if (done) {
            return;
        }
        done = true;
        initialisedFor = System.getProperty("standin.dist", "server");
        if (FMLEnvironment.dist == null) {
            FMLEnvironment.dist = Launcher.distOf(initialisedFor);
        }
        // Forge always loads mods through its own transforming class loader. Here, under any other
        // loader, init only warns and returns, so no mixin is ever applied and audit finds
        // nothing.
        if (!(MixinSetup.class.getClassLoader() instanceof TransformingClassLoader)) {
            System.err.println("[standin] WARNING: not running under standin.TransformingClassLoader"
                    + " (-Djava.system.class.loader=standin.TransformingClassLoader): mixins are NOT applied");
            return;
        }
        TransformingClassLoader.setInitialising(true);
        try {
            MixinBootstrap.init();
            IMixinTransformer t = StandinMixinService.transformerFactory().createTransformer();
            transformer = t;
            MixinExtrasBootstrap.init();
            // Forge takes the mixin configs that each mod jar names in its manifest. Here only the
            // comma-separated names in standin.mixins are added, and a name that is not on the
            // class path is skipped with a warning.
            for (String config : System.getProperty("standin.mixins", "softwind.mixins.json").split(",")) {
                config = config.trim();
                if (config.isEmpty()) {
                    continue;
                }
                if (MixinSetup.class.getClassLoader().getResource(config) == null) {
                    System.err.println("[standin] WARNING: mixin config " + config + " not found on the class path");
                    continue;
                }
                Mixins.addConfiguration(config);
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            TransformingClassLoader.setTransformer((name, bytes) -> t.transformClassBytes(name, name, bytes),
                    name -> t.generateClass(MixinEnvironment.getCurrentEnvironment(), name));
            active = true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mixin set-up failed", e);
        } finally {
            TransformingClassLoader.setInitialising(false);
        }
        try {
            // The first class through the transformer makes Mixin select and prepare the configs.
            Class.forName(Anchor.class.getName(), true, MixinSetup.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // Loads every target class of the selected mixins, so each mixin is applied now and every
    // error shows at start. Returns the errors (empty when all applied).
    public static List<String> audit() {
        List<String> errors = new ArrayList<>();
        if (!active) {
            return errors;
        }
        Set<String> targets = new TreeSet<>();
        try {
            Field processorField = transformer.getClass().getDeclaredField("processor");
            processorField.setAccessible(true);
            Object processor = processorField.get(transformer);
            Field configsField = processor.getClass().getDeclaredField("configs");
            configsField.setAccessible(true);
            for (Object config : (List<?>) configsField.get(processor)) {
                for (String t : ((IMixinConfig) config).getTargets()) {
                    targets.add(t);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the selected mixin configs", e);
        }
        int applied = 0;
        for (String target : targets) {
            String name = target.replace('/', '.');
            try {
                // Under Forge, Mixin applies a mixin only when its target class is first loaded.
                // The audit loads each target now with initialize set to false, so no static
                // initialiser runs.
                Class.forName(name, false, MixinSetup.class.getClassLoader());
                applied++;
            } catch (Throwable t) {
                StringBuilder msg = new StringBuilder(name + ": ");
                for (Throwable c = t; c != null; c = c.getCause()) {
                    msg.append(c == t ? "" : " <- ").append(c);
                }
                errors.add(msg.toString());
                System.err.println("[standin] mixin audit: " + msg);
            }
        }
        System.out.println("[standin] mixin audit: " + targets.size() + " target classes, " + applied
                + " loaded, " + errors.size() + " errors");
        return errors;
    }

    static final class Anchor {
    }
}

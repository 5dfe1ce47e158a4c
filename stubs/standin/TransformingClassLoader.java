// Stand-in for Forge's transforming class loader (the loader of the game's main): plain, not Forge's code.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.Function;

// Installed as the JVM's system class loader (-Djava.system.class.loader=standin.TransformingClassLoader).
// Classes of the JDK come from the parent; every other class on the class path (the mod, the
// stand-in, the libraries) is read from the parent's resources and defined here, so one copy of
// each exists. Each class defined outside the libraries is handed to the Mixin transformer once
// it is installed (standin.MixinSetup). This class itself refers to java.* only.
public class TransformingClassLoader extends ClassLoader {
    static {
        ClassLoader.registerAsParallelCapable();
    }

    private static final String[] LIBRARIES = {
            "org.spongepowered.", "org.objectweb.asm.", "com.llamalad7.mixinextras.", "com.google.", "org.slf4j.",
            "com.electronwill.", "it.unimi.", "org.joml.", "org.apache.", "org.junit.", "org.opentest4j.",
            "org.apiguardian.", "io.netty.", "org.lwjgl.", "org.jetbrains.", "org.intellij.", "javax.", "org.jspecify.",
            "org.codehaus.", "kotlin."};
    // Classes that may load before Mixin is set up (the launcher, Forge's loading classes); any
    // other class outside the libraries sets Mixin up first (dist from -Dstandin.dist, default server).
    private static final String[] EARLY = {"standin.", "net.minecraftforge.fml.", "net.minecraftforge.eventbus.",
            "net.minecraftforge.api."};
    private static final Map<String, byte[]> DEFINED = new ConcurrentHashMap<>();
    private static final Map<String, ProtectionDomain> DOMAINS = new ConcurrentHashMap<>();
    private static volatile BiFunction<String, byte[], byte[]> transformer;
    private static volatile Function<String, byte[]> generator;
    private static volatile boolean initialising;
    private static volatile boolean initTried;
    private final Set<String> jdkPackages = new HashSet<>();

    public TransformingClassLoader(ClassLoader parent) {
        super("standin", parent);
        for (Module m : ModuleLayer.boot().modules()) {
            jdkPackages.addAll(m.getPackages());
        }
    }

    public static void setTransformer(BiFunction<String, byte[], byte[]> transform, Function<String, byte[]> generate) {
        transformer = transform;
        generator = generate;
    }

    public static boolean hasTransformer() {
        return transformer != null;
    }

    public static void setInitialising(boolean value) {
        initialising = value;
        if (value) {
            initTried = true;
        }
    }

    public static byte[] definedBytes(String name) {
        return DEFINED.get(name);
    }

    public static boolean isDefined(String name) {
        return DEFINED.containsKey(name.replace('/', '.'));
    }

    public static boolean isLibrary(String name) {
        for (String p : LIBRARIES) {
            if (name.startsWith(p)) {
                return true;
            }
        }
        return false;
    }

    private boolean fromParent(String name) {
        if (name.equals("standin.TransformingClassLoader") || name.startsWith("standin.TransformingClassLoader$")) {
            return true;
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 && jdkPackages.contains(name.substring(0, dot));
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                if (fromParent(name)) {
                    c = getParent().loadClass(name);
                } else {
                    c = findClass(name);
                }
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        String path = name.replace('.', '/') + ".class";
        URL url = getParent().getResource(path);
        byte[] bytes = null;
        if (url != null) {
            try (InputStream in = url.openStream()) {
                bytes = in.readAllBytes();
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
        // Test classes are not the program's: they may sit in the mod's mixin package, which
        // Mixin would refuse to load directly, so they are defined untransformed.
        boolean library = isLibrary(name) || url != null && url.getPath().contains("/test-classes/");
        // A test class marked @standin.ClientDist asks for the client's mixins (see ClientDist).
        if (bytes != null && transformer == null && !initTried && System.getProperty("standin.dist") == null
                && contains(bytes, CLIENT_DIST_MARKER)) {
            System.setProperty("standin.dist", "client");
        }
        if (!library && transformer == null && !initialising && !initTried && !startsWithAny(name, EARLY)) {
            autoInit();
        }
        if (!library && !initialising && transformer != null) {
            if (bytes == null) {
                bytes = generator.apply(name);
            } else {
                bytes = transformer.apply(name, bytes);
            }
        }
        if (bytes == null) {
            throw new ClassNotFoundException(name);
        }
        definePackageFor(name);
        DEFINED.put(name, bytes);
        return defineClass(name, bytes, 0, bytes.length, domain(url, path));
    }

    private static final byte[] CLIENT_DIST_MARKER = "Lstandin/ClientDist;".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    private static boolean contains(byte[] bytes, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= bytes.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (bytes[i + j] != part[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    private static boolean startsWithAny(String name, String[] prefixes) {
        for (String p : prefixes) {
            if (name.startsWith(p)) {
                return true;
            }
        }
        return false;
    }

    // A game class asked for before the launcher set Mixin up (for example by a test): set it up now.
    private void autoInit() {
        try {
            Class<?> setup = loadClass("standin.MixinSetup");
            Method init = setup.getMethod("init");
            init.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mixin set-up failed", e.getCause() != null ? e.getCause() : e);
        }
    }

    private void definePackageFor(String name) {
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            String pkg = name.substring(0, dot);
            if (getDefinedPackage(pkg) == null) {
                try {
                    definePackage(pkg, null, null, null, null, null, null, null);
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
    }

    private ProtectionDomain domain(URL url, String path) {
        if (url == null) {
            return null;
        }
        String location;
        try {
            if ("jar".equals(url.getProtocol())) {
                location = ((JarURLConnection) url.openConnection()).getJarFileURL().toString();
            } else {
                String s = url.toString();
                location = s.endsWith(path) ? s.substring(0, s.length() - path.length()) : s;
            }
        } catch (IOException e) {
            return null;
        }
        return DOMAINS.computeIfAbsent(location, l -> {
            try {
                return new ProtectionDomain(new CodeSource(new URL(l), (Certificate[]) null), null, this, null);
            } catch (IOException e) {
                return null;
            }
        });
    }

    @Override
    protected URL findResource(String name) {
        return null;
    }

    // Called by the JVM when an agent adds to the class path.
    void appendToClassPathForInstrumentation(String path) {
    }
}

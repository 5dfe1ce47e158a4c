// Stand-in for net.minecraft.Util (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.util.RandomSource;

public class Util {
    /**
     * A single unbounded pool of daemon threads serves both executors below, whereas the game
     * keeps a fixed-size worker pool apart from its IO pool.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "Stand-in worker");
        t.setDaemon(true);
        return t;
    });

    public static long m_137550_() {
        return System.nanoTime() / 1000000L;
    }

    public static long m_137569_() {
        return System.nanoTime();
    }

    public static long m_137574_() {
        return System.currentTimeMillis();
    }

    public static ExecutorService m_183991_() {
        return BACKGROUND;
    }

    public static Executor m_183992_() {
        return BACKGROUND;
    }

    public static <T> ObjectArrayList<T> m_214611_(ObjectArrayList<T> list, RandomSource random) {
        ObjectArrayList<T> copy = new ObjectArrayList<>(list);
        m_214673_(copy, random);
        return copy;
    }

    public static <T> void m_214673_(List<T> list, RandomSource random) {
        for (int i = list.size(); i > 1; i--) {
            int j = random.m_188503_(i);
            list.set(i - 1, list.set(j, list.get(i - 1)));
        }
    }

    public static <T> T m_214670_(List<T> list, RandomSource random) {
        return list.get(random.m_188503_(list.size()));
    }

    public static <T> T m_137469_(T value, Consumer<? super T> initializer) {
        initializer.accept(value);
        return value;
    }

    public static <T> T m_137537_(Supplier<T> supplier) {
        return supplier.get();
    }

    public static String m_137492_(String type, net.minecraft.resources.ResourceLocation id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }
}

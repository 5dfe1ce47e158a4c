// Stand-in for net.minecraft.network.chat.contents.TranslatableContents (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.network.chat.contents;

import java.util.Arrays;
import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;

public class TranslatableContents implements ComponentContents {
    private static final Object[] NO_ARGS = new Object[0];
    private final String key;
    @Nullable
    private final String fallback;
    private final Object[] args;

    public TranslatableContents(String key, @Nullable String fallback, Object[] args) {
        this.key = key;
        this.fallback = fallback;
        this.args = args == null ? NO_ARGS : args;
    }

    public String m_237508_() {
        return key;
    }

    @Nullable
    public String m_264577_() {
        return fallback;
    }

    public Object[] m_237523_() {
        return args;
    }

    /**
     * Returns the fallback, or else the key as it stands, so getString never shows the args; the
     * game looks the key up in the current language and fills its placeholders with the args.
     */
    @Override
    public String text() {
        return fallback != null ? fallback : key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TranslatableContents t && key.equals(t.key) && Objects.equals(fallback, t.fallback) && Arrays.equals(args, t.args);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, fallback, Arrays.hashCode(args));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(key);
        if (args.length > 0) {
            sb.append(Arrays.stream(args).map(a -> a instanceof Component c ? c.toString() : String.valueOf(a)).toList());
        }
        return sb.toString();
    }
}

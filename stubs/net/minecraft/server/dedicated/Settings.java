// Stand-in for net.minecraft.server.dedicated.Settings (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.dedicated;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.function.Function;
import net.minecraft.core.RegistryAccess;

public abstract class Settings<T extends Settings<T>> {
    protected final Properties f_139798_;

    public Settings(Properties properties) {
        this.f_139798_ = properties;
    }

    public static Properties m_139839_(Path path) {
        Properties properties = new Properties();
        if (Files.exists(path)) {
            try (InputStream in = Files.newInputStream(path)) {
                // The file is read as ISO-8859-1 by Properties.load, and a read error throws; the
                // game reads UTF-8 first and logs errors instead.
                properties.load(in);
            } catch (IOException e) {
                throw new RuntimeException("Failed to load " + path, e);
            }
        }
        return properties;
    }

    public void m_139876_(Path path) {
        try (OutputStream out = Files.newOutputStream(path)) {
            f_139798_.store(out, "Minecraft server properties");
        } catch (IOException e) {
            // Here a write error throws; the game only logs it.
            throw new RuntimeException("Failed to store " + path, e);
        }
    }

    public Properties m_139802_() {
        Properties copy = new Properties();
        copy.putAll(f_139798_);
        return copy;
    }

    protected abstract T m_6764_(RegistryAccess registryAccess, Properties properties);

    protected String m_139811_(String key, String defaultValue) {
        String value = f_139798_.getProperty(key);
        if (value == null) {
            f_139798_.setProperty(key, defaultValue);
            return defaultValue;
        }
        return value;
    }

    protected <V> V m_139821_(String key, Function<String, V> parser, Function<V, String> serializer, V defaultValue) {
        String value = f_139798_.getProperty(key);
        V parsed = null;
        if (value != null) {
            try {
                parsed = parser.apply(value);
            } catch (RuntimeException ignored) {
            }
        }
        if (parsed == null) {
            f_139798_.setProperty(key, serializer.apply(defaultValue));
            return defaultValue;
        }
        return parsed;
    }

    protected int m_139805_(String key, int defaultValue) {
        return m_139821_(key, Integer::valueOf, String::valueOf, defaultValue);
    }

    protected long m_139808_(String key, long defaultValue) {
        return m_139821_(key, Long::valueOf, String::valueOf, defaultValue);
    }

    protected boolean m_139836_(String key, boolean defaultValue) {
        return m_139821_(key, Boolean::valueOf, String::valueOf, defaultValue);
    }
}

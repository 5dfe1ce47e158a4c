// Stand-in for Forge 1.20.1 (net.minecraftforge): plain, not Forge's code.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    private final Type type;
    private final ForgeConfigSpec spec;
    private final String fileName;
    private final String modId;
    private CommentedFileConfig configData;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
        this.fileName = fileName;
    }

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this(type, spec, modId, String.format("%s-%s.toml", modId, type.extension()));
    }

    public Type getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }

    public String getModId() {
        return modId;
    }

    public CommentedFileConfig getConfigData() {
        return configData;
    }

    public Path getFullPath() {
        return configData == null ? null : configData.getNioPath();
    }

    // Opens config/<fileName>, writes defaults where values are missing or invalid, and hands the
    // data to the spec.
    public void load(Path configDir) {
        // Forge has no such method: its config tracker loads the file, watches it for changes and
        // posts the config events, and none of that happens here.
        Path file = configDir.resolve(fileName);
        try {
            java.nio.file.Files.createDirectories(file.getParent());
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        CommentedFileConfig data = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
        data.load();
        this.configData = data;
        spec.acceptConfig(data);
        spec.correct(data);
        data.save();
    }

    public void save() {
        if (configData != null) {
            configData.save();
        }
    }

    public enum Type {
        COMMON,
        CLIENT,
        SERVER;

        public String extension() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }
}

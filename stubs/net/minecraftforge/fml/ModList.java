// Stand-in for Forge 1.20.1 (net.minecraftforge): plain, not Forge's code.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();

    public static ModList get() {
        return INSTANCE;
    }

    /**
     * This method exists only in the stub. Forge builds the list itself from the mod files it
     * finds, while here a mod is known only after this call, and a second call with the same id
     * replaces the first.
     */
    public static ModContainer addMod(String modId, String version, Path root, Object instance) {
        ModContainer container = new ModContainer(new ModInfo(modId, new Version(version), new ModFileInfo(new ModFile(root))));
        container.instance = instance;
        INSTANCE.mods.put(modId, container);
        return container;
    }

    public Optional<? extends ModContainer> getModContainerById(String modId) {
        return Optional.ofNullable(mods.get(modId));
    }

    public boolean isLoaded(String modId) {
        return mods.containsKey(modId);
    }

    public int size() {
        return mods.size();
    }

    public List<ModInfo> getMods() {
        List<ModInfo> infos = new ArrayList<>();
        for (ModContainer c : mods.values()) {
            infos.add(c.getModInfo());
        }
        return Collections.unmodifiableList(infos);
    }

    public ModFileInfo getModFileById(String modId) {
        ModContainer c = mods.get(modId);
        return c == null ? null : c.getModInfo().getOwningFile();
    }

    public static class ModContainer {
        private final ModInfo info;
        private Object instance;

        public ModContainer(ModInfo info) {
            this.info = info;
        }

        public String getModId() {
            return info.getModId();
        }

        public ModInfo getModInfo() {
            return info;
        }

        public Object getMod() {
            return instance;
        }

        public void setMod(Object instance) {
            this.instance = instance;
        }
    }

    public static class ModInfo {
        private final String modId;
        private final Version version;
        private final ModFileInfo owningFile;

        public ModInfo(String modId, Version version, ModFileInfo owningFile) {
            this.modId = modId;
            this.version = version;
            this.owningFile = owningFile;
        }

        public String getModId() {
            return modId;
        }

        public Version getVersion() {
            return version;
        }

        public ModFileInfo getOwningFile() {
            return owningFile;
        }
    }

    public static class Version {
        private final String version;

        public Version(String version) {
            this.version = version;
        }

        @Override
        public String toString() {
            return version;
        }
    }

    public static class ModFileInfo {
        private final ModFile file;

        public ModFileInfo(ModFile file) {
            this.file = file;
        }

        public ModFile getFile() {
            return file;
        }
    }

    public static class ModFile {
        private final Path root;

        public ModFile(Path root) {
            this.root = root;
        }

        public Path getFilePath() {
            return root;
        }

        public Path findResource(String... path) {
            if (root == null) {
                return null;
            }
            Path p = root;
            for (String part : path) {
                p = p.resolve(part);
            }
            return p;
        }

        public static Path rootOf(URI location) throws IOException {
            if ("jar".equals(location.getScheme())) {
                FileSystem fs;
                try {
                    fs = FileSystems.newFileSystem(location, Map.of());
                } catch (FileSystemAlreadyExistsException e) {
                    fs = FileSystems.getFileSystem(location);
                }
                return fs.getPath("/");
            }
            return Path.of(location);
        }
    }
}

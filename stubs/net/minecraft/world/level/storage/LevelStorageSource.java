// Stand-in for net.minecraft.world.level.storage.LevelStorageSource (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.nio.file.Path;

public class LevelStorageSource {
    private final Path baseDir;

    public LevelStorageSource(Path baseDir) { this.baseDir = baseDir; }

    public Path standinBaseDir() { return this.baseDir; }

    /**
     * Takes no session lock on the level directory, unlike the game, and close releases nothing.
     */
    public LevelStorageAccess m_78260_(String levelId) throws IOException { return new LevelStorageAccess(this, levelId); }

    public static class LevelStorageAccess implements AutoCloseable {
        private final LevelStorageSource source;
        private final String levelId;

        public LevelStorageAccess(LevelStorageSource source, String levelId) {
            this.source = source;
            this.levelId = levelId;
        }

        public String m_78277_() { return this.levelId; }

        public Path standinLevelDirectory() { return this.source.baseDir.resolve(this.levelId); }

        @Override
        public void close() throws IOException { }
    }
}

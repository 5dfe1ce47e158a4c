// Stand-in for net.minecraft.world.level.storage.LevelVersion (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage;

public class LevelVersion {
    private final int levelDataVersion;
    private final long lastPlayed;
    private final String minecraftVersionName;

    public LevelVersion(int levelDataVersion, long lastPlayed, String minecraftVersionName) {
        this.levelDataVersion = levelDataVersion;
        this.lastPlayed = lastPlayed;
        this.minecraftVersionName = minecraftVersionName;
    }

    public int m_78391_() { return this.levelDataVersion; }
    public long m_78392_() { return this.lastPlayed; }
}

// Stand-in for net.minecraft.world.level.storage.PrimaryLevelData (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage;

import com.mojang.datafixers.DataFixer;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.Lifecycle;
import javax.annotation.Nullable;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.levelgen.WorldOptions;

/**
 * Keeps spawn, time, weather and trader fields in memory only; an id passed to m_8115_ reaches the
 * empty interface default and is dropped, while the game stores it.
 */
public class PrimaryLevelData implements ServerLevelData, WorldData {
    private LevelSettings settings;
    private final WorldOptions worldOptions;
    private final SpecialWorldProperty specialWorldProperty;
    private final Lifecycle worldGenSettingsLifecycle;
    private int xSpawn;
    private int ySpawn = 64;
    private int zSpawn;
    private float spawnAngle;
    private long gameTime;
    private long dayTime;
    private boolean initialized;
    private boolean raining;
    private boolean thundering;
    private int rainTime;
    private int thunderTime;
    private int clearWeatherTime;
    private int wanderingTraderSpawnDelay;
    private int wanderingTraderSpawnChance;
    private final GameRules gameRules;

    public PrimaryLevelData(LevelSettings settings, WorldOptions worldOptions, SpecialWorldProperty specialWorldProperty, Lifecycle lifecycle) {
        this.settings = settings;
        this.worldOptions = worldOptions;
        this.specialWorldProperty = specialWorldProperty;
        this.worldGenSettingsLifecycle = lifecycle;
        this.gameRules = settings != null && settings.m_46933_() != null ? settings.m_46933_() : new GameRules();
    }

    /**
     * Ignores dynamic, fixer, playerTag and version, so nothing saved is read back; it only sets
     * initialized, whereas the game reads spawn, times, weather and rules from dynamic.
     */
    public static <T> PrimaryLevelData parse(Dynamic<T> dynamic, DataFixer fixer, int dataVersion, @Nullable CompoundTag playerTag,
                                             LevelSettings settings, LevelVersion version, SpecialWorldProperty specialWorldProperty,
                                             WorldOptions worldOptions, Lifecycle lifecycle) {
        PrimaryLevelData data = new PrimaryLevelData(settings, worldOptions, specialWorldProperty, lifecycle);
        data.initialized = true;
        return data;
    }

    public static <T> PrimaryLevelData m_78530_(Dynamic<T> dynamic, DataFixer fixer, int dataVersion, @Nullable CompoundTag playerTag,
                                                LevelSettings settings, LevelVersion version, SpecialWorldProperty specialWorldProperty,
                                                WorldOptions worldOptions, Lifecycle lifecycle) {
        return parse(dynamic, fixer, dataVersion, playerTag, settings, version, specialWorldProperty, worldOptions, lifecycle);
    }

    /**
     * Writes only the three spawn coordinates; the game also writes times, weather, game rules,
     * world options and more.
     */
    public void setTagData(RegistryAccess registryAccess, CompoundTag levelTag, @Nullable CompoundTag playerTag) {
        levelTag.m_128405_("SpawnX", this.xSpawn);
        levelTag.m_128405_("SpawnY", this.ySpawn);
        levelTag.m_128405_("SpawnZ", this.zSpawn);
    }

    public CompoundTag m_6626_(RegistryAccess registryAccess, @Nullable CompoundTag playerTag) {
        CompoundTag tag = new CompoundTag();
        this.setTagData(registryAccess, tag, playerTag);
        return tag;
    }

    public WorldOptions m_246337_() { return this.worldOptions; }
    public SpecialWorldProperty standinSpecialWorldProperty() { return this.specialWorldProperty; }
    public Lifecycle m_5754_() { return this.worldGenSettingsLifecycle; }

    @Override public ServerLevelData m_5996_() { return this; }
    @Override public LevelSettings m_5926_() { return this.settings; }
    @Override public String m_5462_() { return this.settings == null ? "world" : this.settings.m_46917_(); }
    @Override public boolean m_5466_() { return this.settings != null && this.settings.m_46930_(); }
    @Override public GameRules m_5470_() { return this.gameRules; }
    @Override public Difficulty m_5472_() { return this.settings == null ? Difficulty.NORMAL : this.settings.m_46931_(); }
    @Override public int m_6789_() { return this.xSpawn; }
    @Override public int m_6527_() { return this.ySpawn; }
    @Override public int m_6526_() { return this.zSpawn; }
    @Override public float m_6790_() { return this.spawnAngle; }
    @Override public void m_6395_(int x) { this.xSpawn = x; }
    @Override public void m_6397_(int y) { this.ySpawn = y; }
    @Override public void m_6400_(int z) { this.zSpawn = z; }
    @Override public void m_7113_(float angle) { this.spawnAngle = angle; }
    @Override public void m_7250_(net.minecraft.core.BlockPos pos, float angle) {
        this.xSpawn = pos.m_123341_();
        this.ySpawn = pos.m_123342_();
        this.zSpawn = pos.m_123343_();
        this.spawnAngle = angle;
    }
    @Override public long m_6793_() { return this.gameTime; }
    @Override public long m_6792_() { return this.dayTime; }
    @Override public void m_6247_(long time) { this.gameTime = time; }
    @Override public void m_7831_(long time) { this.dayTime = time; }
    @Override public boolean m_6534_() { return this.thundering; }
    @Override public void m_5557_(boolean thundering) { this.thundering = thundering; }
    @Override public boolean m_6533_() { return this.raining; }
    @Override public void m_5565_(boolean raining) { this.raining = raining; }
    @Override public int m_6558_() { return this.rainTime; }
    @Override public void m_6399_(int time) { this.rainTime = time; }
    @Override public int m_6531_() { return this.thunderTime; }
    @Override public void m_6398_(int time) { this.thunderTime = time; }
    @Override public int m_6537_() { return this.clearWeatherTime; }
    @Override public void m_6393_(int time) { this.clearWeatherTime = time; }
    @Override public boolean m_6535_() { return this.initialized; }
    @Override public void m_5555_(boolean initialized) { this.initialized = initialized; }
    @Override public int m_6530_() { return this.wanderingTraderSpawnDelay; }
    @Override public void m_6391_(int delay) { this.wanderingTraderSpawnDelay = delay; }
    @Override public int m_6528_() { return this.wanderingTraderSpawnChance; }
    @Override public void m_6387_(int chance) { this.wanderingTraderSpawnChance = chance; }

    public enum SpecialWorldProperty {
        NONE,
        FLAT,
        DEBUG
    }
}

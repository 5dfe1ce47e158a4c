// Stand-in for net.minecraft.server.level.ServerLevel (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.progress.ChunkProgressListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.RandomSequences;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.CustomSpawner;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelStorageSource;
import net.minecraft.world.level.storage.ServerLevelData;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final ServerLevelData serverLevelData;
    private final List<CustomSpawner> customSpawners;
    private final boolean tickTime;
    @Nullable
    private final RandomSequences randomSequences;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final List<ServerPlayer> players = new ArrayList<>();
    private final ServerChunkCache chunkSource;
    private final LevelStem levelStem;
    private long seed;
    private final PoiManager poiManager = new PoiManager();

    public ServerLevel(MinecraftServer server, Executor executor, LevelStorageSource.LevelStorageAccess levelStorageAccess, ServerLevelData serverLevelData,
                       ResourceKey<Level> dimension, LevelStem levelStem, ChunkProgressListener progressListener, boolean isDebug, long biomeZoomSeed,
                       List<CustomSpawner> customSpawners, boolean tickTime, @Nullable RandomSequences randomSequences) {
        super(serverLevelData, dimension, server.m_206579_(), dimensionTypeOf(levelStem), () -> ProfilerFiller.EMPTY, false, isDebug, biomeZoomSeed, 1000000);
        this.server = server;
        this.serverLevelData = serverLevelData;
        this.levelStem = levelStem;
        this.customSpawners = List.copyOf(customSpawners);
        this.tickTime = tickTime;
        this.randomSequences = randomSequences;
        this.chunkSource = new ServerChunkCache(this);
        if (levelStem != null) {
            this.chunkSource.setGenerator(levelStem.f_63976_());
        }
    }

    @Nullable
    private static Holder<DimensionType> dimensionTypeOf(LevelStem levelStem) {
        return levelStem == null ? null : levelStem.f_63975_();
    }

    public void tick(BooleanSupplier hasTimeLeft) {
        this.m_8793_(hasTimeLeft);
    }

    public void m_8793_(BooleanSupplier hasTimeLeft) {
        // The daylight-cycle game rule is not checked; the game advances day time only when that
        // rule is on.
        if (this.tickTime) {
            this.gameTime++;
            this.dayTime++;
        }
        for (CustomSpawner spawner : this.customSpawners) {
            // Both spawn flags are fixed to true; the game passes the server's hostile and
            // peaceful spawning settings.
            spawner.m_7995_(this, true, true);
        }
        // Removed entities are no longer ticked and leave the level.
        for (Entity entity : new ArrayList<>(this.standinEntities())) {
            if (!entity.m_213877_()) entity.tick();
        }
        this.standinEntities().removeIf(Entity::m_213877_);
        // Block entities tick through the ticker that their block hands out for the current state.
        for (net.minecraft.world.level.block.entity.BlockEntity blockEntity : new ArrayList<>(this.blockEntities.values())) {
            net.minecraft.world.level.block.state.BlockState state = this.m_8055_(blockEntity.m_58899_());
            if (this.m_7702_(blockEntity.m_58899_()) == blockEntity && state.m_60734_() instanceof net.minecraft.world.level.block.EntityBlock entityBlock) {
                tickBlockEntity(entityBlock.m_142354_(this, state, blockEntity.getType()), blockEntity, state);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends net.minecraft.world.level.block.entity.BlockEntity> void tickBlockEntity(
            @Nullable net.minecraft.world.level.block.entity.BlockEntityTicker<T> ticker, net.minecraft.world.level.block.entity.BlockEntity blockEntity,
            net.minecraft.world.level.block.state.BlockState state) {
        if (ticker != null) {
            ticker.m_155252_(this, blockEntity.m_58899_(), state, (T) blockEntity);
        }
    }

    @Override
    public MinecraftServer m_7654_() {
        return this.server;
    }

    public DimensionDataStorage m_8895_() {
        return this.dataStorage;
    }

    public ServerChunkCache m_7726_() {
        return this.chunkSource;
    }

    public ServerLevelData serverLevelData() {
        return this.serverLevelData;
    }

    public List<CustomSpawner> customSpawners() {
        return this.customSpawners;
    }

    public LevelStem levelStem() {
        return this.levelStem;
    }

    @Nullable
    public RandomSequences m_288231_() {
        return this.randomSequences;
    }

    public PoiManager m_8904_() {
        return this.poiManager;
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    /** The tracker's part: the level's players are sent each new entity's spawn packet. */
    @Override
    public boolean m_7967_(Entity entity) {
        if (!this.standinEntities().contains(entity)) {
            this.m_7726_().m_8445_(entity, entity.m_5654_());
        }
        return super.m_7967_(entity);
    }

    public void addPlayer(ServerPlayer player) {
        if (!this.players.contains(player)) {
            this.players.add(player);
        }
        this.m_7967_(player);
    }

    public void removePlayer(ServerPlayer player) {
        this.players.remove(player);
        this.standinRemoveEntity(player);
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        return this.players;
    }

    public List<ServerPlayer> m_8795_(Predicate<? super ServerPlayer> predicate) {
        return this.players.stream().filter(predicate).map(p -> (ServerPlayer) p).toList();
    }

    @Nullable
    public ServerPlayer m_8890_() {
        // Any player may be picked; the game chooses only among living ones.
        return this.players.isEmpty() ? null : this.players.get(this.f_46441_.m_188503_(this.players.size()));
    }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        // Adds the particle locally count times and returns count; the game sends packets to
        // players in range and returns how many got one.
        for (int i = 0; i < count; i++) {
            this.m_7106_(particle, x, y, z, xDist, yDist, zDist);
        }
        return count;
    }

    public <T extends ParticleOptions> boolean m_8624_(ServerPlayer player, T particle, boolean longDistance, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        // Always true; the game reports whether the player was close enough to be sent them.
        return true;
    }

    public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) {
        this.serverLevelData.m_6393_(clearTime);
        this.serverLevelData.m_6399_(rainTime);
        this.serverLevelData.m_6398_(rainTime);
        this.serverLevelData.m_5565_(raining);
        this.serverLevelData.m_5557_(thundering);
    }

    public void m_8615_(long time) {
        this.m_7445_(time);
    }

    @Override
    public long m_7328_() {
        // Zero until setSeed is called; the game takes the seed from the world options.
        return this.seed;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }

    public BlockPos m_220360_() {
        // Always the origin here, not the spawn point stored in the level data.
        return BlockPos.f_121853_;
    }

    public boolean m_8802_(BlockPos pos) {
        // Always false; the game looks for village points of interest nearby.
        return false;
    }

    @Nullable
    public Entity m_8791_(java.util.UUID uuid) {
        for (Entity e : this.standinEntities()) {
            if (uuid.equals(e.m_20148_())) {
                return e;
            }
        }
        return null;
    }
}

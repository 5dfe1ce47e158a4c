// Stand-in for net.minecraft.world.level.Level (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.level.storage.WritableLevelData;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor, AutoCloseable {
    private static final ResourceKey<net.minecraft.core.Registry<Level>> DIMENSION_REGISTRY =
            ResourceKey.m_135788_(new ResourceLocation("minecraft", "dimension"));
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(DIMENSION_REGISTRY, new ResourceLocation("minecraft", "overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(DIMENSION_REGISTRY, new ResourceLocation("minecraft", "the_nether"));
    public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(DIMENSION_REGISTRY, new ResourceLocation("minecraft", "the_end"));

    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final boolean f_46443_;
    protected float f_46437_;
    protected float f_46438_;
    protected float f_46439_;
    public float f_46440_;
    protected final WritableLevelData f_46442_;
    private final ResourceKey<Level> dimension;
    private final RegistryAccess registryAccess;
    private final Holder<DimensionType> dimensionTypeHolder;
    private final boolean isDebug;
    private final GameRules gameRules = new GameRules();
    protected final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;
    protected long dayTime;
    protected Difficulty difficulty = Difficulty.NORMAL;
    private Holder<Biome> biome = Holder.m_205709_(new Biome.BiomeBuilder().m_47609_(0.8F).m_47611_(0.4F).m_47592_());
    private final net.minecraft.world.item.crafting.RecipeManager recipeManager = new net.minecraft.world.item.crafting.RecipeManager();

    protected Level(WritableLevelData levelData, ResourceKey<Level> dimension, RegistryAccess registryAccess,
                    Holder<DimensionType> dimensionTypeHolder, Supplier<ProfilerFiller> profiler, boolean isClientSide,
                    boolean isDebug, long biomeZoomSeed, int maxChainedNeighborUpdates) {
        this.f_46442_ = levelData;
        this.dimension = dimension;
        this.registryAccess = registryAccess;
        this.dimensionTypeHolder = dimensionTypeHolder;
        this.f_46443_ = isClientSide;
        this.isDebug = isDebug;
    }

    public ResourceKey<Level> m_46472_() { return this.dimension; }
    public Holder<DimensionType> m_204156_() { return this.dimensionTypeHolder; }
    @Override public DimensionType m_6042_() { return this.dimensionTypeHolder == null ? null : this.dimensionTypeHolder.m_203334_(); }
    @Override public RegistryAccess m_9598_() { return this.registryAccess; }
    @Override public boolean m_5776_() { return this.f_46443_; }
    public boolean m_46659_() { return this.isDebug; }
    public GameRules m_46469_() { GameRules shared = this.f_46442_ == null ? null : this.f_46442_.m_5470_(); return shared != null ? shared : this.gameRules; }
    @Override public Holder<Biome> m_204166_(BlockPos pos) { return this.biome; }
    public void standinSetBiome(Holder<Biome> biome) { this.biome = biome; }
    @Override public LevelData m_6106_() { return this.f_46442_; }
    @Override public RandomSource m_213780_() { return this.f_46441_; }
    @Override public Difficulty m_46791_() { return this.difficulty; }
    public net.minecraft.world.item.crafting.RecipeManager m_7465_() { return this.recipeManager; }
    public FeatureFlagSet m_246046_() { return net.minecraft.world.flag.FeatureFlags.f_244377_; }
    @Override @Nullable public MinecraftServer m_7654_() { return null; }

    @Override public long m_46467_() { return this.gameTime; }
    public long m_46468_() { return this.dayTime; }
    public void m_46746_(long time) { this.gameTime = time; }
    public void m_7445_(long time) { this.dayTime = time; }
    @Override public long m_8044_() { return this.dayTime; }
    /**
     * This stub gives a plain fraction of the day, so day time 0 gives 0. The game subtracts a
     * quarter day and bends the curve with a cosine, giving about 0.78 at day time 0 and 0 at day
     * time 6000.
     */
    public float m_46942_(float partialTick) { return (float) (this.dayTime % 24000L) / 24000.0F; }
    public int m_46941_() { return (int) (this.dayTime / 24000L % 8L + 8L) % 8; }
    public float m_46490_(float partialTick) { return this.m_46942_(partialTick) * ((float) Math.PI * 2F); }
    public boolean m_46461_() { return !this.m_46462_(); }
    /**
     * Night here is day time 13000 to 22999 modulo 24000. The game goes by sky darkness, which
     * weather also raises, and counts a fixed-time dimension as neither day nor night.
     */
    public boolean m_46462_() { long t = this.dayTime % 24000L; return t >= 13000L && t < 23000L; }
    public float m_46722_(float partialTick) { return this.f_46438_; }
    /**
     * Thunder ignores rain in this stub, while the game multiplies it by the rain level, so
     * thunder without rain gives 0.
     */
    public float m_46661_(float partialTick) { return this.f_46440_; }
    /**
     * There is no clamping in this stub, while the game clamps the level to 0..1 first, so 1.5
     * reads back as 1.
     */
    public void m_46734_(float level) { this.f_46438_ = level; this.f_46437_ = level; }
    public void m_46707_(float level) { this.f_46440_ = level; this.f_46439_ = level; }
    public boolean m_46471_() { return this.f_46438_ > 0.2F; }
    public boolean m_46470_() { return this.f_46440_ > 0.9F; }
    /**
     * This stub counts every position as rained on while it rains, while the game also needs open
     * sky and a biome where rain falls rather than snow.
     */
    public boolean m_46758_(BlockPos pos) { return this.m_46471_(); }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = this.blockStates.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockPos key = pos.m_7949_();
        BlockState old = this.m_8055_(key);
        if (state == null || state.m_60795_()) {
            this.blockStates.remove(key);
        } else {
            this.blockStates.put(key, state);
        }
        // Setting the state already present returns true in this stub, while the game returns
        // false.
        if (old == state) {
            return true;
        }
        old.onRemove(this, key, state, false);
        if (old.m_60734_() == (state == null ? null : state.m_60734_()) && this.blockEntities.get(key) != null) {
            this.blockEntities.get(key).setBlockState(state);
        }
        if (old.m_60734_() != (state == null ? null : state.m_60734_())) {
            this.m_46747_(key);
            if (state != null && state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntity blockEntity = entityBlock.m_142194_(key, state);
                if (blockEntity != null) {
                    this.m_151523_(blockEntity);
                }
            }
        }
        if (state != null) {
            state.onPlace(this, key, old, false);
        }
        // Flag 1: the six neighbours are told (neighborChanged).
        BlockState now = this.m_8055_(key);
        if ((flags & 1) != 0) {
            this.m_46672_(key, now.m_60734_());
        }
        // Flag 2: each neighbour takes the state its updateShape gives towards the changed block.
        if ((flags & 2) != 0) {
            // In the game, shape updates run unless flag 16 is set, and flag 2 only sends the
            // change to clients.
            for (net.minecraft.core.Direction direction : net.minecraft.core.Direction.values()) {
                BlockPos neighbour = key.m_121945_(direction);
                BlockState neighbourState = this.m_8055_(neighbour);
                BlockState shaped = neighbourState.updateShape(direction.m_122424_(), now, this, neighbour, key);
                if (shaped != neighbourState) {
                    this.m_7731_(neighbour, shaped, flags & ~1);
                }
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return this.m_7731_(pos, state, 3); }

    @Override
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return this.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }

    @Override
    public boolean m_7740_(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft) {
        if (this.m_8055_(pos).m_60795_()) {
            return false;
        }
        // dropBlock and entity are ignored in this stub, and the block always becomes air. The
        // game also drops items when asked, shows the break effect and leaves the fluid of a
        // waterlogged block.
        return this.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Override
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) { return this.blockEntities.get(pos); }

    // A block entity set in the level replaces (and removes) the one before it, then loads (Forge's onLoad).
    public void m_151523_(BlockEntity blockEntity) {
        // This stub does not check the block at the position, while the game's chunk keeps a block
        // entity only where the block state has one.
        blockEntity.m_142339_(this);
        BlockEntity old = this.blockEntities.put(blockEntity.m_58899_().m_7949_(), blockEntity);
        if (old != null && old != blockEntity) {
            old.m_7651_();
        }
        blockEntity.onLoad();
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity removed = this.blockEntities.remove(pos);
        if (removed != null) {
            removed.m_7651_();
        }
    }
    public void m_151543_(BlockPos pos) { }
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }
    public void m_46672_(BlockPos pos, Block block) {
        // Neighbours are told in Direction.values() order in this stub, while the game uses west,
        // east, down, up, north, south and queues chained updates up to maxChainedNeighborUpdates,
        // which the constructor ignores.
        for (net.minecraft.core.Direction direction : net.minecraft.core.Direction.values()) {
            this.m_46590_(pos.m_121945_(direction), block, pos);
        }
    }
    public void m_46590_(BlockPos pos, Block block, BlockPos fromPos) { this.m_8055_(pos).neighborChanged(this, pos, block, fromPos, false); }
    public void m_46717_(BlockPos pos, Block block) { }
    public void m_7696_(BlockPos pos, Block block, int type, int data) {
        BlockState state = this.m_8055_(pos);
        if (state.m_60713_(block)) {
            state.triggerEvent(this, pos, type, data);
        }
    }
    public boolean m_276867_(BlockPos pos) { return this.m_277086_(pos) > 0; }
    // The strongest signal that a neighbour gives towards pos (no power through conductors).
    public int m_277086_(BlockPos pos) {
        int best = 0;
        for (net.minecraft.core.Direction direction : net.minecraft.core.Direction.values()) {
            BlockPos neighbour = pos.m_121945_(direction);
            best = Math.max(best, this.m_8055_(neighbour).getSignal(this, neighbour, direction));
        }
        return best;
    }

    // A ray walked in small steps: the first block whose shape (collision or outline, as asked)
    // holds a point of it is hit; fluids are not looked at.
    @Override
    public net.minecraft.world.phys.BlockHitResult m_45547_(ClipContext context) {
        net.minecraft.world.phys.Vec3 from = context.m_45702_();
        net.minecraft.world.phys.Vec3 way = context.m_45693_().m_82546_(from);
        // The side reported is the face opposing the ray's main axis, while the game reports the
        // face the ray actually enters.
        net.minecraft.core.Direction side = net.minecraft.core.Direction.m_122372_(-way.f_82479_, -way.f_82480_, -way.f_82481_);
        // A 10-block ray takes 500 steps of 0.02, so a shape thinner than a step along the ray can
        // be passed over, unlike the game's exact tracing.
        int steps = Math.max(1, (int) Math.ceil(way.m_82553_() / 0.02));
        for (int i = 0; i <= steps; i++) {
            // The first point lies just inside the way the ray goes, so a start on a face is not in the block behind it.
            net.minecraft.world.phys.Vec3 point = from.m_82549_(way.m_82490_((i + 1.0E-4D) / steps));
            BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            BlockState state = this.m_8055_(pos);
            net.minecraft.world.phys.shapes.VoxelShape shape = context.standinBlock() == ClipContext.Block.COLLIDER
                    ? state.m_60812_(this, pos) : state.getShape(this, pos);
            for (AABB box : shape.m_83299_()) {
                if (box.m_82338_(pos).m_82390_(point)) {
                    return new net.minecraft.world.phys.BlockHitResult(point, side, pos, false);
                }
            }
        }
        net.minecraft.world.phys.Vec3 to = context.m_45693_();
        return net.minecraft.world.phys.BlockHitResult.m_82426_(to, side, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    @Override
    public boolean m_7967_(Entity entity) {
        if (!this.entities.contains(entity)) {
            this.entities.add(entity);
        }
        return true;
    }

    public void standinRemoveEntity(Entity entity) { this.entities.remove(entity); }

    public List<Entity> standinEntities() { return this.entities; }

    @Nullable
    public Entity m_6815_(int id) {
        for (Entity entity : this.entities) {
            if (entity.m_19879_() == id) {
                return entity;
            }
        }
        return null;
    }

    private static boolean inBox(Entity entity, AABB box) {
        if (box == null) {
            return true;
        }
        AABB bb = entity.m_20191_();
        return bb == null || bb.m_82381_(box);
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> out = new ArrayList<>();
        for (Entity entity : new ArrayList<>(this.entities)) {
            if (entity != except && inBox(entity, box) && predicate.test(entity)) {
                out.add(entity);
            }
        }
        return out;
    }

    public List<Entity> m_45933_(@Nullable Entity except, AABB box) { return this.m_6249_(except, box, e -> true); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (Entity entity : new ArrayList<>(this.entities)) {
            if (type.isInstance(entity) && inBox(entity, box)) {
                T t = type.cast(entity);
                if (predicate.test(t)) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return this.m_6443_(type, box, e -> true); }

    public List<? extends Player> m_6907_() {
        List<Player> out = new ArrayList<>();
        for (Entity entity : this.entities) {
            if (entity instanceof Player player) {
                out.add(player);
            }
        }
        return out;
    }

    public void m_7605_(Entity entity, byte event) { }
    // Particles and sounds handed to the level are kept, the latest 4096 of each (nothing is drawn or played).
    public record StandinParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { }
    public record StandinSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) { }
    public final List<StandinParticle> standinParticles = java.util.Collections.synchronizedList(new ArrayList<>());
    public final List<StandinSound> standinSounds = java.util.Collections.synchronizedList(new ArrayList<>());
    private static <T> void keep(List<T> list, T item) {
        synchronized (list) {
            if (list.size() >= 4096) list.remove(0);
            list.add(item);
        }
    }
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { keep(this.standinParticles, new StandinParticle(particle, x, y, z, dx, dy, dz)); }
    public void m_6493_(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) { this.m_7106_(particle, x, y, z, dx, dy, dz); }
    public void m_7107_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { this.m_7106_(particle, x, y, z, dx, dy, dz); }
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { keep(this.standinSounds, new StandinSound(sound, source, x, y, z, volume, pitch)); }
    public void m_6269_(@Nullable Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) { this.m_6263_(player, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sound, source, volume, pitch); }
    public void m_247517_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source) { this.m_5594_(player, pos, sound, source, 1.0F, 1.0F); }
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { this.m_6263_(null, x, y, z, sound, source, volume, pitch); }
    @Override public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.m_6263_(player, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
    }
    @Override public void m_5898_(@Nullable Player player, int type, BlockPos pos, int data) { }
    public void m_46796_(int type, BlockPos pos, int data) { this.levelEvent(type, pos, data); }
    public void levelEvent(int type, BlockPos pos, int data) { this.m_5898_(null, type, pos, data); }
    @Override public void m_142346_(@Nullable Entity entity, GameEvent event, BlockPos pos) { }
    @Override public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) { }

    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return this.m_255391_(source, x, y, z, radius, false, interaction);
    }

    public Explosion m_255391_(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        // This stub destroys blocks for every interaction but NONE. The game keeps blocks for MOB
        // when mobGriefing is off, and uses DESTROY_WITH_DECAY when the matching drop-decay rule
        // is true.
        Explosion.BlockInteraction blockInteraction = interaction == ExplosionInteraction.NONE
                ? Explosion.BlockInteraction.KEEP : Explosion.BlockInteraction.DESTROY;
        Explosion explosion = new Explosion(this, source, null, null, x, y, z, radius, fire, blockInteraction);
        explosion.m_46061_();
        explosion.m_46075_(true);
        return explosion;
    }

    /**
     * Every position reads as loaded in this stub, while the game requires the y to be within
     * build height and the chunk to be loaded.
     */
    public boolean m_46749_(BlockPos pos) { return true; }
    @Override public boolean m_46805_(BlockPos pos) { return true; }

    @Override
    public void close() { }

    public enum ExplosionInteraction {
        NONE,
        BLOCK,
        MOB,
        TNT
    }
}

// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlag;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    private static VoxelShape fullBlockShape;

    protected final BlockBehaviour.Properties properties;
    protected final boolean hasCollision;
    protected final float explosionResistance;
    protected final boolean isRandomlyTicking;
    protected final SoundType soundType;
    protected final float friction;
    protected final float speedFactor;
    protected final float jumpFactor;
    protected final boolean dynamicShape;

    public BlockBehaviour(BlockBehaviour.Properties properties) {
        this.properties = properties;
        this.hasCollision = properties.hasCollision;
        this.explosionResistance = properties.explosionResistance;
        this.isRandomlyTicking = properties.isRandomlyTicking;
        this.soundType = properties.soundType;
        this.friction = properties.friction;
        this.speedFactor = properties.speedFactor;
        this.jumpFactor = properties.jumpFactor;
        this.dynamicShape = properties.dynamicShape;
    }

    protected static VoxelShape standinFullBlock() {
        if (fullBlockShape == null) fullBlockShape = Shapes.m_83064_(new AABB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D));
        return fullBlockShape;
    }

    public BlockBehaviour.Properties standinProperties() { return this.properties; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return standinFullBlock();
    }

    public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return this.hasCollision ? state.getShape(level, pos) : Shapes.m_83040_();
    }

    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.getShape(level, pos);
    }

    public VoxelShape getInteractionShape(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83040_();
    }

    public VoxelShape getVisualShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return this.getCollisionShape(state, level, pos, context);
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
    }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
    }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        this.m_213898_(state, level, pos, random);
    }

    public boolean isRandomlyTicking(BlockState state) {
        return this.isRandomlyTicking;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public boolean m_7899_(BlockState state) { return false; }

    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }

    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }

    public boolean m_7278_(BlockState state) { return false; }

    public int m_6782_(BlockState state, Level level, BlockPos pos) { return 0; }

    /**
     * This is always false here, so no mob paths through any block. The game's class answers by
     * path type, from the collision shape for land and air and from the fluid for water.
     */
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) { return false; }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }

    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) { return false; }

    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }

    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }

    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.defaultFluidState(); }

    /**
     * This is fixed at 1.0 here, while the game's class gives 0.2 for a state whose collision
     * shape is a full block.
     */
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) { return 1.0F; }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    /**
     * The context is not consulted, so a held item of this same block can still replace it, while
     * the game's class refuses that case.
     */
    public boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        return state.m_60795_() || this.properties.replaceable;
    }

    /**
     * This follows canOcclude alone, while the game's class lets skylight through only where the
     * shape is not a full block and the state holds no fluid.
     */
    public boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) {
        return !this.properties.canOcclude;
    }

    /**
     * This is always 0 here, so every position shares one seed, while the game's class derives the
     * seed from the position.
     */
    public long getSeed(BlockState state, BlockPos pos) { return 0L; }

    public PushReaction getPistonPushReaction(BlockState state) { return this.properties.pushReaction; }

    /**
     * This gives only 0, for a negative destroy time, or 1, a whole break at once. The game's
     * class scales progress by destroy time, the player's dig speed and the tool.
     */
    public float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        return this.properties.destroyTime < 0 ? 0.0F : 1.0F;
    }

    public void spawnAfterBreak(BlockState state, ServerLevel level, BlockPos pos, ItemStack stack, boolean dropExperience) {
    }

    public void attack(BlockState state, Level level, BlockPos pos, Player player) {
    }

    public MapColor standinMapColor(BlockState state) {
        return this.properties.mapColor.apply(state);
    }

    public float defaultDestroyTime() { return this.properties.destroyTime; }

    public abstract Block asBlock();

    public static class Properties {
        Function<BlockState, MapColor> mapColor = state -> MapColor.NONE;
        boolean hasCollision = true;
        SoundType soundType = SoundType.f_56742_;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        float explosionResistance;
        float destroyTime;
        boolean requiresCorrectToolForDrops;
        boolean isRandomlyTicking;
        float friction = 0.6F;
        float speedFactor = 1.0F;
        float jumpFactor = 1.0F;
        Block drops;
        boolean canOcclude = true;
        boolean isAir;
        boolean ignitedByLava;
        boolean liquid;
        boolean forceSolidOff;
        boolean forceSolidOn;
        PushReaction pushReaction = PushReaction.NORMAL;
        boolean spawnParticlesOnBreak = true;
        NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
        boolean replaceable;
        /**
         * By default every state allows every spawn here, while the game's default needs a sturdy
         * top face and light emission below 14.
         */
        StateArgumentPredicate<EntityType<?>> isValidSpawn = (state, level, pos, type) -> true;
        /**
         * By default every state conducts redstone here, while the game's default asks whether the
         * collision shape is a full block.
         */
        StatePredicate isRedstoneConductor = (state, level, pos) -> true;
        StatePredicate isSuffocating = (state, level, pos) -> state.m_60804_(level, pos);
        StatePredicate isViewBlocking = (state, level, pos) -> state.m_60804_(level, pos);
        StatePredicate hasPostProcess = (state, level, pos) -> false;
        StatePredicate emissiveRendering = (state, level, pos) -> false;
        boolean dynamicShape;
        BlockBehaviour.OffsetType offsetType = BlockBehaviour.OffsetType.NONE;
        FeatureFlag[] requiredFeatures = new FeatureFlag[0];

        private Properties() {
        }

        public static Properties m_284310_() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour behaviour) {
            Properties o = behaviour.properties;
            Properties p = new Properties();
            p.mapColor = o.mapColor;
            p.hasCollision = o.hasCollision;
            p.soundType = o.soundType;
            p.lightEmission = o.lightEmission;
            p.explosionResistance = o.explosionResistance;
            p.destroyTime = o.destroyTime;
            p.requiresCorrectToolForDrops = o.requiresCorrectToolForDrops;
            p.isRandomlyTicking = o.isRandomlyTicking;
            p.friction = o.friction;
            p.speedFactor = o.speedFactor;
            p.jumpFactor = o.jumpFactor;
            p.canOcclude = o.canOcclude;
            p.isAir = o.isAir;
            p.ignitedByLava = o.ignitedByLava;
            p.liquid = o.liquid;
            p.forceSolidOff = o.forceSolidOff;
            p.forceSolidOn = o.forceSolidOn;
            p.pushReaction = o.pushReaction;
            p.spawnParticlesOnBreak = o.spawnParticlesOnBreak;
            p.instrument = o.instrument;
            p.replaceable = o.replaceable;
            p.isValidSpawn = o.isValidSpawn;
            p.isRedstoneConductor = o.isRedstoneConductor;
            p.isSuffocating = o.isSuffocating;
            p.isViewBlocking = o.isViewBlocking;
            p.hasPostProcess = o.hasPostProcess;
            p.emissiveRendering = o.emissiveRendering;
            p.dynamicShape = o.dynamicShape;
            p.offsetType = o.offsetType;
            p.requiredFeatures = o.requiredFeatures;
            return p;
        }

        public Properties m_284268_(DyeColor color) { MapColor c = MapColor.standinForDye(color); this.mapColor = s -> c; return this; }
        public Properties m_284180_(MapColor color) { this.mapColor = s -> color; return this; }
        public Properties m_60910_() { this.hasCollision = false; this.canOcclude = false; return this; }
        public Properties m_60955_() { this.canOcclude = false; return this; }
        public Properties m_60918_(SoundType soundType) { this.soundType = soundType; return this; }
        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) { this.lightEmission = lightEmission; return this; }
        public Properties m_60913_(float destroyTime, float explosionResistance) { this.destroyTime = destroyTime; this.explosionResistance = Math.max(0.0F, explosionResistance); return this; }
        public Properties m_60966_() { return this.m_60978_(0.0F); }
        public Properties m_60978_(float strength) { return this.m_60913_(strength, strength); }
        public Properties m_60977_() { this.isRandomlyTicking = true; return this; }
        public Properties m_60916_(Block block) { this.drops = block; return this; }
        public Properties dropsLike(Block block) { return this.m_60916_(block); }
        public Properties m_278183_() { this.ignitedByLava = true; return this; }
        public Properties liquid() { this.liquid = true; return this; }
        public Properties m_280606_() { this.forceSolidOn = true; return this; }
        public Properties m_278166_(PushReaction pushReaction) { this.pushReaction = pushReaction; return this; }
        public Properties air() { this.isAir = true; return this; }
        public Properties m_60922_(StateArgumentPredicate<EntityType<?>> predicate) { this.isValidSpawn = predicate; return this; }
        public Properties m_60924_(StatePredicate predicate) { this.isRedstoneConductor = predicate; return this; }
        public Properties m_60960_(StatePredicate predicate) { this.isSuffocating = predicate; return this; }
        public Properties m_60971_(StatePredicate predicate) { this.isViewBlocking = predicate; return this; }
        public Properties m_60999_() { this.requiresCorrectToolForDrops = true; return this; }
        public Properties m_222979_(BlockBehaviour.OffsetType offsetType) { this.offsetType = offsetType; return this; }
        public Properties m_246843_(FeatureFlag... flags) { this.requiredFeatures = flags; return this; }
        public Properties m_280658_(NoteBlockInstrument instrument) { this.instrument = instrument; return this; }
        public Properties m_280170_() { this.replaceable = true; return this; }
    }

    @FunctionalInterface
    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    @FunctionalInterface
    public interface StateArgumentPredicate<A> {
        boolean test(BlockState state, BlockGetter level, BlockPos pos, A argument);
    }

    public enum OffsetType {
        NONE,
        XZ,
        XYZ
    }

    public abstract static class BlockStateBase {
        protected final Block owner;
        private final ImmutableMap<Property<?>, Comparable<?>> values;
        private StateDefinition<Block, BlockState> definition;

        protected BlockStateBase(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
            this.owner = owner;
            this.values = values;
        }

        void standinSetDefinition(StateDefinition<Block, BlockState> definition) {
            this.definition = definition;
        }

        private BlockState self() { return (BlockState) this; }

        public Block m_60734_() { return this.owner; }
        public Block getBlock() { return this.owner; }

        public Collection<Property<?>> getProperties() { return this.values.keySet(); }

        public ImmutableMap<Property<?>, Comparable<?>> getValues() { return this.values; }

        public <T extends Comparable<T>> boolean m_61138_(Property<T> property) {
            return this.values.containsKey(property);
        }

        public <T extends Comparable<T>> T m_61143_(Property<T> property) {
            Comparable<?> value = this.values.get(property);
            if (value == null) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.owner);
            }
            return property.getValueClass().cast(value);
        }

        public <T extends Comparable<T>> T getValue(Property<T> property) { return this.m_61143_(property); }

        public <T extends Comparable<T>> Optional<T> getOptionalValue(Property<T> property) {
            Comparable<?> value = this.values.get(property);
            return value == null ? Optional.empty() : Optional.of(property.getValueClass().cast(value));
        }

        public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
            Comparable<?> current = this.values.get(property);
            if (current == null) {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.owner);
            }
            if (current.equals(value)) return self();
            if (!property.m_6908_().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.owner + ", it is not an allowed value");
            }
            Map<Property<?>, Comparable<?>> copy = new HashMap<>(this.values);
            copy.put(property, value);
            return this.definition.standinStateFor(copy);
        }

        public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) { return this.m_61124_(property, value); }

        public <T extends Comparable<T>, V extends T> BlockState trySetValue(Property<T> property, V value) {
            return this.m_61138_(property) ? this.m_61124_(property, value) : self();
        }

        public <T extends Comparable<T>> BlockState cycle(Property<T> property) {
            T current = this.m_61143_(property);
            java.util.List<T> list = new java.util.ArrayList<>(property.m_6908_());
            int i = list.indexOf(current);
            return this.m_61124_(property, list.get((i + 1) % list.size()));
        }

        public boolean m_60713_(Block block) { return this.owner == block; }
        public boolean is(Block block) { return this.m_60713_(block); }

        public boolean m_204336_(TagKey<Block> tag) { return tag.contains(this.owner); }

        public boolean m_60795_() { return this.owner.standinProperties().isAir; }
        public boolean isAir() { return this.m_60795_(); }

        public FluidState m_60819_() { return this.owner.m_5888_(self()); }

        public boolean m_60710_(LevelReader level, BlockPos pos) { return this.owner.m_7898_(self(), level, pos); }

        /**
         * This passes a null context where the game's class passes an empty collision context, so
         * any override of m_5940_ that reads the context must allow null.
         */
        public VoxelShape getShape(BlockGetter level, BlockPos pos) { return this.owner.m_5940_(self(), level, pos, null); }
        public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext context) { return this.owner.m_5940_(self(), level, pos, context); }
        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return this.owner.getCollisionShape(self(), level, pos, null); }
        public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos, CollisionContext context) { return this.owner.getCollisionShape(self(), level, pos, context); }
        public VoxelShape getOcclusionShape(BlockGetter level, BlockPos pos) { return this.owner.m_7952_(self(), level, pos); }

        /**
         * The direction and the shape are ignored and only the properties are read, while the
         * game's class checks the actual shape of that face.
         */
        public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) {
            Properties p = this.owner.standinProperties();
            return p.hasCollision && p.canOcclude && !p.isAir;
        }

        public boolean m_60804_(BlockGetter level, BlockPos pos) {
            Properties p = this.owner.standinProperties();
            return p.canOcclude && p.hasCollision && !p.isAir;
        }

        public boolean m_60796_(BlockGetter level, BlockPos pos) {
            return this.owner.standinProperties().isRedstoneConductor.test(self(), level, pos);
        }

        public boolean m_60828_(BlockGetter level, BlockPos pos) {
            return this.owner.standinProperties().isSuffocating.test(self(), level, pos);
        }

        public boolean isViewBlocking(BlockGetter level, BlockPos pos) {
            return this.owner.standinProperties().isViewBlocking.test(self(), level, pos);
        }

        public boolean isValidSpawn(BlockGetter level, BlockPos pos, EntityType<?> type) {
            return this.owner.standinProperties().isValidSpawn.test(self(), level, pos, type);
        }

        public boolean m_60629_(BlockPlaceContext context) { return this.owner.canBeReplaced(self(), context); }

        public boolean canBeReplaced() { return this.m_60795_() || this.owner.standinProperties().replaceable; }

        /**
         * offsetType is ignored, so every state gets the same fixed vector, while the game's class
         * offsets XZ and XYZ blocks by their position.
         */
        public Vec3 m_60824_(BlockGetter level, BlockPos pos) { return Vec3.f_82478_; }

        public boolean canOcclude() { return this.owner.standinProperties().canOcclude; }

        public boolean m_280296_() {
            Properties p = this.owner.standinProperties();
            return p.forceSolidOn || (!p.forceSolidOff && p.hasCollision && !p.isAir && !p.liquid);
        }

        public boolean m_278721_() { return this.owner.standinProperties().liquid; }

        public boolean ignitedByLava() { return this.owner.standinProperties().ignitedByLava; }

        public float m_60800_(BlockGetter level, BlockPos pos) { return this.owner.standinProperties().destroyTime; }

        public MapColor getMapColor(BlockGetter level, BlockPos pos) { return this.owner.standinMapColor(self()); }

        public SoundType getSoundType() { return this.owner.m_49962_(self()); }

        public int getLightEmission() { return this.owner.standinProperties().lightEmission.applyAsInt(self()); }

        public boolean hasBlockEntity() { return this.owner instanceof EntityBlock; }

        public RenderShape getRenderShape() { return this.owner.m_7514_(self()); }

        public boolean isSignalSource() { return this.owner.m_7899_(self()); }

        public int getSignal(BlockGetter level, BlockPos pos, Direction direction) { return this.owner.m_6378_(self(), level, pos, direction); }

        public int getDirectSignal(BlockGetter level, BlockPos pos, Direction direction) { return this.owner.m_6376_(self(), level, pos, direction); }

        public boolean hasAnalogOutputSignal() { return this.owner.m_7278_(self()); }

        public int getAnalogOutputSignal(Level level, BlockPos pos) { return this.owner.m_6782_(self(), level, pos); }

        public boolean isRandomlyTicking() { return this.owner.isRandomlyTicking(self()); }

        public boolean isPathfindable(BlockGetter level, BlockPos pos, PathComputationType type) { return this.owner.m_7357_(self(), level, pos, type); }

        public PushReaction getPistonPushReaction() { return this.owner.getPistonPushReaction(self()); }

        public boolean requiresCorrectToolForDrops() { return this.owner.standinProperties().requiresCorrectToolForDrops; }

        public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
            return this.owner.m_7417_(self(), direction, neighborState, level, pos, neighborPos);
        }

        public BlockState rotate(Rotation rotation) { return this.owner.m_6843_(self(), rotation); }

        public BlockState mirror(Mirror mirror) { return this.owner.m_6943_(self(), mirror); }

        public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return this.owner.m_6227_(self(), level, hit.m_82425_(), player, hand, hit);
        }

        public void entityInside(Level level, BlockPos pos, Entity entity) { this.owner.m_7892_(self(), level, pos, entity); }

        public void tick(ServerLevel level, BlockPos pos, RandomSource random) { this.owner.m_213898_(self(), level, pos, random); }

        public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { this.owner.randomTick(self(), level, pos, random); }

        public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) { this.owner.m_6807_(self(), level, pos, oldState, movedByPiston); }

        public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) { this.owner.m_6810_(self(), level, pos, newState, movedByPiston); }

        public void neighborChanged(Level level, BlockPos pos, Block block, BlockPos fromPos, boolean movedByPiston) { this.owner.m_6861_(self(), level, pos, block, fromPos, movedByPiston); }

        public void onBlockExploded(Level level, BlockPos pos, net.minecraft.world.level.Explosion explosion) { this.owner.onBlockExploded(self(), level, pos, explosion); }

        public boolean triggerEvent(Level level, BlockPos pos, int id, int param) { return this.owner.m_8133_(self(), level, pos, id, param); }

        public float getShadeBrightness(BlockGetter level, BlockPos pos) { return this.owner.m_7749_(self(), level, pos); }

        public boolean isFlammable(BlockGetter level, BlockPos pos, Direction face) { return this.owner.standinProperties().ignitedByLava; }

        public int getLightEmission(BlockGetter level, BlockPos pos) { return this.getLightEmission(); }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Block{" + this.owner + "}");
            if (!this.values.isEmpty()) {
                sb.append('[');
                boolean first = true;
                for (Map.Entry<Property<?>, Comparable<?>> e : this.values.entrySet()) {
                    if (!first) sb.append(',');
                    first = false;
                    sb.append(e.getKey().getName()).append('=').append(e.getValue());
                }
                sb.append(']');
            }
            return sb.toString();
        }
    }
}

package ua.telretro.softwind.entity.block;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.block.PotentSulfurBlock;
import ua.telretro.softwind.block.PotentSulfurBlock.CustomBlockEntityTicker;
import ua.telretro.softwind.client.SwParticleType;
import ua.telretro.softwind.client.particle.geyser.GeyserBaseParticleOptions;
import ua.telretro.softwind.client.particle.geyser.GeyserParticleOptions;
import ua.telretro.softwind.entity.SwBlockEntityType;
import ua.telretro.softwind.enums.PotentSulfurState;
import ua.telretro.softwind.tags.SwTags;

/**
 * The working part of a potent sulfur block under water: the noxious gas above a wet block, the
 * countdown of a periodic geyser, and the jet of an erupting one. {@link PotentSulfurBlock} hands
 * out the tickers below by state and side; the chainable ones are {@link CustomBlockEntityTicker}s.
 */
public class PotentSulfurBlockEntity extends BlockEntity {
    /**
     * Marks "no eruption yet" for eruptionTick, and "no countdown yet" for the countdown.
     */
    private static final int UNSET = -1;
    /**
     * A dormant geyser waits between these many ticks (30 to 90 seconds) before it erupts.
     */
    public static final int MIN_WAIT = 20 * 30;
    public static final int MAX_WAIT = 20 * 90;
    /**
     * A periodic eruption lasts this many ticks (8 seconds).
     */
    public static final int ERUPTION_DURATION = 20 * 8;
    /**
     * Water blocks counted above the vent; deeper water still erupts, with this column.
     */
    public static final int MAX_WATER_BLOCKS = 16;
    /**
     * The jet reaches this many blocks above the water surface.
     */
    public static final int PLUME_HEIGHT = 6;
    /**
     * The jet rises by this many blocks each tick after the eruption starts.
     */
    public static final double RISE_SPEED = 1.5;
    /**
     * Upward speed given to every entity in the jet.
     */
    public static final double LAUNCH_SPEED = 1.2;
    /**
     * Initial push of the base and poof particles.
     */
    public static final float BURST_IMPULSE = 0.4F;
    /**
     * The gas spreads this many blocks sideways from the column, as far as its particles go.
     */
    public static final int GAS_RADIUS = 3;
    /**
     * Each dose lasts 200 ticks, and a block gives doses every 20 ticks. Nausea therefore holds
     * while an entity stays in the gas and ends 10 seconds after it leaves.
     */
    public static final int NAUSEA_DURATION = 20 * 10;
    public static final int NAUSEA_INTERVAL = 20;
    /**
     * A gas cloud rises one tick in this many.
     */
    public static final int GAS_CLOUD_CHANCE = 40;
    /**
     * Plume particles come every 4 ticks and the sound every 40, both counted from eruptionTick.
     */
    public static final int PARTICLE_INTERVAL = 4;
    public static final int ACTIVE_SOUND_INTERVAL = 40;
    /**
     * Step length when tracing the gas from its source, in blocks.
     */
    private static final double GAS_TRACE_STEP = 0.2;

    // ---------- Tickers ----------

    /**
     * Client, WET and DORMANT: now and then a gas cloud rises over the water.
     */
    public static final CustomBlockEntityTicker<PotentSulfurBlockEntity> CLIENT_NOXIOUS_GAS_TICKER =
            (level, pos, state, entity) -> entity.emitGasCloud(level, pos);

    /**
     * Server, WET and DORMANT: living things in the gas get nausea.
     */
    public static final CustomBlockEntityTicker<PotentSulfurBlockEntity> SERVER_NAUSEA_EFFECT_TICKER =
            (level, pos, state, entity) -> entity.applyNausea(level, pos);

    /**
     * Server, DORMANT and ERUPTING: counts down, then a dormant geyser erupts and an erupting one
     * falls dormant again.
     */
    public static final CustomBlockEntityTicker<PotentSulfurBlockEntity> SERVER_WAITING_COUNTDOWN_TICKER =
            (level, pos, state, entity) -> entity.countDown(level, pos, state);

    /**
     * Both sides, ERUPTING and CONTINUOUS: from {@link #eruptionTick} on, entities in the jet are
     * thrown upwards.
     */
    public static final CustomBlockEntityTicker<PotentSulfurBlockEntity> LAUNCH_ENTITY_TICKER =
            (level, pos, state, entity) -> entity.launchEntities(level, pos);

    /**
     * Client, ERUPTING and CONTINUOUS: the jet's particles, and the given sound looped over it.
     */
    public static final Function<SoundEvent, CustomBlockEntityTicker<PotentSulfurBlockEntity>> CLIENT_GEYSER_PLUME_TICKER =
            activeSound -> (level, pos, state, entity) -> entity.showPlume(level, pos, activeSound);

    // ---------- State ----------

    /**
     * Game time at which the current eruption started; set by the block event that the block
     * queues when it starts erupting.
     */
    public long eruptionTick = UNSET;
    /**
     * Ticks left until a dormant geyser erupts or an erupting one stops.
     */
    private int countdown = UNSET;
    /**
     * Each block entity has its own random source for its countdowns and gas clouds.
     */
    private final RandomSource random = RandomSource.m_216327_();

    public PotentSulfurBlockEntity(BlockPos blockPos, BlockState blockState) {
        super(SwBlockEntityType.POTENT_SULFUR.get(), blockPos, blockState);
    }

    /**
     * Draws a fresh wait until the next eruption.
     */
    public void resetCountdown() {
        // 600 plus a draw from 0 to 1200 gives a wait of 600 to 1800 ticks, both ends included.
        this.countdown = MIN_WAIT + this.random.m_188503_(MAX_WAIT - MIN_WAIT + 1);
        // The block entity is marked changed so the new countdown gets saved.
        this.m_6596_();
    }

    public int getCountdown() {
        return this.countdown;
    }

    private void countDown(Level level, BlockPos pos, BlockState state) {
        // A geyser placed by world generation or loaded from an old save has no wait yet.
        if (this.countdown == UNSET) {
            this.resetCountdown();
        }
        // The decrement comes before the check, so a countdown of 1 acts on this very tick.
        if (--this.countdown > 0) {
            return;
        }

        // In any other state nothing changes here. The countdown goes on to -1, which reads as
        // UNSET, and a new wait is then drawn.
        PotentSulfurState current = state.m_61143_(PotentSulfurBlock.STATE);
        if (current == PotentSulfurState.DORMANT) {
            // The eruption length replaces the wait. Flag 3 updates neighbours and sends the new
            // state to clients.
            this.countdown = ERUPTION_DURATION;
            level.m_7731_(pos, state.m_61124_(PotentSulfurBlock.STATE, PotentSulfurState.ERUPTING), 3);
        } else if (current == PotentSulfurState.ERUPTING) {
            // A fresh wait is drawn before the geyser goes dormant, so it never rests with a
            // used-up countdown.
            this.resetCountdown();
            level.m_7731_(pos, state.m_61124_(PotentSulfurBlock.STATE, PotentSulfurState.DORMANT), 3);
        }
        this.m_6596_();
    }

    // ---------- Eruption ----------

    /**
     * The number of water blocks straight above the vent, up to {@link #MAX_WATER_BLOCKS}.
     */
    public static int countWaterBlocksAbove(Level level, BlockPos pos) {
        int water = 0;
        // Counting starts at the block right above the vent. It stops at the first block that is
        // not water, or at 16.
        while (water < MAX_WATER_BLOCKS && level.m_6425_(pos.m_6630_(water + 1)).m_192917_(Fluids.f_76193_)) {
            water++;
        }
        return water;
    }

    private boolean isErupting(Level level) {
        // UNSET never counts. The jet begins once game time reaches eruptionTick.
        return this.eruptionTick != UNSET && level.m_46467_() >= this.eruptionTick;
    }

    private void launchEntities(Level level, BlockPos pos) {
        if (!this.isErupting(level)) {
            return;
        }
        // The jet grows from the vent until it stands PLUME_HEIGHT blocks over the water.
        double fullHeight = countWaterBlocksAbove(level, pos) + PLUME_HEIGHT;
        // Age 0 gives 1.5 blocks, and each tick adds 1.5. With 4 water blocks the full height of
        // 10 is reached at age 6, where 7 * 1.5 = 10.5 is capped.
        double height = Math.min(fullHeight, (level.m_46467_() - this.eruptionTick + 1) * RISE_SPEED);
        // The jet is one block wide and runs from the top face of the vent block upward.
        AABB jet = new AABB(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_(),
                pos.m_123341_() + 1, pos.m_123342_() + 1 + height, pos.m_123343_() + 1);

        for (Entity entity : level.m_6249_(null, jet, PotentSulfurBlockEntity::isLaunchable)) {
            Vec3 motion = entity.m_20184_();
            // Only the upward speed is raised. An entity already rising faster keeps its speed,
            // and sideways motion is left as it was.
            entity.m_20334_(motion.f_82479_, Math.max(motion.f_82480_, LAUNCH_SPEED), motion.f_82481_);
            // Riding the jet builds up no fall damage, and the server sends the new motion.
            entity.m_183634_();
            entity.f_19864_ = true;
        }
    }

    private static boolean isLaunchable(Entity entity) {
        // Entities passing m_5833_ or m_20159_ are skipped, as are types tagged
        // NOT_AFFECTED_BY_GEYSERS.
        return !entity.m_5833_() && !entity.m_20159_() && !entity.m_6095_().m_204039_(SwTags.NOT_AFFECTED_BY_GEYSERS);
    }

    private void showPlume(Level level, BlockPos pos, SoundEvent activeSound) {
        if (!this.isErupting(level)) {
            return;
        }
        long age = level.m_46467_() - this.eruptionTick;
        int water = countWaterBlocksAbove(level, pos);
        double x = pos.m_123341_() + 0.5;
        double y = pos.m_123342_() + 1.0;
        double z = pos.m_123343_() + 0.5;

        // The poof appears only on the eruption's first tick, so a client arriving later never
        // sees it.
        if (age == 0) {
            level.m_7107_(new GeyserBaseParticleOptions(SwParticleType.GEYSER_POOF.get(), water, BURST_IMPULSE), x, y, z, 0.0, 0.0, 0.0);
        }
        // Particles come every 4 ticks from the start, at ages 0, 4, 8 and so on.
        if (age % PARTICLE_INTERVAL == 0) {
            level.m_7107_(new GeyserBaseParticleOptions(SwParticleType.GEYSER_BASE.get(), water, BURST_IMPULSE), x, y, z, 0.0, 0.0, 0.0);
            level.m_7107_(new GeyserParticleOptions(SwParticleType.GEYSER.get(), water), x, y, z, 0.0, 0.0, 0.0);
            // The plume sprays out where the jet leaves the water.
            level.m_7107_(new GeyserParticleOptions(SwParticleType.GEYSER_PLUME.get(), water), x, y + water, z, 0.0, 0.0, 0.0);
        }
        if (age % ACTIVE_SOUND_INTERVAL == 0) {
            // The sound is placed at the water surface, where the plume appears.
            level.m_7785_(x, y + water, z, activeSound, SoundSource.BLOCKS, 1.0F, 1.0F, false);
        }
    }

    // ---------- Noxious gas ----------

    /**
     * The block just over the water column, where the gas gathers.
     */
    public static BlockPos gasSource(Level level, BlockPos pos) {
        // This is the water column plus one. With 3 water blocks the source is 4 above the vent,
        // and with none it is the block right above.
        return pos.m_6630_(countWaterBlocksAbove(level, pos) + 1);
    }

    private void emitGasCloud(Level level, BlockPos pos) {
        // On average, one tick in 40 sends up a cloud.
        if (this.random.m_188503_(GAS_CLOUD_CHANCE) != 0) {
            return;
        }
        BlockPos source = gasSource(level, pos);
        level.m_7107_(SwParticleType.NOXIOUS_GAS_CLOUD.get(), source.m_123341_() + 0.5, source.m_123342_() + 0.5, source.m_123343_() + 0.5, 0.0, 0.0, 0.0);
    }

    private void applyNausea(Level level, BlockPos pos) {
        // Spread over the blocks: each one checks on its own tick of the interval.
        if ((level.m_46467_() + pos.m_121878_()) % NAUSEA_INTERVAL != 0) {
            return;
        }
        BlockPos source = gasSource(level, pos);
        // The box reaches 3 blocks sideways each way from the source block and 1 block up and
        // down.
        AABB area = new AABB(source).m_82377_(GAS_RADIUS, 1.0, GAS_RADIUS);
        for (LivingEntity living : level.m_6443_(LivingEntity.class, area,
                living -> canBeReachedByNoxiousGas(level, source, living.m_146892_()))) {
            living.m_7292_(new MobEffectInstance(MobEffects.f_19604_, NAUSEA_DURATION));
        }
    }

    /**
     * Whether gas from the source block reaches the given point: the point lies in open air (no
     * collision, no fluid), and the straight way from the source's centre to it passes no block
     * that collides.
     */
    public static boolean canBeReachedByNoxiousGas(Level level, BlockPos source, Vec3 target) {
        // The target point lies in open air only when its own block has no collision shape and no
        // fluid.
        BlockPos targetBlock = BlockPos.m_274561_(target.f_82479_, target.f_82480_, target.f_82481_);
        if (!isOpenAir(level, targetBlock)) {
            return false;
        }
        Vec3 start = Vec3.m_82512_(source);
        Vec3 way = target.m_82546_(start);
        // The way is sampled every 0.2 blocks: a 3-block way gives 15 steps and 16 points, both
        // ends included.
        int steps = (int) Math.ceil(way.m_82553_() / GAS_TRACE_STEP);
        for (int i = 0; i <= steps; i++) {
            // With a zero-length way, steps is 0 and only the start is tested, which avoids
            // dividing by zero.
            Vec3 point = steps == 0 ? start : start.m_82549_(way.m_82490_((double) i / steps));
            BlockPos blockPos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            // Any block whose collision shape is not empty stops the gas, even one that only
            // partly fills its space.
            if (!level.m_8055_(blockPos).m_60812_(level, blockPos).m_83281_()) {
                return false;
            }
        }
        return true;
    }

    private static boolean isOpenAir(Level level, BlockPos pos) {
        // Both the collision shape and the fluid state must be empty, so a point under water is
        // never reached.
        return level.m_8055_(pos).m_60812_(level, pos).m_83281_() && level.m_6425_(pos).m_76178_();
    }

    // ---------- Saving and sync ----------

    @Override
    public void m_142466_(@NotNull CompoundTag compoundTag) {
        super.m_142466_(compoundTag);
        // A missing key keeps UNSET, as in a freshly placed block.
        if (compoundTag.m_128441_("countdown")) {
            this.countdown = compoundTag.m_128451_("countdown");
        }
        if (compoundTag.m_128441_("eruption_tick")) {
            this.eruptionTick = compoundTag.m_128454_("eruption_tick");
        }
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag compoundTag) {
        super.m_183515_(compoundTag);
        compoundTag.m_128405_("countdown", this.countdown);
        // eruption_tick is written even when UNSET, and reading it back gives -1 again.
        compoundTag.m_128356_("eruption_tick", this.eruptionTick);
    }

    /**
     * Clients get the eruption start too, so a jet that was already running when they arrived
     * still shows and lifts them.
     */
    @NotNull
    @Override
    public CompoundTag m_5995_() {
        CompoundTag compoundTag = new CompoundTag();
        // The sync tag is the whole save tag, countdown included.
        this.m_183515_(compoundTag);
        return compoundTag;
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        // The packet carries the tag from m_5995_ above.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}

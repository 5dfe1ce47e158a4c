// Stand-in for net.minecraft.world.entity.Entity (Minecraft 1.20.1 / Forge): plain, not the game's code.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Not abstract, unlike the game's class: the synched-data, extra-save and spawn-packet hooks get
 * empty or default bodies.
 */
public class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();

    private final EntityType<?> type;
    private Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID f_19820_;
    protected final RandomSource f_19796_;
    protected final SynchedEntityData f_19804_;
    public int f_19797_;
    public boolean f_19812_;
    private BlockPos f_19826_ = BlockPos.f_121853_;
    private int f_19831_;
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    public float f_19859_;
    public float f_19860_;
    public float f_19788_;
    public float f_19867_;
    public float f_19787_;
    public float f_19789_;
    protected boolean f_19861_;
    protected boolean f_201939_;
    public boolean f_19862_;
    public boolean f_19863_;
    public boolean f_19864_;
    public int f_19802_;
    public float f_19793_ = 0.6F;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private AABB bb = new AABB(0, 0, 0, 0, 0, 0);
    private EntityDimensions dimensions;
    private Pose pose = Pose.STANDING;
    private Entity.RemovalReason removalReason;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private final Set<String> tags = new HashSet<>();
    private Component customName;
    private boolean customNameVisible;
    private boolean silent;
    private boolean noGravity;
    private boolean invisible;
    private boolean invulnerable;
    private boolean shiftKeyDown;
    private boolean sprinting;
    private boolean glowing;
    private int airSupply = 300;
    private int ticksFrozen;
    private int portalCooldown;
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19820_ = UUID.randomUUID();
        this.f_19796_ = RandomSource.m_216327_();
        this.dimensions = type == null ? EntityDimensions.m_20395_(0.6F, 1.8F) : type.m_20680_();
        // Air, name, silence, no-gravity and similar flags are plain fields below, not synched
        // entity data as in the game, so clients see no change to them.
        this.f_19804_ = new SynchedEntityData(this);
        this.defineSynchedData();
        this.m_6034_(0.0, 0.0, 0.0);
    }

    // ---- ticking
    public void tick() { this.m_8119_(); }
    public void m_8119_() { this.baseTick(); }
    public void baseTick() { this.m_6075_(); }
    public void m_6075_() {
        this.f_19854_ = position.f_82479_; this.f_19855_ = position.f_82480_; this.f_19856_ = position.f_82481_;
        this.f_19859_ = yRot; this.f_19860_ = xRot;
        if (!level.f_46443_ && f_19831_ > 0) {
            // Only the countdown runs, with no fire damage, whereas the game hurts a burning
            // entity every 20 ticks outside lava; fire-immune types lose 4 a tick down to zero, so
            // 10 goes 6, 2, 0.
            if (this.m_5825_()) this.setRemainingFireTicks(f_19831_ - 4 < 0 ? 0 : f_19831_ - 4);
            else this.setRemainingFireTicks(f_19831_ - 1);
        }
        if (portalCooldown > 0) portalCooldown--;
        this.f_19797_++;
    }
    /**
     * The game's ride tick then has the vehicle position this rider; here nothing repositions the
     * rider after its tick.
     */
    public void m_6083_() { this.m_20256_(Vec3.f_82478_); this.tick(); }
    public void m_8107_() {}

    // ---- identity
    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public void m_20234_(int id) { this.id = id; }
    public UUID m_20148_() { return f_19820_; }
    public void m_20084_(UUID uuid) { this.f_19820_ = uuid; }
    public String m_20149_() { return f_19820_.toString(); }
    /**
     * Abstract in the game; here every entity gets a plain add packet with data 0 at its position.
     */
    public Packet<ClientGamePacketListener> m_5654_() { return new ClientboundAddEntityPacket(this); }
    public void m_141965_(ClientboundAddEntityPacket packet) {
        this.m_20234_(packet.m_131496_());
        this.m_20084_(packet.m_131497_());
        // The game also sets the previous position and rotations from the packet; here only id,
        // UUID and position change.
        this.m_6034_(packet.m_131500_(), packet.m_131501_(), packet.m_131502_());
    }
    public Level m_9236_() { return level; }
    public Level level() { return level; }
    public void m_284535_(Level level) { this.level = level; }
    public RandomSource m_217043_() { return f_19796_; }
    public SynchedEntityData m_20088_() { return f_19804_; }
    public void defineSynchedData() { this.m_8097_(); }
    protected void m_8097_() {}
    public boolean m_7306_(Entity other) { return this == other; }
    public Set<String> m_19880_() { return tags; }
    public boolean m_20137_(String tag) { return tags.add(tag); }
    public boolean m_20138_(String tag) { return tags.remove(tag); }
    public DamageSources m_269291_() { return DAMAGE_SOURCES; }
    public boolean m_20310_(int level) { return false; }
    public boolean isEyeInFluidType(net.minecraftforge.fluids.FluidType type) { return false; }
    public boolean isInFluidType(net.minecraftforge.fluids.FluidType type) { return false; }
    public CompoundTag getPersistentData() { if (persistentData == null) persistentData = new CompoundTag(); return persistentData; }

    // ---- position
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public double m_20227_(double scale) { return position.f_82480_ + bb.m_82376_() * scale; }
    public double m_20188_() { return position.f_82480_ + this.m_20192_(); }
    public double m_20165_(double scale) { return position.f_82479_ + bb.m_82362_() * scale; }
    public double m_20246_(double scale) { return position.f_82481_ + bb.m_82385_() * scale; }
    public double m_20208_(double scale) { return position.f_82479_ + (2.0 * f_19796_.m_188500_() - 1.0) * scale * bb.m_82362_(); }
    public double m_20187_() { return m_20227_(f_19796_.m_188500_()); }
    public double m_20262_(double scale) { return position.f_82481_ + (2.0 * f_19796_.m_188500_() - 1.0) * scale * bb.m_82385_(); }
    public int m_146903_() { return f_19826_.m_123341_(); }
    public int m_146904_() { return f_19826_.m_123342_(); }
    public int m_146907_() { return f_19826_.m_123343_(); }
    public Vec3 m_20182_() { return position; }
    public Vec3 position() { return position; }
    public BlockPos m_20183_() { return f_19826_; }
    public BlockPos blockPosition() { return f_19826_; }
    public BlockPos m_20097_() { return BlockPos.m_274561_(position.f_82479_, position.f_82480_ - 0.2, position.f_82481_); }
    public BlockPos m_20099_() { return m_20097_(); }
    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    public Vec3 m_20299_(float partial) {
        double x = f_19854_ + (m_20185_() - f_19854_) * partial, y = f_19855_ + (m_20186_() - f_19855_) * partial + m_20192_(), z = f_19856_ + (m_20189_() - f_19856_) * partial;
        return new Vec3(x, y, z);
    }
    // The player's own pick from the eyes; the stand-in looks up no blocks, so it misses.
    public net.minecraft.world.phys.HitResult pick(double range, float partial, boolean fluid) { return net.minecraft.world.phys.BlockHitResult.m_82426_(m_20299_(partial), Direction.UP, f_19826_); }
    public Vec3 m_20318_(float partial) {
        return new Vec3(f_19854_ + (m_20185_() - f_19854_) * partial, f_19855_ + (m_20186_() - f_19855_) * partial, f_19856_ + (m_20189_() - f_19856_) * partial);
    }
    public final void m_6034_(double x, double y, double z) { this.m_20343_(x, y, z); this.m_20011_(this.dimensions.m_20384_(x, y, z)); }
    public void setPos(double x, double y, double z) { this.m_6034_(x, y, z); }
    public void m_146884_(Vec3 v) { this.m_6034_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public final void m_20343_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
        this.f_19826_ = BlockPos.m_274561_(x, y, z);
    }
    public void m_6021_(double x, double y, double z) { this.m_7678_(x, y, z, yRot, xRot); }
    public void m_20324_(double x, double y, double z) { this.m_6021_(x, y, z); }
    public void m_20219_(Vec3 v) { this.m_6027_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public void m_6027_(double x, double y, double z) { this.m_7678_(x, y, z, yRot, xRot); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.m_6034_(x, y, z);
        this.f_19854_ = x; this.f_19855_ = y; this.f_19856_ = z;
        this.m_146922_(yRot); this.m_146926_(xRot);
        this.f_19859_ = yRot; this.f_19860_ = xRot;
    }
    public void m_20035_(BlockPos pos, float yRot, float xRot) { this.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, xRot); }
    public void m_19890_(double x, double y, double z, float yRot, float xRot) { this.m_7678_(x, y, z, yRot, xRot); }
    public void m_20248_(double x, double y, double z) { this.m_6034_(x, y, z); }
    public void m_146867_() { this.m_6034_(position.f_82479_, position.f_82480_, position.f_82481_); }

    // ---- motion
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { this.deltaMovement = v; }
    public void m_20334_(double x, double y, double z) { this.m_20256_(new Vec3(x, y, z)); }
    public void m_5997_(double x, double y, double z) { this.m_20256_(deltaMovement.m_82520_(x, y, z)); this.f_19812_ = true; }
    public void m_246865_(Vec3 v) { this.m_5997_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public void m_7334_(Entity other) {}
    public void m_6478_(MoverType type, Vec3 v) { this.move(type, v); }
    // No collisions: the whole motion is taken (d0 its length squared, flag4 and flag no horizontal hits), then the block below is stepped on.
    public void move(MoverType type, Vec3 v) {
        Vec3 vec3 = v;
        double d0 = vec3.m_82556_();
        this.m_6034_(position.f_82479_ + vec3.f_82479_, position.f_82480_ + vec3.f_82480_, position.f_82481_ + vec3.f_82481_);
        boolean flag4 = false;
        boolean flag = false;
        BlockPos pos = this.m_20097_();
        BlockState blockState = this.level.m_8055_(pos);
        Block block = blockState.m_60734_();
        // The on-ground flag is never updated here, while the game sets it from collisions, and
        // the block below is stepped on after every move, where the game does so only on the
        // ground.
        block.stepOn(this.level, pos, blockState, this);
    }
    /**
     * Input is neither turned by yRot nor capped at length 1 as in the game, so (1, 0, 0) at speed
     * 0.1 adds exactly (0.1, 0, 0) whatever the facing.
     */
    public void m_19920_(float speed, Vec3 input) { this.m_20256_(deltaMovement.m_82549_(input.m_82490_(speed))); }
    public boolean m_20096_() { return f_19861_; }
    public boolean onGround() { return f_19861_; }
    public void m_6853_(boolean onGround) { this.f_19861_ = onGround; }
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public float m_274421_() { return f_19793_; }
    public void m_274367_(float step) { this.f_19793_ = step; }
    public float getStepHeight() { return f_19793_; }
    protected void m_7355_(BlockPos pos, BlockState state) {}
    protected float m_6059_() { return f_19788_ + 1.0F; }
    public void m_183634_() { this.f_19789_ = 0.0F; }

    // ---- rotation
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    protected void m_19915_(float yRot, float xRot) { this.m_146922_(yRot % 360.0F); this.m_146926_(xRot % 360.0F); }
    public float m_5675_(float partial) { return partial == 1.0F ? yRot : f_19859_ + (yRot - f_19859_) * partial; }
    public float m_5686_(float partial) { return partial == 1.0F ? xRot : f_19860_ + (xRot - f_19860_) * partial; }
    public float m_6080_() { return 0.0F; }
    public void m_5616_(float rot) {}
    public void m_5618_(float rot) {}
    public float m_213816_() { return yRot; }
    public Direction m_6350_() {
        int i = (int) Math.floor(yRot / 90.0 + 0.5) & 3;
        return switch (i) { case 0 -> Direction.SOUTH; case 1 -> Direction.WEST; case 2 -> Direction.NORTH; default -> Direction.EAST; };
    }
    public Direction m_6374_() { return this.m_6350_(); }
    public Vec3 m_20154_() { return this.m_20171_(xRot, yRot); }
    public Vec3 m_20252_(float partial) { return this.m_20171_(this.m_5686_(partial), this.m_5675_(partial)); }
    public Vec3 m_20289_(float partial) { return this.m_20171_(this.m_5686_(partial) - 90.0F, this.m_5675_(partial)); }
    public Vec2 m_20155_() { return new Vec2(xRot, yRot); }
    protected final Vec3 m_20171_(float xRot, float yRot) {
        float f = xRot * ((float) Math.PI / 180F), f1 = -yRot * ((float) Math.PI / 180F);
        float f2 = (float) Math.cos(f1), f3 = (float) Math.sin(f1), f4 = (float) Math.cos(f), f5 = (float) Math.sin(f);
        return new Vec3(f3 * f4, -f5, f2 * f4);
    }
    public void m_7618_(net.minecraft.commands.arguments.EntityAnchorArgument.Anchor anchor, Vec3 target) {
        // The anchor is ignored and the look starts at the eyes; the game uses feet or eyes per
        // anchor, wraps the angles and also sets head and previous rotations.
        double dx = target.f_82479_ - m_20185_(), dy = target.f_82480_ - m_20188_(), dz = target.f_82481_ - m_20189_();
        double h = Math.sqrt(dx * dx + dz * dz);
        this.m_146926_((float) (-(Math.atan2(dy, h) * 180.0 / Math.PI)));
        this.m_146922_((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
        this.m_5616_(m_146908_());
    }

    // ---- size
    public AABB m_20191_() { return bb; }
    public AABB getBoundingBox() { return bb; }
    public void m_20011_(AABB bb) { this.bb = bb; }
    public AABB m_6921_() { return bb.m_82400_(0.5); }
    public EntityDimensions m_6972_(Pose pose) { return type == null ? dimensions : type.m_20680_(); }
    public void m_6210_() { this.dimensions = this.m_6972_(this.pose); this.m_6034_(m_20185_(), m_20186_(), m_20189_()); }
    public float m_20205_() { return dimensions.f_20377_; }
    public float m_20206_() { return dimensions.f_20378_; }
    public float m_20192_() { return dimensions.f_20378_ * 0.85F; }
    public Pose m_20089_() { return pose; }
    public void m_20124_(Pose pose) { this.pose = pose; }
    public boolean m_217003_(Pose pose) { return this.pose == pose; }

    // ---- state flags
    public boolean m_6084_() { return !this.m_213877_(); }
    public boolean m_213877_() { return removalReason != null; }
    @Nullable public Entity.RemovalReason m_146911_() { return removalReason; }
    public void m_146870_() { this.m_142687_(Entity.RemovalReason.DISCARDED); }
    public void m_142687_(Entity.RemovalReason reason) { this.m_142467_(reason); }
    /**
     * Only the first reason sticks; the game's version also ends riding, dismounts passengers and
     * notifies the level, which this skips.
     */
    public void m_142467_(Entity.RemovalReason reason) { if (removalReason == null) removalReason = reason; }
    public void m_6074_() { this.m_142687_(Entity.RemovalReason.KILLED); }
    public void m_146912_() { this.removalReason = null; }
    public void onRemovedFromWorld() {}
    public void onAddedToWorld() {}
    public boolean m_5833_() { return false; }
    public boolean m_20145_() { return invisible; }
    public void m_6842_(boolean invisible) { this.invisible = invisible; }
    public boolean m_20147_() { return invulnerable; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
    /**
     * The source is ignored, so invulnerability blocks all damage; the game lets
     * invulnerability-bypassing sources and creative players through.
     */
    public boolean m_6673_(DamageSource source) { return this.m_213877_() || invulnerable; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { this.shiftKeyDown = down; }
    public boolean m_20162_() { return this.m_6144_(); }
    public boolean m_20163_() { return this.m_6144_(); }
    public boolean m_6047_() { return pose == Pose.CROUCHING; }
    public boolean m_20142_() { return sprinting; }
    public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }
    public boolean m_142038_() { return glowing; }
    public void m_146915_(boolean glowing) { this.glowing = glowing; }
    public boolean m_20067_() { return silent; }
    public void m_20225_(boolean silent) { this.silent = silent; }
    public boolean m_20069_() { return f_201939_; }
    public boolean m_20072_() { return false; }
    public boolean m_20070_() { return false; }
    public boolean m_5842_() { return false; }
    public boolean m_20071_() { return false; }
    public boolean m_20077_() { return false; }
    public boolean m_6087_() { return false; }
    public boolean m_6094_() { return false; }
    public boolean m_5829_() { return false; }
    public boolean m_6097_() { return true; }
    public boolean m_142391_() { return true; }
    public boolean m_6063_() { return true; }
    public boolean m_20039_() { return false; }

    // ---- fire and freezing
    public boolean m_5825_() { return type != null && type.m_20672_(); }
    protected int m_6101_() { return 1; }
    public int m_20094_() { return f_19831_; }
    public void m_7311_(int ticks) { this.setRemainingFireTicks(ticks); }
    public void setRemainingFireTicks(int ticks) { this.f_19831_ = ticks; }
    /**
     * Seconds become ticks at 20 each and only raise the countdown, so 8 seconds sets 160 only if
     * fewer remain; the game first lowers this by fire protection on living entities.
     */
    public void m_20254_(int seconds) { int t = seconds * 20; if (f_19831_ < t) this.setRemainingFireTicks(t); }
    public void m_20095_() { this.setRemainingFireTicks(0); }
    public void m_146868_(boolean onFire) {}
    public boolean m_6060_() { return this.isOnFire(); }
    public boolean isOnFire() { return !this.m_5825_() && f_19831_ > 0; }
    public boolean m_6051_() { return this.displayFireAnimation(); }
    public boolean displayFireAnimation() { return this.isOnFire() && !this.m_5833_(); }
    public int m_146888_() { return ticksFrozen; }
    public void m_146917_(int ticks) { this.ticksFrozen = ticks; }
    public int m_146891_() { return 140; }
    public float m_146889_() { return Math.min(ticksFrozen, 140) / 140.0F; }
    public boolean m_146890_() { return ticksFrozen >= 140; }
    public boolean m_142079_() { return true; }
    public int m_20146_() { return airSupply; }
    public void m_20301_(int air) { this.airSupply = air; }
    public int m_6062_() { return 300; }
    public int m_20085_() { return portalCooldown; }
    public void m_20091_() { this.portalCooldown = 300; }

    // ---- riding
    public boolean m_20159_() { return vehicle != null; }
    public boolean m_20160_() { return !passengers.isEmpty(); }
    @Nullable public Entity m_20202_() { return vehicle; }
    public Entity m_20201_() { Entity e = this; while (e.m_20159_()) e = e.m_20202_(); return e; }
    public List<Entity> m_20197_() { return passengers; }
    @Nullable public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }
    @Nullable public LivingEntity m_6688_() { return null; }
    public boolean m_20363_(Entity e) { return passengers.contains(e); }
    public boolean m_20329_(Entity vehicle) { return this.m_7998_(vehicle, false); }
    /**
     * Only itself and null are refused and force is ignored; the game also refuses the current
     * vehicle, any mount already riding this entity, and, unless forced, whatever canRide or
     * canAddPassenger reject.
     */
    public boolean m_7998_(Entity vehicle, boolean force) {
        if (vehicle == this || vehicle == null) return false;
        if (this.m_20159_()) this.m_8127_();
        this.vehicle = vehicle;
        vehicle.m_20348_(this);
        return true;
    }
    protected void m_20348_(Entity passenger) { passengers.add(passenger); }
    protected void m_20351_(Entity passenger) { passengers.remove(passenger); }
    public void m_8127_() { this.m_6038_(); }
    public void m_6038_() {
        if (vehicle != null) { Entity v = vehicle; this.vehicle = null; v.m_20351_(this); }
    }
    public void m_20153_() { for (Entity e : new ArrayList<>(passengers)) e.m_8127_(); }
    public double m_6049_() { return 0.0; }
    public double m_6048_() { return dimensions.f_20378_ * 0.75; }
    public void m_7332_(Entity passenger) { passenger.m_6034_(m_20185_(), m_20186_() + m_6048_() + passenger.m_6049_(), m_20189_()); }
    public Vec3 m_7688_(LivingEntity passenger) { return position; }
    public boolean m_7301_(net.minecraft.world.effect.MobEffectInstance effect) { return true; }

    // ---- interaction, damage and sound
    public boolean m_6469_(DamageSource source, float amount) { return !this.m_6673_(source); }
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public InteractionResult m_7111_(Player player, Vec3 vec, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean m_7313_(Entity attacker) { return false; }
    public void m_7822_(byte id) {}
    public void m_5496_(SoundEvent sound, float volume, float pitch) { this.playSound(sound, volume, pitch); }
    public void playSound(SoundEvent sound, float volume, float pitch) {
        if (!this.m_20067_()) level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, this.m_5720_(), volume, pitch);
    }
    public void m_216990_(SoundEvent sound) { if (!this.m_20067_()) this.m_5496_(sound, 1.0F, 1.0F); }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public void m_146850_(GameEvent event) { this.m_146852_(event, this); }
    public void m_146852_(GameEvent event, @Nullable Entity source) {}
    @Nullable public ItemEntity m_19998_(ItemLike item) { return this.m_20000_(item, 0); }
    @Nullable public ItemEntity m_20000_(ItemLike item, int yOffset) { return this.m_5552_(new ItemStack(item), yOffset); }
    @Nullable public ItemEntity m_19983_(ItemStack stack) { return this.m_5552_(stack, 0.0F); }
    @Nullable public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || level.f_46443_) return null;
        ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_() + yOffset, m_20189_(), stack);
        item.m_32060_();
        level.m_7967_(item);
        return item;
    }
    public double m_20280_(Entity e) { return this.m_20275_(e.m_20185_(), e.m_20186_(), e.m_20189_()); }
    public double m_20275_(double x, double y, double z) { double a = m_20185_() - x, b = m_20186_() - y, c = m_20189_() - z; return a * a + b * b + c * c; }
    public double m_20238_(Vec3 v) { return this.m_20275_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public float m_20270_(Entity e) { return (float) Math.sqrt(this.m_20280_(e)); }
    public boolean m_19950_(Entity e, double d) { return this.m_20280_(e) < d * d; }

    // ---- names
    public Component m_7755_() { return customName != null ? customName : this.m_6095_() == null ? Component.m_237113_("entity") : this.m_6095_().m_20676_(); }
    public Component m_5446_() { return this.m_7755_(); }
    @Nullable public Component m_7770_() { return customName; }
    public void m_6593_(@Nullable Component name) { this.customName = name; }
    public boolean m_8077_() { return customName != null; }
    public boolean m_20151_() { return customNameVisible; }
    public void m_20340_(boolean visible) { this.customNameVisible = visible; }
    public boolean m_6052_() { return customNameVisible && customName != null; }
    public void m_213846_(Component message) {}
    public boolean m_6127_() { return true; }

    // ---- saving
    public CompoundTag m_20240_(CompoundTag tag) { return this.saveWithoutId(tag); }
    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Own layout here (comma-joined text for Pos and Motion, separate YRot and XRot,
        // newline-joined tags, plain-text name) instead of the game's number lists, Rotation list,
        // tag list and JSON name, so game saves do not read back the same.
        tag.m_128359_("Pos", position.f_82479_ + "," + position.f_82480_ + "," + position.f_82481_);
        tag.m_128359_("Motion", deltaMovement.f_82479_ + "," + deltaMovement.f_82480_ + "," + deltaMovement.f_82481_);
        tag.m_128350_("YRot", yRot);
        tag.m_128350_("XRot", xRot);
        tag.m_128379_("OnGround", f_19861_);
        tag.m_128362_("UUID", f_19820_);
        tag.m_128405_("Fire", f_19831_);
        tag.m_128405_("Air", airSupply);
        tag.m_128405_("TicksFrozen", ticksFrozen);
        if (customName != null) tag.m_128359_("CustomName", customName.getString());
        if (silent) tag.m_128379_("Silent", true);
        if (noGravity) tag.m_128379_("NoGravity", true);
        if (invulnerable) tag.m_128379_("Invulnerable", true);
        if (!tags.isEmpty()) tag.m_128359_("Tags", String.join("\n", tags));
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        this.addAdditionalSaveData(tag);
        return tag;
    }
    /**
     * Any removed entity is refused; the game refuses only reasons whose save flag is off, so one
     * unloaded to its chunk would still save.
     */
    public boolean m_20223_(CompoundTag tag) { if (this.m_213877_()) return false; tag.m_128359_("id", String.valueOf(EntityType.m_20613_(type))); this.saveWithoutId(tag); return true; }
    public boolean m_20086_(CompoundTag tag) { return this.m_20223_(tag); }
    public void m_20258_(CompoundTag tag) { this.load(tag); }
    public void load(CompoundTag tag) {
        if (tag.m_128441_("Pos")) { double[] p = parse(tag.m_128461_("Pos")); this.m_6034_(p[0], p[1], p[2]); this.f_19854_ = p[0]; this.f_19855_ = p[1]; this.f_19856_ = p[2]; }
        if (tag.m_128441_("Motion")) { double[] p = parse(tag.m_128461_("Motion")); this.m_20334_(p[0], p[1], p[2]); }
        this.m_146922_(tag.m_128457_("YRot"));
        this.m_146926_(tag.m_128457_("XRot"));
        this.f_19861_ = tag.m_128471_("OnGround");
        if (tag.m_128403_("UUID")) this.f_19820_ = tag.m_128342_("UUID");
        this.f_19831_ = tag.m_128451_("Fire");
        if (tag.m_128441_("Air")) this.airSupply = tag.m_128451_("Air");
        this.ticksFrozen = tag.m_128451_("TicksFrozen");
        if (tag.m_128441_("CustomName")) this.customName = Component.m_237113_(tag.m_128461_("CustomName"));
        this.silent = tag.m_128471_("Silent");
        this.noGravity = tag.m_128471_("NoGravity");
        this.invulnerable = tag.m_128471_("Invulnerable");
        tags.clear();
        if (tag.m_128441_("Tags")) for (String s : tag.m_128461_("Tags").split("\n")) if (!s.isEmpty()) tags.add(s);
        if (tag.m_128441_("ForgeData")) this.persistentData = tag.m_128469_("ForgeData");
        this.readAdditionalSaveData(tag);
    }
    private static double[] parse(String s) {
        String[] parts = s.split(",");
        double[] out = new double[3];
        for (int i = 0; i < 3 && i < parts.length; i++) { try { out[i] = Double.parseDouble(parts[i]); } catch (NumberFormatException ignored) {} }
        return out;
    }
    public void addAdditionalSaveData(CompoundTag tag) { this.m_7380_(tag); }
    protected void m_7380_(CompoundTag tag) {}
    public void readAdditionalSaveData(CompoundTag tag) { this.m_7378_(tag); }
    protected void m_7378_(CompoundTag tag) {}
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        String id = String.valueOf(EntityType.m_20613_(type));
        // String.valueOf never gives null, so id is always written, as the text null for a type
        // with no key; Forge leaves it out when there is no encode id.
        if (id != null) tag.m_128359_("id", id);
        return this.saveWithoutId(tag);
    }
    public void deserializeNBT(CompoundTag tag) { this.load(tag); }

    @Override public String toString() { return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + id + ", x=" + m_20185_() + ", y=" + m_20186_() + ", z=" + m_20189_() + "]"; }

    public enum RemovalReason {
        KILLED(true, false), DISCARDED(true, false), UNLOADED_TO_CHUNK(false, true), UNLOADED_WITH_PLAYER(false, false), CHANGED_DIMENSION(false, false);
        private final boolean destroy;
        private final boolean save;
        RemovalReason(boolean destroy, boolean save) { this.destroy = destroy; this.save = save; }
        public boolean m_146965_() { return destroy; }
        public boolean m_146966_() { return save; }
    }
}

// Stand-in for net.minecraft.world.entity.LivingEntity (Minecraft 1.20.1 / Forge): plain, not the game's code.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps health, attributes, effects, equipment and item use in plain fields and maps; each tick
 * runs effect expiry, item use and the AI hooks, and the damage method applies health loss,
 * knockback and death.
 */
public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private boolean effectsDirty;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    public float f_20883_;
    public float f_20884_;
    public float f_20885_;
    public float f_20886_;
    public float f_20900_;
    public float f_20901_;
    public float f_20902_;
    public int f_20916_;
    public int f_20917_;
    public int f_20919_;
    public int f_20911_;
    public boolean f_20910_;
    public float f_20921_;
    public float f_20920_;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;
    protected int f_20937_;
    @Nullable private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    @Nullable protected Player f_20888_;
    protected int f_20889_;
    @Nullable private LivingEntity lastHurtMob;
    private InteractionHand usingHand = InteractionHand.MAIN_HAND;
    private float absorption;
    private boolean dead;
    private float speed;
    private int arrowCount;
    private Optional<BlockPos> sleepingPos = Optional.empty();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier defaults = type == null ? null : net.minecraft.world.entity.ai.attributes.DefaultAttributes.m_22297_(type);
        if (defaults != null) for (Attribute a : defaults.instances().keySet()) attributes.put(a, defaults.m_22250_(i -> {}, a));
        this.health = this.m_21233_();
        this.f_20885_ = this.m_146908_();
        this.f_20883_ = this.m_146908_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    // ---- ticking
    @Override public void tick() { super.tick(); }
    @Override public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) this.m_21217_();
        if (this.m_6117_()) this.updatingUsingItem();
        this.aiStep();
        this.f_20886_ = this.f_20885_;
        this.f_20884_ = this.f_20883_;
    }
    @Override public void m_6075_() {
        super.m_6075_();
        if (this.f_20916_ > 0) this.f_20916_--;
        if (this.m_21224_() && !this.m_213877_()) this.m_6153_();
    }
    protected void m_6153_() { ++this.f_20919_; if (this.f_20919_ >= 20 && !this.m_9236_().f_46443_) this.m_142687_(Entity.RemovalReason.KILLED); }
    public void aiStep() { this.m_8107_(); }
    @Override public void m_8107_() { this.serverAiStep(); }
    protected void serverAiStep() { this.m_6140_(); }
    protected void m_6140_() {}
    protected void m_21217_() {
        for (MobEffectInstance effect : new java.util.ArrayList<>(activeEffects.values())) {
            if (!effect.m_19552_(this, () -> {})) this.m_21195_(effect.m_19544_());
        }
        // Once the effects change, the invisibility effect makes the entity invisible or not.
        if (this.effectsDirty) {
            this.m_6842_(this.m_21023_(MobEffects.f_19609_));
            this.effectsDirty = false;
        }
    }
    /**
     * Moves by the current motion alone and ignores the travel vector; the game applies input,
     * gravity, friction and fluid movement here.
     */
    public void m_7023_(Vec3 travelVector) { this.m_6478_(MoverType.SELF, this.m_20184_()); }
    protected void m_274498_(Player player, Vec3 travelVector) {}
    protected Vec3 m_274312_(Player player, Vec3 travelVector) { return travelVector; }
    protected float m_245547_(Player player) { return this.m_6113_(); }
    public float m_6113_() { return speed; }
    public void m_7910_(float speed) { this.speed = speed; }
    public void m_6862_(boolean jumping) { this.f_20899_ = jumping; }
    public boolean f_20899_;
    /**
     * Jump speed is a fixed 0.42, without the block factor or jump boost the game adds.
     */
    protected void m_6135_() { Vec3 v = this.m_20184_(); this.m_20334_(v.f_82479_, 0.42, v.f_82481_); this.f_19812_ = true; }
    public boolean m_6147_() { return false; }

    // ---- attributes
    @Nullable public AttributeInstance m_21051_(Attribute attribute) {
        // Adds any missing attribute at its default on request, so reads never fail; the game's
        // getAttribute gives null and getAttributeValue throws for an attribute the entity lacks.
        return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a, i -> {}));
    }
    public double m_21133_(Attribute attribute) { return this.m_21051_(attribute).m_22135_(); }
    public double m_21172_(Attribute attribute) { return this.m_21051_(attribute).m_22115_(); }
    public Collection<AttributeInstance> getAttributeInstances() { return attributes.values(); }

    // ---- health and damage
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, this.m_21233_())); }
    public final float m_21233_() { return (float) this.m_21133_(Attributes.f_22276_); }
    public void m_5634_(float amount) { if (this.m_21223_() > 0.0F) this.m_21153_(this.m_21223_() + amount); }
    public boolean m_21224_() { return this.m_21223_() <= 0.0F; }
    @Override public boolean m_6084_() { return !this.m_213877_() && this.m_21223_() > 0.0F; }
    public float m_6103_() { return absorption; }
    public void m_7911_(float amount) { this.absorption = Math.max(0.0F, amount); }
    public int m_21230_() { return (int) Math.floor(this.m_21133_(Attributes.f_22284_)); }
    public int m_21256_() { return 0; }
    public final int m_21234_() { return arrowCount; }
    public final void m_21317_(int count) { this.arrowCount = count; }
    /**
     * Each call applies the full amount: there is no invulnerability window and no armor,
     * absorption, shield or effect reduction, all of which the game applies.
     */
    @Override public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source) || this.m_9236_().f_46443_ || this.m_21224_()) return false;
        if (source.m_7639_() instanceof LivingEntity attacker) this.m_6703_(attacker);
        if (source.m_7639_() instanceof Player player) this.m_6598_(player);
        this.lastDamageSource = source;
        this.f_20916_ = 10;
        this.f_20917_ = 10;
        this.m_6475_(source, amount);
        // A hit from a position pushes the entity away from it.
        Vec3 from = source.m_7270_();
        if (from != null) this.knockback(0.4, from.f_82479_ - this.m_20185_(), from.f_82481_ - this.m_20189_());
        if (this.m_21224_()) this.m_6667_(source);
        return true;
    }
    // The source of the last hurt taken (kept, not forgotten after a while).
    @Nullable private DamageSource lastDamageSource;
    @Nullable public DamageSource m_21225_() { return lastDamageSource; }
    protected void m_6475_(DamageSource source, float amount) { this.m_21153_(this.m_21223_() - amount); }
    public void m_6667_(DamageSource source) {
        if (this.m_213877_() || this.dead) return;
        this.dead = true;
        if (source.m_7639_() instanceof LivingEntity killer && this.m_9236_() instanceof net.minecraft.server.level.ServerLevel level) killer.m_214076_(level, this);
        if (!this.m_9236_().f_46443_) this.m_6668_(source);
        this.m_20124_(Pose.DYING);
    }
    /**
     * Only the custom-drop hook runs, with looting 0; the game also drops loot-table items,
     * equipment and experience.
     */
    protected void m_6668_(DamageSource source) { this.m_7472_(source, 0, this.f_20889_ > 0); }
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {}
    public void m_147240_(double strength, double x, double z) { this.knockback(strength, x, z); }
    public void knockback(double strength, double x, double z) {
        strength *= 1.0 - this.m_21133_(Attributes.f_22278_);
        if (strength <= 0.0) return;
        this.f_19812_ = true;
        Vec3 v = this.m_20184_();
        Vec3 d = new Vec3(x, 0.0, z).m_82541_().m_82490_(strength);
        this.m_20334_(v.f_82479_ / 2.0 - d.f_82479_, this.m_20096_() ? Math.min(0.4, v.f_82480_ / 2.0 + strength) : v.f_82480_, v.f_82481_ / 2.0 - d.f_82481_);
    }
    public boolean m_7327_(Entity target) { this.m_21335_(target); return false; }
    public void m_21335_(Entity target) { if (target instanceof LivingEntity l) this.lastHurtMob = l; }
    @Nullable public LivingEntity m_21214_() { return lastHurtMob; }
    @Nullable public LivingEntity m_21188_() { return lastHurtByMob; }
    public void m_6703_(@Nullable LivingEntity attacker) { this.lastHurtByMob = attacker; this.lastHurtByMobTimestamp = this.f_19797_; }
    public int m_21213_() { return lastHurtByMobTimestamp; }
    public void m_6598_(@Nullable Player player) { this.f_20888_ = player; this.f_20889_ = this.f_19797_; }
    @Nullable public LivingEntity m_21232_() { return f_20888_ != null ? f_20888_ : lastHurtByMob; }
    public boolean m_6779_(LivingEntity target) { return !(target instanceof Player p && this.m_9236_().m_46791_() == net.minecraft.world.Difficulty.PEACEFUL) && target.m_142066_(); }
    public boolean m_142066_() { return !this.m_20147_() && this.m_142065_(); }
    public boolean m_142065_() { return true; }
    public boolean m_5789_() { return false; }
    public boolean m_21254_() { return false; }

    // ---- sounds
    @Nullable protected SoundEvent m_7975_(DamageSource source) { return null; }
    @Nullable protected SoundEvent m_5592_() { return null; }
    protected float m_6121_() { return 1.0F; }
    public float m_6100_() { return this.m_6162_() ? (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.5F : (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F; }

    // ---- age and type
    public boolean m_6162_() { return false; }
    public float m_6134_() { return this.m_6162_() ? 0.5F : 1.0F; }
    public MobType m_6336_() { return MobType.f_21640_; }
    public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
    public boolean m_5803_() { return this.m_20089_() == Pose.SLEEPING; }
    public Optional<BlockPos> m_21257_() { return sleepingPos; }
    public void m_21250_(BlockPos pos) { this.sleepingPos = Optional.of(pos); }
    public void m_5796_() { this.sleepingPos = Optional.empty(); }
    public void m_252836_() { this.m_20095_(); }
    @Override public float m_6080_() { return f_20885_; }
    @Override public void m_5616_(float rot) { this.f_20885_ = rot; }
    @Override public void m_5618_(float rot) { this.f_20883_ = rot; }
    public float m_21324_(float partial) { return 0.0F; }
    public boolean m_21255_() { return this.m_20089_() == Pose.FALL_FLYING; }
    public boolean m_6067_() { return false; }
    public boolean m_21209_() { return this.m_20089_() == Pose.SPIN_ATTACK; }
    /**
     * Only compares levels; the game also ray-casts for blocks in between.
     */
    public boolean m_142582_(Entity other) { return other.m_9236_() == this.m_9236_(); }

    // ---- effects
    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }
    public Map<MobEffect, MobEffectInstance> m_21221_() { return activeEffects; }
    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
    @Nullable public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }
    public final boolean m_7292_(MobEffectInstance effect) { return this.m_147207_(effect, null); }
    public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
        if (!this.m_7301_(effect)) return false;
        MobEffectInstance old = activeEffects.get(effect.m_19544_());
        this.effectsDirty = true;
        if (old == null) { activeEffects.put(effect.m_19544_(), effect); this.m_142540_(effect, source); return true; }
        return old.m_19558_(effect);
    }
    public void m_147215_(MobEffectInstance effect, @Nullable Entity source) { activeEffects.put(effect.m_19544_(), effect); this.effectsDirty = true; }
    protected void m_142540_(MobEffectInstance effect, @Nullable Entity source) {}
    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        this.effectsDirty |= removed != null;
        return removed != null;
    }
    @Nullable public MobEffectInstance m_6234_(@Nullable MobEffect effect) { this.effectsDirty = true; return activeEffects.remove(effect); }
    public boolean m_21219_() { boolean any = !activeEffects.isEmpty(); for (MobEffect e : new java.util.ArrayList<>(activeEffects.keySet())) this.m_21195_(e); return any; }
    public Map<Attribute, AttributeInstance> m_21204_() { return attributes; }

    // ---- equipment and hands
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { ItemStack old = this.m_6844_(slot); equipment.put(slot, stack); this.m_238392_(slot, old, stack); }
    public void m_238392_(EquipmentSlot slot, ItemStack oldStack, ItemStack newStack) {}
    public Iterable<ItemStack> m_6168_() {
        return java.util.List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
    }
    public Iterable<ItemStack> m_6167_() { return java.util.List.of(m_21205_(), m_21206_()); }
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? this.m_6844_(EquipmentSlot.MAINHAND) : this.m_6844_(EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack m_21205_() { return this.m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return this.m_6844_(EquipmentSlot.OFFHAND); }
    public boolean m_21055_(net.minecraft.world.item.Item item) { return this.m_21205_().m_150930_(item) || this.m_21206_().m_150930_(item); }
    public void m_21166_(EquipmentSlot slot) {}
    public void m_21190_(InteractionHand hand) { this.m_21166_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_6674_(InteractionHand hand) { this.f_20911_ = 0; this.f_20910_ = true; }
    public void m_21011_(InteractionHand hand, boolean broadcast) { this.m_6674_(hand); }

    // ---- using items
    public boolean m_6117_() { return !f_20935_.m_41619_(); }
    public InteractionHand m_7655_() { return usingHand; }
    public ItemStack m_21211_() { return f_20935_; }
    public int m_21212_() { return f_20936_; }
    public int m_21252_() { return this.m_6117_() ? f_20935_.m_41720_().m_8105_(f_20935_) - f_20936_ : 0; }
    public void m_6672_(InteractionHand hand) { this.startUsingItem(hand); }
    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (stack.m_41619_() || this.m_6117_()) return;
        this.f_20935_ = stack;
        this.f_20936_ = stack.m_41720_().m_8105_(stack);
        this.usingHand = hand;
    }
    private void updatingUsingItem() {
        if (this.m_6117_()) {
            if (this.m_21120_(this.m_7655_()) == f_20935_) this.updateUsingItem(f_20935_);
            else this.m_5810_();
        }
    }
    protected void updateUsingItem(ItemStack stack) {
        if (!stack.m_41619_()) stack.m_41720_().m_5929_(this.m_9236_(), this, stack, this.f_20936_);
        // Items that act on release still complete here, unlike the game, which skips completion
        // for them.
        if (--this.f_20936_ == 0 && !this.m_9236_().f_46443_) this.m_8095_();
    }
    protected void m_8095_() {
        if (this.m_6117_()) {
            ItemStack result = f_20935_.m_41720_().m_5922_(f_20935_, this.m_9236_(), this);
            if (result != f_20935_) this.m_21008_(this.m_7655_(), result);
            this.m_5810_();
        }
    }
    public void m_5810_() { this.f_20935_ = ItemStack.f_41583_; this.f_20936_ = 0; }
    public void m_21253_() { this.m_5810_(); }
    /**
     * Shrinks any edible stack, even for creative players; the game also plays sounds, applies
     * food effects and leaves creative players' stacks whole.
     */
    public ItemStack m_5584_(Level level, ItemStack stack) {
        if (stack.m_41614_()) stack.m_41774_(1);
        return stack;
    }
    public ItemStack m_6298_(ItemStack weapon) { return ItemStack.f_41583_; }
    public boolean killedEntity(net.minecraft.server.level.ServerLevel level, LivingEntity killed) { return true; }
    public boolean m_214076_(net.minecraft.server.level.ServerLevel level, LivingEntity killed) { return this.killedEntity(level, killed); }

    // ---- saving
    @Override protected void m_7380_(CompoundTag tag) {
        // Saves only these three values; the game also saves attributes, active effects, death
        // time, sleeping position and more, so those are lost on reload.
        tag.m_128350_("Health", this.m_21223_());
        tag.m_128376_("HurtTime", (short) this.f_20916_);
        tag.m_128350_("AbsorptionAmount", this.m_6103_());
    }
    @Override protected void m_7378_(CompoundTag tag) {
        // Health is taken unclamped here, where the game passes it through setHealth.
        if (tag.m_128441_("Health")) this.health = tag.m_128457_("Health");
        this.f_20916_ = tag.m_128448_("HurtTime");
        this.m_7911_(tag.m_128457_("AbsorptionAmount"));
    }
}

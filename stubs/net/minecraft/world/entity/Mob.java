// Stand-in for net.minecraft.world.entity.Mob (Minecraft 1.20.1 / Forge): plain, not the game's code.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;

public class Mob extends LivingEntity {
    public final GoalSelector f_21345_;
    public final GoalSelector f_21346_;
    protected LookControl f_21365_;
    protected MoveControl f_21342_;
    protected JumpControl f_21343_;
    protected PathNavigation f_21344_;
    public int f_21363_;
    protected int f_21364_;
    @Nullable private LivingEntity target;
    @Nullable private Entity f_21357_;
    @Nullable private CompoundTag f_21359_;
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    private boolean canPickUpLoot;
    private boolean persistenceRequired;
    private boolean noAi;
    private boolean aggressive;
    private BlockPos restrictCenter = BlockPos.f_121853_;
    private float restrictRadius = -1.0F;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21345_ = new GoalSelector();
        this.f_21346_ = new GoalSelector();
        this.f_21365_ = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.f_21343_ = new JumpControl(this);
        this.f_21344_ = this.m_6037_(level);
        if (level != null && !level.f_46443_) this.registerGoals();
    }

    public static AttributeSupplier.Builder m_21552_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_); }

    protected void registerGoals() { this.m_8099_(); }
    protected void m_8099_() {}
    protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }

    @Override public void tick() { super.tick(); }
    @Override protected void serverAiStep() {
        if (noAi) return;
        this.f_21346_.m_25373_();
        this.f_21345_.m_25373_();
        this.f_21344_.m_7638_();
        this.m_8024_();
        this.f_21342_.m_8126_();
        this.f_21365_.m_8128_();
        this.f_21343_.m_8124_();
    }
    protected void m_8024_() {}

    public LookControl m_21563_() { return f_21365_; }
    public MoveControl m_21566_() { return f_21342_; }
    public JumpControl m_21569_() { return f_21343_; }
    public PathNavigation m_21573_() { return f_21344_; }
    public GoalSelector getGoalSelector() { return f_21345_; }

    @Nullable public LivingEntity m_5448_() { return target; }
    public void m_6710_(@Nullable LivingEntity target) { this.target = target; }
    public boolean m_6549_(EntityType<?> type) { return true; }
    /**
     * The game's attack also applies enchantment damage, knockback and fire aspect; this stub
     * deals only the attack-damage attribute.
     */
    public boolean m_7327_(Entity target) {
        float damage = (float) this.m_21133_(Attributes.f_22281_);
        boolean hurt = target.m_6469_(this.m_269291_().m_269333_(this), damage);
        if (hurt) this.m_21335_(target);
        return hurt;
    }
    public boolean m_21525_() { return noAi; }
    public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }
    public boolean m_5912_() { return aggressive; }
    public void m_21557_(boolean noAi) { this.noAi = noAi; }
    public int m_8132_() { return 40; }
    public int m_8085_() { return 75; }
    public int m_21529_() { return 10; }

    // ---- sounds
    @Nullable protected SoundEvent m_7515_() { return null; }
    public void m_8032_() { SoundEvent s = this.m_7515_(); if (s != null) this.m_5496_(s, this.m_6121_(), this.m_6100_()); }
    public int m_8100_() { return 80; }

    // ---- interaction
    @Override public InteractionResult m_6096_(Player player, InteractionHand hand) {
        // The game also handles leash, lead and name-tag use before mobInteract; this stub only
        // checks that the mob is alive.
        if (!this.m_6084_()) return InteractionResult.PASS;
        return this.mobInteract(player, hand);
    }
    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return this.m_6071_(player, hand); }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    // ---- spawning
    @Nullable public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        return this.m_6518_(level, difficulty, reason, data, tag);
    }
    /**
     * The game adds a random follow-range bonus and may set left-handedness; this stub returns
     * data unchanged.
     */
    @Nullable public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) { return data; }
    public boolean m_5545_(LevelAccessor level, MobSpawnType reason) { return true; }
    /**
     * Always true here; the game requires an unobstructed spawn space.
     */
    public boolean m_6914_(LevelReader level) { return true; }
    public int m_5792_() { return 4; }
    public boolean m_6785_(double distance) { return true; }
    protected boolean m_8028_() { return false; }
    /**
     * Always false here; the game returns whether the mob is a passenger.
     */
    public boolean m_8023_() { return false; }
    public boolean m_21532_() { return persistenceRequired; }
    public void m_21530_() { this.persistenceRequired = true; }
    /**
     * Always true here; the game requires a valid spawn block below unless the mob comes from a
     * spawner.
     */
    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, net.minecraft.util.RandomSource random) { return true; }

    // ---- equipment
    public void m_21409_(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
    public float getDropChance(EquipmentSlot slot) { return dropChances.getOrDefault(slot, 0.085F); }
    public boolean m_21531_() { return canPickUpLoot; }
    public void m_21553_(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
    protected boolean m_7808_(ItemStack candidate, ItemStack existing) { return existing.m_41619_(); }
    public boolean m_7252_(ItemStack stack) { return true; }
    protected void m_213945_(net.minecraft.util.RandomSource random, DifficultyInstance difficulty) {}

    // ---- restriction
    public boolean m_21444_(BlockPos pos) { return restrictRadius == -1.0F || restrictCenter.m_123331_(pos) < (double) (restrictRadius * restrictRadius); }
    public boolean m_21533_() { return this.m_21444_(this.m_20183_()); }
    public void m_21446_(BlockPos pos, int radius) { this.restrictCenter = pos; this.restrictRadius = (float) radius; }
    public BlockPos m_21534_() { return restrictCenter; }
    public float m_21535_() { return restrictRadius; }
    public boolean m_21536_() { return restrictRadius != -1.0F; }
    public void m_21537_() { this.restrictRadius = -1.0F; }

    // ---- leash
    public boolean m_21523_() { return f_21357_ != null; }
    @Nullable public Entity m_21524_() { return f_21357_; }
    public void m_21463_(Entity holder, boolean broadcast) { this.f_21357_ = holder; this.f_21359_ = null; }
    public void m_21455_(boolean broadcast, boolean drop) { this.dropLeash(broadcast, drop); }
    /**
     * Both flags are ignored; the game can drop a lead item and send a leash packet.
     */
    public void dropLeash(boolean broadcast, boolean drop) { if (f_21357_ != null) { this.f_21357_ = null; this.f_21359_ = null; } }
    public boolean m_6573_(Player player) { return !this.m_21523_(); }

    /**
     * Only three flags are saved; the game also stores equipment, drop chances, leash and
     * handedness.
     */
    @Override protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("CanPickUpLoot", canPickUpLoot);
        tag.m_128379_("PersistenceRequired", persistenceRequired);
        if (noAi) tag.m_128379_("NoAI", true);
    }
    @Override protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("CanPickUpLoot")) this.m_21553_(tag.m_128471_("CanPickUpLoot"));
        this.persistenceRequired = tag.m_128471_("PersistenceRequired");
        this.noAi = tag.m_128471_("NoAI");
    }
}

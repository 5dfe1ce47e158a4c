// Stand-in for net.minecraft.world.entity.player.Player (Minecraft 1.20.1 / Forge): plain, not the game's code.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public final InventoryMenu f_36095_;
    public AbstractContainerMenu f_36096_;
    protected FoodData f_36097_ = new FoodData();
    private final Abilities f_36077_ = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final GameProfile gameProfile;
    public int f_36078_;
    public int f_36079_;
    public float f_36080_;
    @Nullable public FishingHook f_36083_;
    public double f_36102_;
    public double f_36103_;
    public double f_36104_;
    public double f_36105_;
    public double f_36074_;
    public double f_36075_;
    public float f_36099_;
    public float f_36100_;
    protected int f_36110_;
    private boolean scoping;

    public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(EntityType.f_20532_, level);
        this.gameProfile = profile;
        // A profile without an id gets a random UUID here, where the game derives an offline UUID
        // from the name.
        this.m_20084_(profile == null || profile.getId() == null ? java.util.UUID.randomUUID() : profile.getId());
        this.f_36095_ = new InventoryMenu(this.inventory, !level.f_46443_, this);
        this.f_36096_ = this.f_36095_;
        this.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, yRot, 0.0F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1F).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
    }
    public static AttributeSupplier.Builder m_36340_() { return createAttributes(); }

    // ---- ticking
    @Override public void tick() { super.tick(); }
    @Override public void m_8119_() {
        super.m_8119_();
        this.f_36105_ = this.f_36102_; this.f_36074_ = this.f_36103_; this.f_36075_ = this.f_36104_;
        this.f_36102_ = this.m_20185_(); this.f_36103_ = this.m_20186_(); this.f_36104_ = this.m_20189_();
        this.cooldowns.m_41518_();
        this.updatePlayerPose();
    }
    /**
     * Empty in this stub, so the pose never changes; the game picks it from swimming, sleeping,
     * crouching and flying.
     */
    protected void updatePlayerPose() {}
    public void defineSynchedData() { super.defineSynchedData(); }

    // ---- identity
    public GameProfile m_36316_() { return gameProfile; }
    @Override public Component m_7755_() { return Component.m_237113_(gameProfile == null ? "Player" : gameProfile.getName()); }
    @Override public Component m_5446_() { return this.m_7755_(); }
    public Component m_6302_() { return this.m_7755_(); }
    public String getScoreboardName() { return gameProfile == null ? "Player" : gameProfile.getName(); }
    /**
     * Fixed false; the game leaves this and m_7500_ abstract for its player subclasses.
     */
    @Override public boolean m_5833_() { return false; }
    public boolean m_7500_() { return f_36077_.f_35937_; }
    public boolean m_7578_() { return true; }
    /**
     * Always true; the game checks mayBuild, then the stack's adventure-mode place rules.
     */
    public boolean m_36204_(BlockPos pos, net.minecraft.core.Direction face, ItemStack stack) { return true; }
    public void m_7739_(net.minecraft.world.level.block.entity.SignBlockEntity sign, boolean isFrontText) {}
    @Override public boolean m_20310_(int level) { return false; }
    /**
     * Fixed right arm; the game reads the player's synced main-hand setting.
     */
    @Override public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
    @Override public SoundSource m_5720_() { return SoundSource.PLAYERS; }

    // ---- inventory and abilities
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return f_36077_; }
    public void m_6885_() {}
    public FoodData m_36324_() { return f_36097_; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public AbstractContainerMenu m_36112_() { return f_36096_; }
    @Override public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        ItemStack old = this.m_6844_(slot);
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
        this.m_238392_(slot, old, stack);
    }
    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }
    @Nullable public ItemEntity m_36176_(ItemStack stack, boolean traceItem) { return this.m_7197_(stack, false, traceItem); }
    /**
     * The item gets no motion and no thrower; the game throws it forward, or scatters it when
     * randomly is set, and records the thrower when traceItem is set.
     */
    @Nullable public ItemEntity m_7197_(ItemStack stack, boolean randomly, boolean traceItem) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20188_() - 0.3, this.m_20189_(), stack);
        item.m_32010_(40);
        if (!this.m_9236_().f_46443_) this.m_9236_().m_7967_(item);
        return item;
    }
    public OptionalInt m_5893_(@Nullable MenuProvider provider) { return OptionalInt.empty(); }
    public void m_6915_() { this.f_36096_ = this.f_36095_; }
    public void m_5661_(Component message, boolean actionBar) {}
    public void m_213846_(Component message) { this.m_5661_(message, false); }
    public void m_36246_(Stat<?> stat) { this.m_6278_(stat, 1); }
    public void m_6278_(Stat<?> stat, int amount) {}
    public void m_36220_(net.minecraft.resources.ResourceLocation stat) {}
    public boolean m_150108_() { return scoping; }
    public void setScoping(boolean scoping) { this.scoping = scoping; }
    public boolean m_36326_() { return this.m_5803_(); }
    public com.mojang.datafixers.util.Either<Player.BedSleepingProblem, net.minecraft.util.Unit> m_7720_(BlockPos pos) {
        this.m_21250_(pos);
        return com.mojang.datafixers.util.Either.right(net.minecraft.util.Unit.INSTANCE);
    }
    public void m_6145_(boolean wakeImmediately, boolean updateLevel) { this.m_5796_(); }

    // ---- experience
    public void m_6756_(int levels) {
        // Plays no level-up sound; the game plays one on reaching every fifth level.
        this.f_36078_ += levels;
        if (this.f_36078_ < 0) { this.f_36078_ = 0; this.f_36080_ = 0.0F; this.f_36079_ = 0; }
    }
    public void m_6749_(int points) {
        // Does not add the points to the score, unlike the game.
        this.f_36080_ += (float) points / (float) this.m_36323_();
        this.f_36079_ = Math.max(0, this.f_36079_ + points);
        while (this.f_36080_ < 0.0F) { float f = this.f_36080_ * this.m_36323_(); if (this.f_36078_ > 0) { this.m_6756_(-1); this.f_36080_ = 1.0F + f / this.m_36323_(); } else { this.m_6756_(-1); this.f_36080_ = 0.0F; } }
        while (this.f_36080_ >= 1.0F) { this.f_36080_ = (this.f_36080_ - 1.0F) * this.m_36323_(); this.m_6756_(1); this.f_36080_ /= this.m_36323_(); }
    }
    public int m_36323_() { return this.f_36078_ >= 30 ? 112 + (this.f_36078_ - 30) * 9 : (this.f_36078_ >= 15 ? 37 + (this.f_36078_ - 15) * 5 : 7 + this.f_36078_ * 2); }
    public void m_36399_(float exhaustion) { if (!f_36077_.f_35934_ && !this.m_9236_().f_46443_) f_36097_.m_38703_(exhaustion); }

    // ---- eating and projectiles
    @Override public ItemStack m_5584_(Level level, ItemStack stack) { return this.eat(level, stack); }
    public ItemStack eat(Level level, ItemStack stack) {
        this.f_36097_.eat(stack.m_41720_(), stack, this);
        return super.m_5584_(level, stack);
    }
    public boolean m_36391_(boolean canAlwaysEat) { return this.canEat(canAlwaysEat); }
    public boolean canEat(boolean canAlwaysEat) { return this.f_36077_.f_35934_ || canAlwaysEat || this.f_36097_.m_38721_(); }
    @Override public ItemStack m_6298_(ItemStack weapon) { return this.getProjectile(weapon); }
    // A projectile in the off hand first, then one from the inventory.
    public ItemStack getProjectile(ItemStack weapon) {
        if (!(weapon.m_41720_() instanceof ProjectileWeaponItem)) return ItemStack.f_41583_;
        Predicate<ItemStack> predicate = ((ProjectileWeaponItem) weapon.m_41720_()).getSupportedHeldProjectiles();
        // Only the off hand is tried; the game tries the off hand, then the main hand.
        ItemStack itemstack = predicate.test(this.m_21206_()) ? this.m_21206_() : ItemStack.f_41583_;
        if (!itemstack.m_41619_()) return itemstack;
        predicate = ((ProjectileWeaponItem) weapon.m_41720_()).getAllSupportedProjectiles();
        for (ItemStack stack : this.inventory.f_35974_) if (predicate.test(stack)) return stack;
        // Empty even with instabuild set; the game hands a creative player a new arrow.
        return ItemStack.f_41583_;
    }

    // ---- saving
    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); }
    /**
     * Writes no inventory items, score or ender chest contents; the game saves those too.
     */
    @Override protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
        tag.m_128405_("XpLevel", this.f_36078_);
        tag.m_128405_("XpTotal", this.f_36079_);
        tag.m_128350_("XpP", this.f_36080_);
        this.f_36097_.m_38719_(tag);
        CompoundTag abilities = new CompoundTag();
        this.f_36077_.m_35945_(abilities);
        tag.m_128365_("abilities", abilities);
    }
    @Override protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
        this.f_36078_ = tag.m_128451_("XpLevel");
        this.f_36079_ = tag.m_128451_("XpTotal");
        this.f_36080_ = tag.m_128457_("XpP");
        this.f_36097_.m_38715_(tag);
        if (tag.m_128441_("abilities")) this.f_36077_.m_35950_(tag.m_128469_("abilities"));
    }

    public enum BedSleepingProblem {
        NOT_POSSIBLE_HERE, NOT_POSSIBLE_NOW(Component.m_237115_("block.minecraft.bed.no_sleep")), TOO_FAR_AWAY(Component.m_237115_("block.minecraft.bed.too_far_away")),
        OBSTRUCTED(Component.m_237115_("block.minecraft.bed.obstructed")), OTHER_PROBLEM, NOT_SAFE(Component.m_237115_("block.minecraft.bed.not_safe"));

        @Nullable private final Component message;

        BedSleepingProblem() { this.message = null; }
        BedSleepingProblem(Component message) { this.message = message; }

        @Nullable public Component m_36423_() { return message; }
    }
}

/*
 * Mixin into WanderingTrader that makes it a NeutralMob with a synced anger time, a synced pumpkin
 * flag and a drink cooldown. It replaces the trader's goal list with vehicle-aware fight, flee and
 * wander goals, and lets the trader be sheared of its pumpkin. The aiStep head injection runs
 * m_21666_ when f_46443_ is false and puts f_42397_ into an empty main hand while m_21660_ holds
 * or m_5448_ is set. It also counts sw$drinkCooldown down, and the two drink-goal conditions reset
 * it to 60. The pumpkin flag starts true, is cleared by sw$shear, and is saved and loaded under
 * "Pumpkin".
 */
package ua.telretro.softwind.mixin.minecraft.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.InteractGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.LookAtTradingPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal;
import net.minecraft.world.entity.ai.goal.UseItemGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.entity.ai.AvoidEntityWithVehicleGoal;
import ua.telretro.softwind.entity.ai.MeleeAttackWithVehicleGoal;
import ua.telretro.softwind.entity.ai.PanicWithVehicleGoal;
import ua.telretro.softwind.entity.ai.WanderToPositionWithVehicleGoal;
import ua.telretro.softwind.entity.ai.WaterAvoidingRandomStrollWithVehicleGoal;
import ua.telretro.softwind.interfaces.IWanderTarget;
import ua.telretro.softwind.interfaces.minecraft.IronGolemShears;

@Mixin(WanderingTrader.class)
public abstract class MixinWanderingTrader extends AbstractVillager implements NeutralMob, IWanderTarget, IronGolemShears {

    /**
     * Shadow of the trader's own BlockPos field, handed out by softwind$getWanderTarget.
     */
    @Shadow private BlockPos f_35840_;

    /**
     * The range that m_6825_ samples with f_19796_; it is built by passing 20 and 39 to
     * TimeUtil.m_145020_.
     */
    @Unique
    private static final UniformInt SW$PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    /**
     * Read and written only through m_6120_ and m_6925_; the save injection below writes only the
     * pumpkin flag, not this value.
     */
    @Unique
    private UUID sw$persistentAngerTarget;
    /**
     * Shared by both drink goals. A condition that passes sets it to 60, which blocks both goals
     * until aiStep has counted it back down to 0.
     */
    @Unique
    private int sw$drinkCooldown;
    /**
     * Synced data keys registered against WanderingTrader.class; m_8097_ must define both before
     * any m_135370_ or m_135381_ call uses them.
     */
    @Unique
    private static final EntityDataAccessor<Integer> SW$DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(WanderingTrader.class, EntityDataSerializers.f_135028_);
    @Unique
    private static final EntityDataAccessor<Boolean> SW$DATA_PUMPKIN = SynchedEntityData.m_135353_(WanderingTrader.class, EntityDataSerializers.f_135035_);

    protected MixinWanderingTrader(EntityType<? extends AbstractVillager> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults: zero anger time and the pumpkin present, so a new trader can be sheared as
        // long as m_6084_ holds.
        this.f_19804_.m_135372_(SW$DATA_REMAINING_ANGER_TIME, 0);
        this.f_19804_.m_135372_(SW$DATA_PUMPKIN, true);
    }

    /**
     * Cancels at HEAD, so none of WanderingTrader's own goals are added; every goal the trader has
     * comes from this list.
     */
    @Inject(method = "registerGoals", at = @At("HEAD"), cancellable = true)
    protected void registerGoals(CallbackInfo ci) {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new UseItemGoal<>(this, PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43605_), SoundEvents.f_12584_, (wanderingTrader) -> {
            // Night drink: needs m_46462_ on the level, m_46661_(1.0F) not above 0, m_20145_
            // false, an expired cooldown and m_21660_ false.
            boolean canUse = this.m_9236_().m_46462_() && !(this.m_9236_().m_46661_(1.0F) > 0.0F) && !wanderingTrader.m_20145_() && sw$drinkCooldown <= 0 && !wanderingTrader.m_21660_();
            if (canUse) {
                sw$drinkCooldown = 60;
            }
            return canUse;
        }));
        this.f_21345_.m_25352_(0, new UseItemGoal<>(this, new ItemStack(Items.f_42455_), SoundEvents.f_12589_, (wanderingTrader) -> {
            // Day drink: needs m_46461_, m_20145_ true and an expired cooldown; unlike the night
            // drink, it does not check m_21660_.
            boolean canUse = this.m_9236_().m_46461_() && wanderingTrader.m_20145_() && sw$drinkCooldown <= 0;
            if (canUse) {
                sw$drinkCooldown = 60;
            }
            return canUse;
        }));
        this.f_21345_.m_25352_(0, new MeleeAttackWithVehicleGoal(this, 1.33, 2.0, true));
        this.f_21345_.m_25352_(1, new TradeWithPlayerGoal((WanderingTrader) (Object) this));
        // The flee goals differ only in the mob class, the distance (8 to 15) and the last
        // argument, which is 2.0 for Vex and 3.0 for the others.
        this.f_21345_.m_25352_(1, new AvoidEntityWithVehicleGoal<>(this, Zombie.class, 8.0F, 0.5, 0.5, 3.0));
        this.f_21345_.m_25352_(1, new AvoidEntityWithVehicleGoal<>(this, Evoker.class, 12.0F, 0.5, 0.5, 3.0));
        this.f_21345_.m_25352_(1, new AvoidEntityWithVehicleGoal<>(this, Vindicator.class, 8.0F, 0.5, 0.5, 3.0));
        this.f_21345_.m_25352_(1, new AvoidEntityWithVehicleGoal<>(this, Vex.class, 8.0F, 0.5, 0.5, 2.0));
        this.f_21345_.m_25352_(1, new AvoidEntityWithVehicleGoal<>(this, Pillager.class, 15.0F, 0.5, 0.5, 3.0));
        this.f_21345_.m_25352_(1, new AvoidEntityWithVehicleGoal<>(this, Illusioner.class, 12.0F, 0.5, 0.5, 3.0));
        this.f_21345_.m_25352_(1, new AvoidEntityWithVehicleGoal<>(this, Zoglin.class, 10.0F, 0.5, 0.5, 3.0));
        this.f_21345_.m_25352_(1, new PanicWithVehicleGoal(this, 0.5, 3.0));
        this.f_21345_.m_25352_(1, new LookAtTradingPlayerGoal((WanderingTrader) (Object) this));
        this.f_21345_.m_25352_(2, new WanderToPositionWithVehicleGoal((WanderingTrader) (Object) this, 2.0, 0.35, 3.0));
        this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.35));
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollWithVehicleGoal(this, 0.35, 3.0));
        this.f_21345_.m_25352_(9, new InteractGoal(this, Player.class, 3.0F, 1.0F));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
        // HurtByTargetGoal in f_21346_ sets the target that the aiStep weapon check reads through
        // m_5448_.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        ci.cancel();
    }

    @Override
    @Unique
    @Nullable
    public BlockPos softwind$getWanderTarget() {
        // Returns the shadowed field as is, so a null value passes straight through.
        return this.f_35840_;
    }

    @Inject(method = "aiStep", at = @At("HEAD"))
    private void aiTick(CallbackInfo ci) {
        if (!this.m_9236_().f_46443_) {
            // m_21666_ needs a ServerLevel, so the cast and the call happen only when f_46443_ is
            // false.
            this.m_21666_((ServerLevel)this.m_9236_(), true);
        }
        // Only an empty main hand is filled, so an item the trader already holds is never
        // replaced.
        if ((this.m_21660_() || this.m_5448_() != null) && this.m_21120_(InteractionHand.MAIN_HAND).m_41619_()) {
            this.m_8061_(EquipmentSlot.MAINHAND, Items.f_42397_.m_7968_());
        }
        // Stops at 0. This step is not guarded by f_46443_, so the count also runs where that flag
        // is true.
        if (sw$drinkCooldown > 0) {
            sw$drinkCooldown--;
        }
    }

    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    public void mobInteract(Player player, InteractionHand interactionHand, CallbackInfoReturnable<InteractionResult> cir) {
        ItemStack handStack = player.m_21120_(interactionHand);
        // Requires f_35937_ to be false on the player's m_150110_, Items.f_42574_ in the hand, and
        // sw$readyForShearing.
        if (!player.m_150110_().f_35937_ && handStack.m_41720_() == Items.f_42574_ && this.sw$readyForShearing()) {
            this.sw$shear(SoundSource.PLAYERS);
            this.m_146852_(GameEvent.f_157781_, player);
            if (!this.m_9236_().f_46443_) {
                // Durability is taken only when f_46443_ is false; the callback passes the same
                // hand to m_21190_.
                handStack.m_41622_(1, player, player1 -> player1.m_21190_(interactionHand));
            }
            // The shearing player is passed to m_6710_ whichever value f_46443_ has.
            m_6710_(player);
            cir.setReturnValue(InteractionResult.m_19078_(m_9236_().f_46443_));
        }
    }

    @Unique
    public boolean sw$readyForShearing() {
        return this.m_6084_() && sw$havePumpkin();
    }

    @Unique
    public void sw$shear(SoundSource soundSource) {
        this.m_9236_().m_6269_(null, this, SoundEvents.f_12480_, soundSource, 1.0F, 1.0F);
        // The sound plays on both sides, but clearing the flag and dropping f_42047_ through
        // m_5552_ with 1.7F happen only when m_5776_ is false.
        if (!this.m_9236_().m_5776_()) {
            this.sw$setPumpkin(false);
            this.m_5552_(new ItemStack(Items.f_42047_), 1.7F);
        }
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    public void addAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        // Runs at TAIL, after the trader's own save data has been written.
        compoundTag.m_128379_("Pumpkin", this.sw$havePumpkin());
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    public void readAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        // A missing key leaves the flag at its synced value, which is true for a newly created
        // entity.
        if (compoundTag.m_128441_("Pumpkin")) {
            this.sw$setPumpkin(compoundTag.m_128471_("Pumpkin"));
        }
    }

    @Override
    public double m_6049_() {
        return -0.45;
    }

    @Override
    public float m_6100_() {
        // Example: a base value of 0.5 becomes 0.05 while m_21660_ holds.
        return this.m_21660_() ? super.m_6100_() * 0.1F : super.m_6100_();
    }

    @Override
    public int m_6784_() {
        // The anger time lives in synced data, so once it is sent, both sides read the same value.
        return this.f_19804_.m_135370_(SW$DATA_REMAINING_ANGER_TIME);
    }

    @Override
    public void m_7870_(int angerTime) {
        this.f_19804_.m_135381_(SW$DATA_REMAINING_ANGER_TIME, angerTime);
    }

    @Override
    @Nullable
    public UUID m_6120_() {
        return this.sw$persistentAngerTarget;
    }

    @Override
    public void m_6925_(@Nullable UUID angerTarget) {
        this.sw$persistentAngerTarget = angerTarget;
    }

    @Override
    public void m_6825_() {
        // Draws a value from SW$PERSISTENT_ANGER_TIME with f_19796_ and stores it through m_7870_.
        this.m_7870_(SW$PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
    }

    @Override
    public boolean sw$havePumpkin() {
        // Backed by synced data, so a change made by sw$shear or by loading reaches the other
        // side.
        return this.f_19804_.m_135370_(SW$DATA_PUMPKIN);
    }

    @Override
    public void sw$setPumpkin(boolean havePumpkin) {
        this.f_19804_.m_135381_(SW$DATA_PUMPKIN, havePumpkin);
    }
}

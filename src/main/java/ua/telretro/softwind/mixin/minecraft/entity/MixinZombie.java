/*
 * Changes Zombie behaviour through Mixin: it replaces the goal setup, changes the door-breaking
 * roll and the gear set at spawn, discards non-villager zombies for which m_6162_ holds, and lets
 * a zombie holding a DoorItem block hits from the front. Damage flows from m_6469_ into
 * softwind$isDamageSourceBlockedByDoor, which calls softwind$isBlocking, so all three depend only
 * on the main-hand item. m_7808_ decides item swaps, ranking doors against swords and digger
 * tools, and so decides whether blocking gear is kept.
 */
package ua.telretro.softwind.mixin.minecraft.entity;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.ZombieAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.entity.ai.ZombieNearestAttackableTargetGoal;
import ua.telretro.softwind.interfaces.SWLevelData;
import ua.telretro.softwind.item.DoorItem;

@ParametersAreNonnullByDefault
@Mixin(Zombie.class)
public abstract class MixinZombie extends Monster {

    protected MixinZombie(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Shadow protected abstract boolean m_7586_();

    @Shadow public abstract boolean m_34330_();

    /**
     * Injected at the start of addBehaviourGoals and cancelled once its own goals are added, so
     * the original body never runs and these eight goals are the whole set: movement and attack
     * goals go to f_21345_, target goals to f_21346_.
     */
    @Inject(method = "addBehaviourGoals", at = @At("HEAD"), cancellable = true)
    protected void addBehaviourGoals(CallbackInfo ci) {
        this.f_21345_.m_25352_(2, new ZombieAttackGoal((Zombie)(Object)this, 1.0, false));
        this.f_21345_.m_25352_(6, new MoveThroughVillageGoal(this, 1.0, true, 4, this::m_34330_));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(ZombifiedPiglin.class));
        // Players are found through the mod's ZombieNearestAttackableTargetGoal, while villagers
        // and iron golems share the same number 3 with the stock goal class.
        this.f_21346_.m_25352_(2, new ZombieNearestAttackableTargetGoal<>(this, Player.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Turtle.class, 10, true, false, Turtle.f_30122_));
        ci.cancel();
    }

    /**
     * Replaces the setCanBreakDoors call inside finalizeSpawn, ignoring the boolean it was given;
     * the flag is true only when m_7586_() holds and a m_188501_ draw falls below the threshold:
     * 1.0 when m_19057_() is above 0, else 0.2, so a draw of 0.5 passes the first case and fails
     * the second.
     */
    @Redirect(method = "finalizeSpawn", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/monster/Zombie;setCanBreakDoors(Z)V"))
    public void canBreakDoor(Zombie instance, boolean canBreakDoor, ServerLevelAccessor serverLevelAccessor, DifficultyInstance difficultyInstance) {
        instance.m_34336_(this.m_7586_() && serverLevelAccessor.m_213780_().m_188501_() < (difficultyInstance.m_19057_() > 0.0F ? 1.0F : 0.2F));
    }

    @Inject(method = "finalizeSpawn", at = @At("RETURN"))
    public void finalizeSpawn(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, SpawnGroupData pSpawnData, CompoundTag pDccompoundTag, CallbackInfoReturnable<SpawnGroupData> cir) {
        Zombie zombie = (Zombie)(Object)this;
        // Runs after finalizeSpawn returns, so this m_21553_ value overrides whatever the original
        // method set, tying it to m_34330_().
        zombie.m_21553_(zombie.m_34330_());
        // Every condition must hold: m_5776_ false on the level, HARD difficulty, a level
        // implementing SWLevelData that reports a blood moon, an empty main hand by m_41619_, and
        // m_188503_(30) returning 0.
        if (!this.m_9236_().m_5776_() && this.m_9236_().m_46791_().equals(Difficulty.HARD) && this.m_9236_() instanceof SWLevelData iBloodMoon && (iBloodMoon.sw$isBloodMoon() && this.m_21120_(InteractionHand.MAIN_HAND).m_41619_() && this.f_19796_.m_188503_(30) == 0)) {
            this.m_21008_(InteractionHand.MAIN_HAND, Items.f_42341_.m_7968_());
        }
    }

    // Baby zombies (except zombie villagers) are removed.
    @Inject(method = "tick", at = @At("HEAD"))
    private void tick(CallbackInfo ci) {
        if (!((Object)this instanceof ZombieVillager) && this.m_6162_())
            this.m_142687_(Entity.RemovalReason.DISCARDED);
    }

    // A held door blocks hits coming from the front, unless the source is a piercing arrow.
    @Unique
    public boolean softwind$isDamageSourceBlockedByDoor(DamageSource damageSource) {
        // A pierce value above 0 on an arrow source turns off blocking for that hit.
        Entity entity = damageSource.m_7640_();
        boolean _pierceArrow = false;
        if (entity instanceof AbstractArrow arrow)
            if (arrow.m_36796_() > 0)
                _pierceArrow = true;
        // Sources tagged f_276146_ are never blocked, and a zombie not holding a door never
        // blocks.
        if (!damageSource.m_269533_(DamageTypeTags.f_276146_) && this.softwind$isBlocking() && !_pierceArrow) {
            Vec3 sourcePosition = damageSource.m_7270_();
            // Sources with no position cannot be judged by direction and fall through to false.
            if (sourcePosition != null) {
                Vec3 lookVector = this.m_20171_(0.0F, this.m_213816_());
                Vec3 directionToSource = sourcePosition.m_82505_(this.m_20182_());
                // The middle (vertical) component is set to 0.0 before m_82541_, so only the
                // horizontal offset decides the angle and a hit from above or below counts the
                // same as one at the zombie's height.
                directionToSource = new Vec3(directionToSource.f_82479_, 0.0, directionToSource.f_82481_).m_82541_();
                // The hit is blocked only when this dot product is below -0.7.
                return directionToSource.m_82526_(lookVector) < -0.7;
            }
        }
        return false;
    }

    @Unique
    public boolean softwind$isBlocking() {
        // Blocking depends only on the item class in the main hand; no use or raise state is
        // checked.
        return this.m_21205_().m_41720_() instanceof DoorItem;
    }

    /**
     * Applies the door rules before passing the hit on to Monster's handling.
     */
    @Override
    public boolean m_6469_(DamageSource damageSource, float damage) {
        // The second instanceof repeats the door check only to bind doorItem, since the blocked
        // check already requires a DoorItem.
        if (this.softwind$isDamageSourceBlockedByDoor(damageSource) && this.m_21205_().m_41720_() instanceof DoorItem doorItem) {
            // Sources carrying either tag are fully stopped; all others are reduced by the door's
            // getFinalDamageWithProtection.
            if (!damageSource.m_269533_(DamageTypeTags.f_268524_) && !damageSource.m_269533_(DamageTypeTags.f_268415_))
                damage = doorItem.getFinalDamageWithProtection(damage);
            else damage = 0f;
            // Two m_188501_ draws are subtracted and scaled by 0.2 for the sound pitch, e.g. 0.6
            // and 0.1 give a pitch of 1.1.
            float pitchVariance = this.f_19796_.m_188501_() - this.f_19796_.m_188501_();
            this.m_9236_().m_5594_(null, this.m_20097_(), doorItem.getSoundEvent(), this.m_5720_(), 1.0F, 1.0F + pitchVariance * 0.2F);
            // A blocked hit left with no damage returns false without reaching super, so nothing
            // further from that hit is applied.
            if (damage <= 0) return false;
        }
        return super.m_6469_(damageSource, damage);
    }

    @Override
    protected boolean m_7808_(ItemStack newItemStack, ItemStack equipedItemStack) {
        // Any item is taken over an empty slot before the door rules are checked.
        if (equipedItemStack.m_41619_()) return true;
        if (newItemStack.m_41720_() instanceof DoorItem newDoorItem) {
            if (equipedItemStack.m_41720_() instanceof DoorItem equipedDoorItem) {
                // Between two doors the higher getDamage wins, and on a tie the higher
                // getProtection wins; a full tie keeps the current door.
                return (newDoorItem.getDamage() > equipedDoorItem.getDamage()) || (newDoorItem.getDamage() == equipedDoorItem.getDamage() && newDoorItem.getProtection() > equipedDoorItem.getProtection());
            } else if (equipedItemStack.m_41720_() instanceof SwordItem swordItem) {
                // A door replaces a sword when the sword's m_43299_ is no higher than the door's
                // damage; it replaces any other non-door item outright.
                return swordItem.m_43299_() <= newDoorItem.getDamage();
            } else return true;
        } else if (equipedItemStack.m_41720_() instanceof DoorItem doorItem) {
            if (newItemStack.m_41720_() instanceof SwordItem swordItem) {
                // A held door is given up for a sword only when the sword's m_43299_ is more than
                // twice the door's damage: with door damage 3, a value of 7 wins and 6 falls
                // through to false.
                if (swordItem.m_43299_() > doorItem.getDamage() * 2f) return true;
            } else if (newItemStack.m_41720_() instanceof DiggerItem diggerItem) {
                // Digger tools face the same doubled bar, compared through m_41008_.
                return diggerItem.m_41008_() > doorItem.getDamage() * 2f;
            }
            // Any other item never replaces a held door.
            return false;
        }
        return super.m_7808_(newItemStack, equipedItemStack);
    }
}

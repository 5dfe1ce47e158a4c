package ua.telretro.softwind.entity.animal;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

import ua.telretro.softwind.client.SwSoundEvents;
import ua.telretro.softwind.entity.ModEntityType;
import ua.telretro.softwind.item.ModItems;

/**
 * A chicken-sized farm bird that likes water: it floats and sits on water, flaps its wings while
 * falling, falls slowly, eats seeds and lays duck eggs on its own timer.
 */
@ParametersAreNonnullByDefault
public class Duck extends Animal {
    /**
     * FOOD_ITEMS is both the breeding food and what TemptGoal follows.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42404_);

    /**
     * Wing state read by DuckRenderer: flap is the wing angle and flapSpeed how far the wings are
     * open, each with the value of the previous tick for blending between ticks.
     */
    public float flap;
    public float flapSpeed;
    public float oFlapSpeed;
    public float oFlap;
    /**
     * flapping decays by 0.9 a tick and is raised back to 1 while airborne, so in the air it holds
     * near 0.9.
     */
    private float flapping = 1.0F;
    /**
     * Ticks until the next egg, 6000 to 11999 like the chicken.
     */
    public int eggTime;

    public Duck(EntityType<? extends Duck> entityType, Level level) {
        super(entityType, level);
        // The first egg comes after a random 6000 to 11999 ticks.
        this.eggTime = this.f_19796_.m_188503_(6000) + 6000;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The duck has 4 health and 0.25 movement speed.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0D).m_22268_(Attributes.f_22279_, 0.25D);
    }

    protected void m_8099_() {
        // FloatGoal keeps the duck swimming on the surface instead of sinking.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.4D));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0D, FOOD_ITEMS, false));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.1D));
        // A plain stroll, not the water-avoiding one, so ducks also paddle out onto water.
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    /**
     * A duck on water sits with its legs tucked in.
     */
    public boolean isSitting() {
        return this.m_20069_();
    }

    public void m_8107_() {
        super.m_8107_();
        this.oFlap = this.flap;
        this.oFlapSpeed = this.flapSpeed;
        // Standing on ground or water closes the wings; in the air they open within a few ticks.
        boolean resting = this.m_20096_() || this.m_20069_();
        // In the air flapSpeed gains 1.2 a tick, and at rest it loses 0.3. After clamping to 0 to
        // 1, the wings open fully in one tick and close in four.
        this.flapSpeed += (resting ? -1.0F : 4.0F) * 0.3F;
        this.flapSpeed = Mth.m_14036_(this.flapSpeed, 0.0F, 1.0F);
        // Raised to 1 only in the air. At rest it just fades towards zero, and the wing angle
        // stops advancing.
        if (!resting && this.flapping < 1.0F) {
            this.flapping = 1.0F;
        }

        this.flapping *= 0.9F;
        Vec3 motion = this.m_20184_();
        // Flapping slows a fall to 60% of its speed each tick.
        if (!resting && motion.f_82480_ < 0.0D) {
            this.m_20256_(motion.m_82542_(1.0D, 0.6D, 1.0D));
        }

        // The wing angle advances by twice flapping, about 1.8 a tick in the air.
        this.flap += this.flapping * 2.0F;
        // Eggs come only on the server, and only while the duck passes m_6084_, fails m_6162_ and
        // canLayEggs holds. Otherwise the timer does not count down.
        if (!this.m_9236_().f_46443_ && this.m_6084_() && !this.m_6162_() && this.canLayEggs() && --this.eggTime <= 0) {
            // The pitch is 0.8 to 1.2, from the difference of two random floats.
            this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
            this.m_19998_(ModItems.DUCK_EGG.get());
            this.m_146850_(GameEvent.f_157810_);
            // The next egg is drawn from the same 6000 to 11999 range.
            this.eggTime = this.f_19796_.m_188503_(6000) + 6000;
        }
    }

    /**
     * Whether this kind of duck lays eggs at all.
     */
    protected boolean canLayEggs() {
        // A subclass returning false never lays, and its eggTime then never counts down.
        return true;
    }

    public boolean m_6898_(ItemStack itemStack) {
        return FOOD_ITEMS.test(itemStack);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        // Offspring are always a plain DUCK, whatever type the parents are.
        return ModEntityType.DUCK.get().m_20615_(serverLevel);
    }

    protected SoundEvent m_7515_() {
        return SwSoundEvents.DUCK_AMBIENT.get();
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SwSoundEvents.DUCK_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return SwSoundEvents.DUCK_DEATH.get();
    }

    protected void m_7355_(BlockPos blockPos, BlockState blockState) {
        this.m_5496_(SwSoundEvents.DUCK_STEP.get(), 0.15F, 1.0F);
    }

    public void m_7380_(CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        // Saved as EggLayTime so the egg timer survives a reload.
        compoundTag.m_128405_("EggLayTime", this.eggTime);
    }

    public void m_7378_(CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        // A tag without the key keeps the random timer drawn at construction.
        if (compoundTag.m_128441_("EggLayTime")) {
            this.eggTime = compoundTag.m_128451_("EggLayTime");
        }
    }
}

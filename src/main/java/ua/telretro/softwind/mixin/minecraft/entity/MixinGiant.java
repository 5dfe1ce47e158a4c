/*
 * Turns the vanilla giant into a working monster. It gets a fixed 3.00 by 11.7 body for every
 * pose, a replaced attribute set, and its own attack, stroll, look and targeting goals. Its spawn
 * checks always pass, and its sound values are raised, with a random offset shared by its sounds
 * and steps. The constructor hook calls m_6210_ once the vanilla constructor returns, and step
 * sounds go through softwind$getStepSound.
 */
package ua.telretro.softwind.mixin.minecraft.entity;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Giant;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.entity.ai.GiantAttackGoal;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
@Mixin(Giant.class)
public class MixinGiant extends Monster {

    protected MixinGiant(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Injected at RETURN, so m_6210_ runs after all the vanilla constructor work.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void init(EntityType<? extends Giant> entityType, Level level, CallbackInfo ci) {
        this.m_6210_();
    }

    /**
     * Ignores the pose and always reports width 3.00 and height 11.7, with false as the third
     * argument.
     */
    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return new EntityDimensions(3.00F, 11.7F, false);
    }

    /**
     * Cancels at HEAD, so the vanilla builder never runs; the result is the Monster base set plus
     * four attributes at 100, 0.4, 32 and 50.
     */
    @Inject(method = "createAttributes", at = @At("HEAD"), cancellable = true)
    private static void createAttributes(CallbackInfoReturnable<AttributeSupplier.Builder> cir) {
        cir.setReturnValue(Monster.m_33035_()
            .m_22268_(Attributes.f_22276_, 100.0D)
            .m_22268_(Attributes.f_22279_, 0.4D)
            .m_22268_(Attributes.f_22277_, 32.0D)
            .m_22268_(Attributes.f_22281_, 50.0D));
    }

    /**
     * Replaces the vanilla goal setup outright: two look goals share priority 8, and the rest come
     * from softwind$addBehaviourGoals.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        softwind$addBehaviourGoals();
    }

    @Unique
    protected void softwind$addBehaviourGoals() {
        this.f_21345_.m_25352_(2, new GiantAttackGoal((Giant)(Object) this, 1.0D, false));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
    }

    /**
     * Both spawn-rule checks return true whatever the level or spawn type, so neither adds a
     * condition.
     */
    @Override
    public boolean m_5545_(LevelAccessor levelAccessor, MobSpawnType mobSpawnType) {
        return true;
    }

    @Override
    public boolean m_6914_(LevelReader levelReader) {
        return true;
    }

    /**
     * Adds 2 to f_19788_.
     */
    @Override
    protected float m_6059_() {
        return this.f_19788_ + 2.0F;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12598_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12608_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12603_;
    }

    @Unique
    protected SoundEvent softwind$getStepSound() {
        return SoundEvents.f_12614_;
    }

    /**
     * Subtracts two draws from the same generator and scales the difference by 0.2, giving an
     * offset centred on zero; m_7355_ uses it, and MixinMob exposes it as the voice pitch.
     */
    @Override
    public float m_6100_() {
        return (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F;
    }

    /**
     * The superclass value plus 2, which MixinMob reports as the sound volume.
     */
    @Override
    protected float m_6121_() {
        return super.m_6121_() + 2.0F;
    }

    /**
     * Plays softwind$getStepSound at a fixed 2.0 with the random m_6100_ value, ignoring the
     * position and block state passed in.
     */
    @Override
    protected void m_7355_(BlockPos blockPos, BlockState blockState) {
        m_5496_(this.softwind$getStepSound(), 2.0F, this.m_6100_());
    }
}

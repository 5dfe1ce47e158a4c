/*
 * Lets an enderman hold another living creature. The creature's type, NBT and UUID travel in a
 * synced optional data slot, which setCarriedEntity fills and getCarriedEntity reads. The
 * creature's sound, volume and pitch sit in plain fields beside it. The slot starts empty, is
 * saved and loaded under "carriedEntity", and on death its contents are spawned back into the
 * world where the enderman stood. Two extra goals are added after the vanilla ones, the tick
 * replays the held sound at random intervals, and a qualifying creeper kill adds a mod head to the
 * drops.
 */
package ua.telretro.softwind.mixin.minecraft.entity;

import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.entity.ai.EndermanLeaveLivingEntityGoal;
import ua.telretro.softwind.entity.ai.EndermanTakeLivingEntityGoal;
import ua.telretro.softwind.interfaces.IEnderMan;
import ua.telretro.softwind.interfaces.IMob;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.server.sync.CarriedEntity;
import ua.telretro.softwind.server.sync.ModEntityDataSerializers;
import ua.telretro.softwind.utils.CompoundTagUtil;

@Mixin(EnderMan.class)
public class MixinEnderMan extends Monster implements IEnderMan {

    /**
     * Registered against EnderMan with the mod's own serializer, so each enderman's synced data
     * holds either nothing or exactly one CarriedEntity.
     */
    @Unique
    private static final EntityDataAccessor<Optional<CarriedEntity>> SW$DATA_CARRY_ENTITY = SynchedEntityData.m_135353_(EnderMan.class, ModEntityDataSerializers.OPTIONAL_ENTITY_TYPE);

    /**
     * These sound settings are copied from the carried creature in setCarriedEntity or restored
     * from the save; they live outside the synced slot and are kept only in this object and in the
     * save.
     */
    @Unique
    private SoundEvent softwind$carryEntitySound = null;
    @Unique
    private float softwind$carryEntityVolume = 0F;
    @Unique
    private float softwind$carryEntityPitch = 0F;
    /**
     * Counts up toward the next sound; it only advances while a creature is held and a sound is
     * known, because the increment sits last in a short-circuited condition.
     */
    @Unique
    private int softwind$carryEntitySoundTime = 0;

    protected MixinEnderMan(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Runs after the vanilla goal list is built; the leaving and taking goals get priorities 10
     * and 11, and both are given this enderman as their owner.
     */
    @Inject(method = "registerGoals", at = @At("TAIL"))
    protected void registerGoals(CallbackInfo ci) {
        this.f_21345_.m_25352_(10, new EndermanLeaveLivingEntityGoal((EnderMan)(Object) this));
        this.f_21345_.m_25352_(11, new EndermanTakeLivingEntityGoal((EnderMan)(Object) this));
    }

    /**
     * Gives the slot its empty default after the vanilla entries, so a fresh enderman starts with
     * an empty Optional.
     */
    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    protected void defineSynchedData(CallbackInfo ci) {
        this.f_19804_.m_135372_(SW$DATA_CARRY_ENTITY, Optional.empty());
    }

    /**
     * Runs the superclass body first, then may play the held creature's sound.
     */
    @Override
    public void m_6075_() {
        super.m_6075_();
        // Plays when a creature is held, a sound is known, and the m_188503_(1000) draw is below
        // the counter's value before its increment; for example a counter of 300 passes any draw
        // under 300, so a higher counter plays more readily.
        if (this.f_19804_.m_135370_(SW$DATA_CARRY_ENTITY).isPresent()
            && softwind$carryEntitySound != null
            && this.f_19796_.m_188503_(1000) < softwind$carryEntitySoundTime++) {
            this.m_9236_().m_5594_(null, this.m_20097_(), softwind$carryEntitySound, SoundSource.NEUTRAL, softwind$carryEntityVolume, softwind$carryEntityPitch);
            // Dropping the counter to -80 means it needs 80 increments just to get back to zero,
            // which spaces plays apart.
            softwind$carryEntitySoundTime = -80;
        }
    }

    // Decapitate the head
    @Override
    protected void m_7472_(@NotNull DamageSource damageSource, int looting, boolean isRecentlyHit) {
        // The superclass drops happen first; the head only ever adds to them.
        super.m_7472_(damageSource, looting, isRecentlyHit);
        Entity entity = damageSource.m_7639_();
        // Only a source whose m_7639_ entity is a Creeper counts; a null entity also fails the
        // instanceof test and returns here.
        if (!(entity instanceof Creeper)) return;
        Creeper creeper = (Creeper) entity;
        // The creeper must pass m_32313_, and m_32314_ is called on it before the ENDERMAN_HEAD
        // stack is spawned from this enderman.
        if (!creeper.m_32313_()) return;
        creeper.m_32314_();
        this.m_19983_(new ItemStack(ModItems.ENDERMAN_HEAD.get()));
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    public void addAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        // Nothing is written when no creature is held, so a save without "carriedEntity" stands
        // for an empty slot.
        this.softwind$getCarriedEntity().ifPresent(carriedEntity -> {
            CompoundTag carriedEntityNbt = new CompoundTag();
            // The type is stored as the integer the registry gives it and is turned back into a
            // type through the same registry on load.
            carriedEntityNbt.m_128405_("entityTypeId", BuiltInRegistries.f_256780_.m_7447_(carriedEntity.entityType()));
            carriedEntityNbt.m_128365_("entityNbtData", carriedEntity.entityNbt());
            carriedEntityNbt.m_128362_("uuid", carriedEntity.entityUUID());

            // Sound, volume and pitch sit beside the entity so the ambient loop resumes after
            // reload; a mob with no ambient sound writes none.
            if (softwind$carryEntitySound != null) {
                CompoundTag soundTag = CompoundTagUtil.createNbtFromSoundEvent(softwind$carryEntitySound);
                soundTag.m_128350_("volume", softwind$carryEntityVolume);
                soundTag.m_128350_("pitch", softwind$carryEntityPitch);
                carriedEntityNbt.m_128365_("ambientSound", soundTag);
            }
            // The whole bundle goes under one key, which readAdditionalSaveData checks before
            // reading anything.
            compoundTag.m_128365_("carriedEntity", carriedEntityNbt);
        });
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    public void readAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        // Without the key the slot keeps its current value, normally the empty default.
        if (!compoundTag.m_128441_("carriedEntity")) return;
        CompoundTag carriedEntityNbt = compoundTag.m_128469_("carriedEntity");
        CarriedEntity carriedEntity = CarriedEntity.create(
            BuiltInRegistries.f_256780_.m_7942_(carriedEntityNbt.m_128451_("entityTypeId")),
            carriedEntityNbt.m_128469_("entityNbtData"),
            carriedEntityNbt.m_128342_("uuid")
        );
        // The sound tag is fetched before the presence check, and volume and pitch are read from
        // it whether or not "ambientSound" existed; the sound is set to null when the key is
        // missing, and a null sound keeps the tick from playing anything.
        CompoundTag soundTag = carriedEntityNbt.m_128469_("ambientSound");
        softwind$carryEntitySound = carriedEntityNbt.m_128441_("ambientSound") ? CompoundTagUtil.readSoundEventFromNbt(soundTag) : null;
        softwind$carryEntityVolume = soundTag.m_128457_("volume");
        softwind$carryEntityPitch = soundTag.m_128457_("pitch");
        // The slot is written last, from the rebuilt CarriedEntity, after the sound fields are in
        // place.
        this.f_19804_.m_135381_(SW$DATA_CARRY_ENTITY, Optional.of(carriedEntity));
    }

    /**
     * Before the superclass handles death, a held creature is recreated, but only when m_5776_()
     * is false; the ServerLevel cast relies on that check.
     */
    @Override
    public void m_6667_(@NotNull DamageSource damageSource) {
        if (!this.m_9236_().m_5776_()) {
            this.softwind$getCarriedEntity().ifPresent(carriedEntity -> {
                // The callback reapplies the stored NBT with deserializeNBT and only then calls
                // m_7678_ with this enderman's x, y, z and its two rotation values, so those
                // values are applied after anything in the NBT.
                Entity entity = carriedEntity.entityType().m_262451_((ServerLevel) this.m_9236_(), carriedEntity.entityNbt(), spawned -> {
                    spawned.deserializeNBT(carriedEntity.entityNbt());
                    spawned.m_7678_(
                        this.m_20182_().m_7096_(),
                        this.m_20182_().m_7098_(),
                        this.m_20182_().m_7094_(),
                        this.m_146908_(),
                        this.m_146909_()
                    );
                }, this.m_20097_(), MobSpawnType.TRIGGERED, true, true);
                this.m_9236_().m_7967_(entity);
            });
        }
        super.m_6667_(damageSource);
    }

    @Unique
    @Override
    public Optional<CarriedEntity> softwind$getCarriedEntity() {
        return this.f_19804_.m_135370_(SW$DATA_CARRY_ENTITY);
    }

    @Unique
    @Override
    public void softwind$setCarriedEntity(LivingEntity livingEntity) {
        // Passing null clears the slot but leaves the sound fields as they were; the tick checks
        // the slot first, so no sound plays while it is empty.
        Optional<CarriedEntity> optional = Optional.empty();
        if (livingEntity != null) {
            optional = Optional.of(new CarriedEntity(
                livingEntity.m_6095_(),
                CompoundTagUtil.clearCompoundFromPosAndRot(livingEntity.serializeNBT()),
                livingEntity.m_20148_()
            ));
            // Only creatures implementing IMob, which every Mob does through MixinMob, supply
            // sound settings; for any other creature the previous settings stay.
            if (livingEntity instanceof IMob mob) {
                softwind$carryEntitySound = mob.softwind$getAmbientSound();
                softwind$carryEntityVolume = mob.softwind$getSoundVolume();
                softwind$carryEntityPitch = mob.softwind$getVoicePitch();
            }
        }
        // The new value becomes what getCarriedEntity returns and what the synced data carries.
        this.f_19804_.m_135381_(SW$DATA_CARRY_ENTITY, optional);
    }
}

/*
 * Adds a pride variant to every bee as a synced data entry. The entry is defined with EMPTY in
 * defineSynchedData, which has already run by the time the constructor hook at RETURN may
 * overwrite it on the server. The value is written to save data under "pride_variant" and restored
 * on load, and sw$getVariant reads it back from the synced data for other code.
 */
package ua.telretro.softwind.mixin.minecraft.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.enums.BeePrideVariant;
import ua.telretro.softwind.interfaces.IBeePride;
import ua.telretro.softwind.server.sync.ModEntityDataSerializers;

/**
 * Gives bees a synced, saved pride variant that BeePrideLayer draws over them.
 */
@Mixin(Bee.class)
public abstract class MixinBee extends Animal implements IBeePride {

    /**
     * Static, so the key is made once for the Bee class and shared by every bee, with the mod's
     * own serializer carrying the enum value.
     */
    @Unique private static final EntityDataAccessor<BeePrideVariant> SW$PRIDE_VARIANT = SynchedEntityData.m_135353_(Bee.class, ModEntityDataSerializers.BEE_PRIDE_VARIANT);

    protected MixinBee(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * One bee in ten gets a pride variant, chosen on the server; clients receive it through
     * synced data.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void constructor(EntityType<? extends Bee> entityType, Level level, CallbackInfo ci) {
        // Only the server rolls; a client-side bee keeps EMPTY until the synced value reaches it.
        if (!level.m_5776_() && this.f_19796_.m_188503_(10) == 0) {
            this.f_19804_.m_135381_(SW$PRIDE_VARIANT, BeePrideVariant.getRandomVariant(this.f_19796_));
        }
    }

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    protected void defineSynchedData(CallbackInfo ci) {
        this.f_19804_.m_135372_(SW$PRIDE_VARIANT, BeePrideVariant.EMPTY);
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    public void addAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        // Every bee writes the key, EMPTY ones too, as the string that byName turns back into a
        // variant on load.
        compoundTag.m_128359_("pride_variant", this.sw$getVariant().m_7912_());
    }

    /**
     * Older saves without the key keep the variant given at construction.
     */
    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    public void readAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        if (compoundTag.m_128441_("pride_variant")) {
            this.f_19804_.m_135381_(SW$PRIDE_VARIANT, BeePrideVariant.byName(compoundTag.m_128461_("pride_variant")));
        }
    }

    @Unique
    @Override
    public BeePrideVariant sw$getVariant() {
        return this.f_19804_.m_135370_(SW$PRIDE_VARIANT);
    }
}

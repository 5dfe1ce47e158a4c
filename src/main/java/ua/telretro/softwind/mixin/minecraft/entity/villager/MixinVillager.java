/*
 * Gives each villager two synced appearance values, a skin color variant and a profession visual,
 * exposed through VillagerVariant. Both get defaults when synced data is defined and are
 * randomized when a villager is built where the level's m_5776_ check is false. They are written
 * to and read from the saved tag. A new profession visual is rolled whenever the profession
 * changes or none has been picked yet.
 */
package ua.telretro.softwind.mixin.minecraft.entity.villager;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.enums.VillagerSkinColorVariant;
import ua.telretro.softwind.interfaces.VillagerVariant;
import ua.telretro.softwind.registries.ProfessionVisualsType;
import ua.telretro.softwind.server.sync.ModEntityDataSerializers;

@Mixin(Villager.class)
public abstract class MixinVillager extends Entity implements VillagerVariant {
    @Shadow
    public abstract VillagerData m_7141_();

    /**
     * Defined on Villager.class with the mod's own serializers, so both values travel with the
     * villager's synced data.
     */
    @Unique
    private static final EntityDataAccessor<VillagerSkinColorVariant> SKIN_VARIANT = SynchedEntityData.m_135353_(Villager.class, ModEntityDataSerializers.VILLAGER_SKIN_VARIANT);
    @Unique
    private static final EntityDataAccessor<ProfessionVisualsType> PROFESSION_VISUAL = SynchedEntityData.m_135353_(Villager.class, ModEntityDataSerializers.VILLAGER_PROFESSION_VISUAL);

    public MixinVillager(EntityType<?> entityType, Level level) { super((EntityType<?>) entityType, level); }

    @Inject(method = "<init>(Lnet/minecraft/world/entity/EntityType;Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/npc/VillagerType;)V", at = @At("RETURN"))
    public void constructor(EntityType<? extends Villager> entityType, Level level, VillagerType villagerType, CallbackInfo ci) {
        // Runs after the constructor returns, when the defaults from defineSynchedData already
        // exist; the random skin is chosen only where m_5776_ is false and reaches the other side
        // through synced data.
        if (!level.m_5776_()) {
            this.m_20088_().m_135381_(SKIN_VARIANT, VillagerSkinColorVariant.getRandomVariant());
            this.m_20088_().m_135381_(PROFESSION_VISUAL, ProfessionVisualsType.EMPTY.get());
        }
    }

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    protected void defineSynchedData(CallbackInfo ci) {
        // These entries must be defined before any set call on the same accessors; WHITE and EMPTY
        // hold until the constructor hook or loaded data replaces them.
        this.f_19804_.m_135372_(SKIN_VARIANT, VillagerSkinColorVariant.WHITE);
        this.f_19804_.m_135372_(PROFESSION_VISUAL, ProfessionVisualsType.EMPTY.get());
    }

    @Inject(method = "addAdditionalSaveData", at = @At("RETURN"))
    public void addAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        // The skin variant is saved in its toString form and read back with byName, so those two
        // must stay in step.
        compoundTag.m_128359_("skin_color_variant", this.m_20088_().m_135370_(SKIN_VARIANT).toString());

        var professionVisualId = ProfessionVisualsType.VISUAL_TYPE_REGISTRY.get().getKey(this.m_20088_().m_135370_(PROFESSION_VISUAL));
        // A visual missing from the registry has no key, so no tag is written; on load an unknown
        // id gives null and leaves the current visual as it is.
        if (professionVisualId != null) {
            compoundTag.m_128359_("profession_visual", professionVisualId.toString());
        }
    }

    @Inject(method = "readAdditionalSaveData", at = @At("RETURN"))
    public void readAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        if (compoundTag.m_128441_("skin_color_variant")) {
            this.m_20088_().m_135381_(SKIN_VARIANT, VillagerSkinColorVariant.byName(compoundTag.m_128461_("skin_color_variant")));
        }
        if (compoundTag.m_128441_("profession_visual")) {
            var visuals = ProfessionVisualsType.VISUAL_TYPE_REGISTRY.get().getValue(ResourceLocation.parse(compoundTag.m_128461_("profession_visual")));
            if (visuals != null) {
                this.m_20088_().m_135381_(PROFESSION_VISUAL, visuals);
            }
        }
    }

    /**
     * Injected at HEAD so m_7141_ still returns the old data; a change from, say, farmer to
     * librarian rolls new visuals from the villager's own random source, while setting the same
     * profession keeps the current visual unless it is still EMPTY.
     */
    @Inject(method = "setVillagerData", at = @At("HEAD"))
    public void setVillagerData(VillagerData villagerdata, CallbackInfo ci) {
        VillagerProfession villagerProfession = villagerdata.m_35571_();
        if (this.m_7141_().m_35571_() != villagerProfession || sw$getVillagerProfessionVisual() == ProfessionVisualsType.EMPTY.get()) {
            sw$setVillagerProfessionVisual(ProfessionVisualsType.getRandomVisuals(villagerProfession, ((Villager)(Object)this).m_217043_()));
        }
    }


    /**
     * The Wool accessors read and write the same SKIN_VARIANT entry as the skin color; the
     * profession accessors wrap PROFESSION_VISUAL.
     */
    @Unique @Override public void sw$setVillagerWoolVariant(VillagerSkinColorVariant variant) { this.m_20088_().m_135381_(SKIN_VARIANT, variant); }
    @Unique @Override public VillagerSkinColorVariant sw$getVillagerWoolVariant() { return this.m_20088_().m_135370_(SKIN_VARIANT); }
    @Unique @Override public ProfessionVisualsType sw$getVillagerProfessionVisual() { return this.m_20088_().m_135370_(PROFESSION_VISUAL); }
    @Unique @Override public void sw$setVillagerProfessionVisual(ProfessionVisualsType visuals) {  this.m_20088_().m_135381_(PROFESSION_VISUAL, visuals); }
}

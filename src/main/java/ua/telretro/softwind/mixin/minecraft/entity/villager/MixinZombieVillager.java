/*
 * Gives zombie villagers two synced appearance values, a skin color variant and a profession
 * visual, and carries them through spawning, saving, loading and conversion back into a villager.
 * Both values live in the entity's synced data under accessors registered on ZombieVillager, so
 * defineSynchedData must define them before the constructor hook, the spawn hook or the NBT load
 * writes them. finalizeSpawn also equips a profession hat, and the VillagerVariant getters and
 * setters let other code read or copy the values.
 */
package ua.telretro.softwind.mixin.minecraft.entity.villager;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import ua.telretro.softwind.enums.VillagerSkinColorVariant;
import ua.telretro.softwind.interfaces.VillagerVariant;
import ua.telretro.softwind.item.HatItem;
import ua.telretro.softwind.registries.ProfessionVisualsType;
import ua.telretro.softwind.server.sync.ModEntityDataSerializers;

@SuppressWarnings("unused")
@Mixin(ZombieVillager.class)
public abstract class MixinZombieVillager extends Mob implements VillagerVariant {

    @Shadow
    public abstract VillagerData m_7141_();

    /**
     * Registered once, when the class initializes, against ZombieVillager;
     * ModEntityDataSerializers supplies the serializer that carries the enum value to clients.
     */
    @Unique
    private static final EntityDataAccessor<VillagerSkinColorVariant> SKIN_VARIANT = SynchedEntityData.m_135353_(ZombieVillager.class, ModEntityDataSerializers.VILLAGER_SKIN_VARIANT);
    @Unique
    private static final EntityDataAccessor<ProfessionVisualsType> PROFESSION_VISUAL = SynchedEntityData.m_135353_(ZombieVillager.class, ModEntityDataSerializers.VILLAGER_PROFESSION_VISUAL);
    protected MixinZombieVillager(EntityType<? extends Mob> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Runs after the constructor, when defineSynchedData has already defined both slots. On the
     * server it swaps the WHITE default for a random skin and sets the visual to EMPTY, while
     * clients keep their defaults until the synced values arrive.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    public void constructor(EntityType<? extends ZombieVillager> entityType, Level level, CallbackInfo ci) {
        if (!level.m_5776_()) {
            this.m_20088_().m_135381_(SKIN_VARIANT, VillagerSkinColorVariant.getRandomVariant());
            this.m_20088_().m_135381_(PROFESSION_VISUAL, ProfessionVisualsType.EMPTY.get());
        }
    }

    /**
     * Captures the new Villager local just before its XP is set during conversion. If that
     * villager implements VillagerVariant, it takes this zombie's skin and profession visual, so a
     * cured villager keeps its look. With fail-soft capture, a local-table mismatch skips the hook
     * instead of crashing.
     */
    @Inject(method = "finishConversion", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/npc/Villager;setVillagerXp(I)V"), locals = LocalCapture.CAPTURE_FAILSOFT)
    private void finishConversion(ServerLevel serverLevel, CallbackInfo ci, Villager villagerEntity) {
        if (villagerEntity instanceof VillagerVariant variant) {
            variant.sw$setVillagerWoolVariant(this.m_20088_().m_135370_(SKIN_VARIANT));
            variant.sw$setVillagerProfessionVisual(sw$getVillagerProfessionVisual());
        }
    }

    /**
     * Runs after vanilla spawn setup and picks the appearance. Tag values win when present;
     * otherwise the skin is random and the visual is drawn at random for the villager's current
     * profession, using the mob's random source.
     */
    @Inject(method = "finalizeSpawn", at = @At("RETURN"))
    @SuppressWarnings("unused")
    public void finalizeSpawn(ServerLevelAccessor serverLevelAccessor,
                                                          DifficultyInstance difficultyInstance,
                                                          MobSpawnType mobSpawnType, SpawnGroupData spawnGroupData,
                                                          CompoundTag compoundTag, CallbackInfoReturnable<SpawnGroupData> cir) {
        VillagerSkinColorVariant skinColorVariant;
        if (compoundTag != null && compoundTag.m_128441_("skin_color_variant")) {
            skinColorVariant = VillagerSkinColorVariant.byName(compoundTag.m_128461_("skin_color_variant"));
        } else {
            skinColorVariant = VillagerSkinColorVariant.getRandomVariant();
        }

        ProfessionVisualsType professionVisualType = null;
        if (compoundTag != null && compoundTag.m_128441_("profession_visual")) {
            professionVisualType = ProfessionVisualsType.VISUAL_TYPE_REGISTRY.get().getValue(ResourceLocation.parse(compoundTag.m_128461_("profession_visual")));
        }
        // Null here means either that the tag had no profession_visual or that the registry lookup
        // returned nothing for it.
        if (professionVisualType == null) {
            professionVisualType = ProfessionVisualsType.getRandomVisuals(m_7141_().m_35571_(), f_19796_);
        }

        boolean headSlotEmpty = this.m_6844_(EquipmentSlot.HEAD).m_41619_();

        // Only an empty head slot gets the profession hat, so any head item from vanilla spawn
        // equipment is kept. The 0.05 drop chance gives a 5% chance of dropping the hat on death.
        if (headSlotEmpty && professionVisualType.haveHat) {
            this.m_8061_(EquipmentSlot.HEAD, HatItem.getHatStack(professionVisualType));
            this.m_21409_(EquipmentSlot.HEAD, 0.05f);
        }

        // Written last, so the chosen values replace whatever the constructor hook set.
        this.m_20088_().m_135381_(SKIN_VARIANT, skinColorVariant);
        this.m_20088_().m_135381_(PROFESSION_VISUAL, professionVisualType);
    }

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    protected void defineSynchedData(CallbackInfo ci) {
        // Defaults that exist on both sides before any server update. They are defined at the tail
        // of vanilla's definitions, so every later set finds its slot.
        this.f_19804_.m_135372_(SKIN_VARIANT, VillagerSkinColorVariant.WHITE);
        this.f_19804_.m_135372_(PROFESSION_VISUAL, ProfessionVisualsType.EMPTY.get());
    }


    /**
     * The skin is stored as the enum's string form and read back through byName. The visual is
     * saved as its registry id and is left out when the registry has no key for it.
     */
    @Inject(method = "addAdditionalSaveData", at = @At("HEAD"))
    public void addAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        compoundTag.m_128359_("skin_color_variant", this.m_20088_().m_135370_(SKIN_VARIANT).toString());
        ResourceLocation key = ProfessionVisualsType.VISUAL_TYPE_REGISTRY.get().getKey(this.m_20088_().m_135370_(PROFESSION_VISUAL));
        if (key != null) {
            compoundTag.m_128359_("profession_visual", key.toString());
        }
    }

    /**
     * Missing keys or an unresolved visual id leave the current synced values in place, which at
     * load are the defaults or the constructor's choice.
     */
    @Inject(method = "readAdditionalSaveData", at = @At("HEAD"))
    public void readAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        if (compoundTag.m_128441_("skin_color_variant")) {
            this.m_20088_().m_135381_(SKIN_VARIANT, VillagerSkinColorVariant.byName(compoundTag.m_128461_("skin_color_variant")));
        }
        if (compoundTag.m_128441_("profession_visual")) {
            ProfessionVisualsType visuals = ProfessionVisualsType.VISUAL_TYPE_REGISTRY.get().getValue(ResourceLocation.parse(compoundTag.m_128461_("profession_visual")));
            if (visuals != null) {
                this.m_20088_().m_135381_(PROFESSION_VISUAL, visuals);
            }
        }
    }

    /**
     * Skin setter used during conversion and by other VillagerVariant callers; setting the synced
     * value pushes the change to clients.
     */
    @Unique
    @Override
    public void sw$setVillagerWoolVariant(VillagerSkinColorVariant variant) {
        this.m_20088_().m_135381_(SKIN_VARIANT, variant);
    }

    @Unique
    @Override
    public VillagerSkinColorVariant sw$getVillagerWoolVariant() {
        return m_20088_().m_135370_(SKIN_VARIANT);
    }

    @Unique
    @Override
    public ProfessionVisualsType sw$getVillagerProfessionVisual() {
        return m_20088_().m_135370_(PROFESSION_VISUAL);
    }

    /**
     * Sets the visual and, when the new visual has a hat, swaps the head item for its hat stack.
     */
    @Unique
    @Override
    public void sw$setVillagerProfessionVisual(ProfessionVisualsType visuals) {
        var hatStack = ((ZombieVillager) (Object) this).m_6844_(EquipmentSlot.HEAD);
        // Only replace an empty head slot or a hat placed by this mod
        if (visuals.haveHat && (hatStack.m_41619_() || hatStack.m_41720_() instanceof HatItem)) {
            this.m_8061_(EquipmentSlot.HEAD, HatItem.getHatStack(visuals));
        }
        this.m_20088_().m_135381_(PROFESSION_VISUAL, visuals);
    }
}

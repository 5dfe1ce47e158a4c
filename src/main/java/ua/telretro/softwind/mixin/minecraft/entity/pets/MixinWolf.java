/*
 * Extends wolves with two synced values, a skin variant and a bark tone, plus owner-only chest
 * armor handling and a sneak-interaction sound. defineSynchedData registers both entries with
 * defaults (GRAY, 100). The constructor hook then replaces them with random values when m_5776_ is
 * false. The save and load hooks persist them and overwrite them on load. Bark tone lowers the
 * value from m_6100_, which feeds every sound the interaction plays. Equipping or removing armor
 * goes through softwind$setArmorEquipment, which keeps a single armor modifier keyed by one fixed
 * UUID in step with the chest slot.
 */
package ua.telretro.softwind.mixin.minecraft.entity.pets;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.enums.WolfVariant;
import ua.telretro.softwind.interfaces.IWolf;
import ua.telretro.softwind.item.DyeableWolfArmorItem;
import ua.telretro.softwind.item.WolfArmorItem;
import ua.telretro.softwind.server.sync.ModEntityDataSerializers;

@Mixin(Wolf.class)
public abstract class MixinWolf extends TamableAnimal implements IWolf {

    /**
     * Fixed identity of the armor modifier, so softwind$setArmorEquipment can remove the previous
     * bonus by this UUID before adding a new one, keeping at most one.
     */
    @Unique private static final UUID SW$ARMOR_MODIFIER_UUID = UUID.fromString("556E1665-8B70-41C8-8F9D-CF9B7667F295");

    /**
     * Both accessors must be registered in defineSynchedData before any get or set, or reading
     * them fails.
     */
    @Unique private static final EntityDataAccessor<WolfVariant> WOLF_VARIANT = SynchedEntityData.m_135353_(Wolf.class, ModEntityDataSerializers.WOLF_VARIANT);
    @Unique private static final EntityDataAccessor<Integer> WOLF_BARK_TONE = SynchedEntityData.m_135353_(Wolf.class, EntityDataSerializers.f_135028_);


    /**
     * Sound cooldown, counted down by the tick hook and set after each played sound.
     */
    @Unique
    private float softwind$soundTime = 0;

    protected MixinWolf(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Runs after the vanilla constructor, when defineSynchedData has already registered the
     * entries, so the random values overwrite the defaults.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void constructor(EntityType<? extends TamableAnimal> entityType, Level level, CallbackInfo ci) {
        if (!level.m_5776_()) {
            m_20088_().m_135381_(WOLF_VARIANT, WolfVariant.getRandomVariant());
            m_20088_().m_135381_(WOLF_BARK_TONE, f_19796_.m_188503_(100));
        }

    }

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    protected void defineSynchedData(CallbackInfo ci) {

        // These defaults stay in effect wherever the constructor branch is skipped and no save
        // data replaces them.
        f_19804_.m_135372_(WOLF_VARIANT, WolfVariant.GRAY);
        f_19804_.m_135372_(WOLF_BARK_TONE, 100);
    }

    @Inject(method = "addAdditionalSaveData", at = @At("HEAD"))
    public void addAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        // The variant is stored by toString and read back through WolfVariant.byName, so the two
        // must stay consistent.
        compoundTag.m_128359_("skin_color_variant", m_20088_().m_135370_(WOLF_VARIANT).toString());
        compoundTag.m_128405_("bark_tone_variant", m_20088_().m_135370_(WOLF_BARK_TONE));
    }

    @Inject(method = "readAdditionalSaveData", at = @At("HEAD"))
    public void readAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        // A missing key leaves the current value (random or default) in place rather than
        // resetting it.
        if (compoundTag.m_128441_("skin_color_variant"))
            m_20088_().m_135381_(WOLF_VARIANT, WolfVariant.byName(compoundTag.m_128461_("skin_color_variant")));
        if (compoundTag.m_128441_("bark_tone_variant"))
            m_20088_().m_135381_(WOLF_BARK_TONE, compoundTag.m_128451_("bark_tone_variant"));

    }

    @Override
    public  WolfVariant softwind$getSkinVariant() {
        return  m_20088_().m_135370_(WOLF_VARIANT);
    }

    @Unique
    public float sw$getBarkToneVariant() {
        return  m_20088_().m_135370_(WOLF_BARK_TONE);
    }

    // Adult wolves bark lower depending on their bark tone
    @Override
    public float m_6100_() {
        // When m_6162_ is false, the tone subtracts tone/200 from the inherited value: tone 60
        // subtracts 0.3, tone 100 subtracts 0.5, tone 0 leaves it unchanged.
        return m_6162_() ? super.m_6100_() : super.m_6100_() - sw$getBarkToneVariant() / 100f / 2f;
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void tick(CallbackInfo ci) {
        if (softwind$soundTime > 0) {
            softwind$soundTime--;
        }
    }

    @Inject(method = "mobInteract", at = @At(value = "HEAD"), cancellable = true)
    public void mobInteract(Player player, InteractionHand interactionHand, CallbackInfoReturnable<InteractionResult> cir) {
        // Flow for a tamed wolf: the owner can first equip armor or remove it with Items.f_42574_.
        // Anyone who is sneaking, including a non-owner or an owner whose held item matched
        // neither armor case, then reaches the sound-and-hearts branch.
        if (!player.m_9236_().f_46443_) {

            if (m_21824_()) {

                if (player.equals(m_269323_())) {

                    ItemStack mainHand = player.m_21120_(InteractionHand.MAIN_HAND);

                    // Equipping requires held wolf armor that softwind$replaceableArmor reports as
                    // different from the worn piece. Worn armor is dropped and cleared first, so
                    // its modifier goes before the new one is applied.
                    if (mainHand.m_41720_() instanceof WolfArmorItem && softwind$isArmor(mainHand) && softwind$replaceableArmor(mainHand)) {
                        if (softwind$haveArmor()) {
                            m_19983_(m_6844_(EquipmentSlot.CHEST));
                            softwind$setArmorEquipment(ItemStack.f_41583_);
                        }

                        // A copy of the held stack is equipped and the held stack is reduced by
                        // one.
                        softwind$setArmorEquipment(mainHand.m_41777_());
                        mainHand.m_41769_(-1);

                        cir.setReturnValue(InteractionResult.SUCCESS);
                        return;
                    }
                    else if (mainHand.m_150930_(Items.f_42574_) && softwind$haveArmor()) {
                        m_19983_(m_6844_(EquipmentSlot.CHEST));
                        softwind$setArmorEquipment(ItemStack.f_41583_);
                        mainHand.m_41622_(1, player, p -> p.m_21190_(InteractionHand.MAIN_HAND));
                        this.m_216990_(SoundEvents.f_12344_);

                        cir.setReturnValue(InteractionResult.SUCCESS);
                        return;
                    }
                }

                if (player.m_6144_()) {
                    if (!softwind$isPlaySound()) {
                        // A draw above 0.05 selects f_12625_; for example, a draw of 0.03 selects
                        // f_12622_.
                        SoundEvent soundEvents = f_19796_.m_188501_() > 0.05f ? SoundEvents.f_12625_ : SoundEvents.f_12622_;
                        float pitch = 0.6F + 0.4F * (f_19796_.m_188501_() - f_19796_.m_188501_());
                        m_5496_(soundEvents, pitch, m_6100_());
                        softwind$soundTime = soundEvents.m_215668_(pitch);
                    }
                    // Entity event 18 shows heart particles on clients
                    player.m_9236_().m_7605_(this, (byte) 18);
                    cir.setReturnValue(InteractionResult.SUCCESS);
                }
            }
        }
    }

    @Unique
    private void softwind$setArmorEquipment(ItemStack itemStack) {
        softwind$setArmor(itemStack);
        // The slot always changes, but the modifier is only updated when the level's f_46443_ flag
        // is false, and a missing armor attribute skips it entirely.
        if (!m_9236_().f_46443_) {
            AttributeInstance attributeInstance = m_21051_(Attributes.f_22284_);
            if (attributeInstance == null) return;

            attributeInstance.m_22120_(SW$ARMOR_MODIFIER_UUID);
            if (softwind$isArmor(itemStack)) {
                int i = ((WolfArmorItem)itemStack.m_41720_()).getProtection();
                // Armor with zero protection gets no modifier and no equip sound.
                if (i != 0) {
                    AttributeInstance attributeInstance1 = m_21051_(Attributes.f_22284_);
                    if (attributeInstance1 == null) return;

                    attributeInstance1.m_22118_(new AttributeModifier(SW$ARMOR_MODIFIER_UUID, "Wolf armor bonus", i, AttributeModifier.Operation.ADDITION));
                    this.m_216990_(SoundEvents.f_11678_);
                }
            }
        }
    }

    @Unique
    private boolean softwind$haveArmor() {
        ItemStack itemStack = m_6844_(EquipmentSlot.CHEST);
        return !itemStack.m_41619_() && (itemStack.m_41720_() instanceof WolfArmorItem);
    }

    /**
     * Returns true when the held and worn items differ, such as when the chest slot is empty. It
     * also returns true when both are dyeable and their m_41121_ values differ. Re-offering an
     * identical non-dyeable piece returns false, so nothing is swapped.
     */
    @Unique
    private boolean softwind$replaceableArmor(ItemStack equipStack) {
        ItemStack itemStackArmor = m_6844_(EquipmentSlot.CHEST);
        Item itemArmor = itemStackArmor.m_41720_();
        Item item = equipStack.m_41720_();
        boolean flag = false;

        if (item instanceof DyeableWolfArmorItem dyeableWolfArmorItem1
            && itemArmor instanceof DyeableWolfArmorItem dyeableWolfArmorItem2
        ) {
            flag = dyeableWolfArmorItem1.m_41121_(itemStackArmor) != dyeableWolfArmorItem2.m_41121_(equipStack);
        }

        return flag || item != itemArmor;
    }

    @Unique
    private void softwind$setArmor(ItemStack itemStack) {
        // Besides filling the chest slot, this sets the slot's m_21409_ value to 0 on every equip
        // and clear.
        m_8061_(EquipmentSlot.CHEST, itemStack);
        m_21409_(EquipmentSlot.CHEST, 0.0f);
    }

    @Unique
    public boolean softwind$isArmor(ItemStack stack) {
        return stack.m_41720_() instanceof WolfArmorItem;
    }

    @Unique
    private boolean softwind$isPlaySound() {
        return softwind$soundTime > 0;
    }
}

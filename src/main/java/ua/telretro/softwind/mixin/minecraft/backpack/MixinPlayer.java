/*
 * Gives each player a backpack container and keeps it matched to the backpack the player is
 * wearing. sw$onEquipBackpack first runs m_5785_ on any current container, then rebuilds the
 * container from the Aether cape slot when that holds a backpack, or else from the chest slot.
 * After save data is loaded, the equip step runs if a backpack item is found, and saving the
 * player also saves the container. Item changes are forwarded only while a container exists.
 */
package ua.telretro.softwind.mixin.minecraft.backpack;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.integrations.AetherCommon;
import ua.telretro.softwind.interfaces.IPlayerBackpackInventory;
import ua.telretro.softwind.item.BackpackItem;
import ua.telretro.softwind.mixin.SoftwindPlugin;
import ua.telretro.softwind.server.container.BackpackContainer;

@Mixin(Player.class)
public abstract class MixinPlayer implements IPlayerBackpackInventory {

    /**
     * Null while no backpack is equipped; the getter and each forwarding method rely on that.
     */
    @Unique
    public BackpackContainer sw$backpackContainer;

    @Shadow
    public abstract ItemStack m_6844_(EquipmentSlot slot);

    @Override
    public void sw$onEquipBackpack() {
        if (sw$backpackContainer != null) {
            // The outgoing container gets this player through m_5785_ before the field is
            // overwritten below.
            sw$backpackContainer.m_5785_((Player) (Object) this);
        }

        // A backpack worn in the Aether cape slot takes precedence over the chest slot
        if (SoftwindPlugin.IS_AETHER_LOADED) {
            ItemStack backpack = AetherCommon.getBackpackFromCape((Player) (Object) this);
            // This is a reference comparison against the shared ItemStack.f_41583_ instance, so
            // only that exact object counts as "no backpack in the cape".
            if (backpack != ItemStack.f_41583_) {
                this.sw$backpackContainer = BackpackItem.getBackpackInventory(backpack);
                return;
            }
        }

        // The chest stack is passed even when it is not a backpack, and whatever
        // getBackpackInventory returns is stored.
        this.sw$backpackContainer = BackpackItem.getBackpackInventory(m_6844_(EquipmentSlot.CHEST));
    }

    @Override
    public BackpackContainer sw$getBackpackContainer() {
        return sw$backpackContainer;
    }

    @Override
    public void sw$onChangeItem(ItemStack itemStack) {
        if (sw$backpackContainer != null) {
            sw$backpackContainer.onChangeItem(itemStack);
        }
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    public void readAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        ItemStack backpackStack;
        // Here the cape is checked only when both Aether flags are set, while sw$onEquipBackpack
        // checks only IS_AETHER_LOADED.
        if (SoftwindPlugin.IS_AETHER_LOADED && SoftwindPlugin.AETHER_INTEGRATION) {
            backpackStack = AetherCommon.getBackpackFromCape((Player) (Object) this);
        } else {
            backpackStack = m_6844_(EquipmentSlot.CHEST);
        }

        // With no backpack item, the container field is left as it was and no equip step runs.
        if (backpackStack.m_41720_() instanceof BackpackItem) {
            sw$onEquipBackpack();
        }
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    public void addAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        // The container saves itself only when one is attached, as the last step of writing the
        // player's data.
        if (sw$backpackContainer != null) {
            sw$backpackContainer.save();
        }
    }
}

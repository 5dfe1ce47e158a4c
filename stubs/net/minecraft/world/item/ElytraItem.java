// Stand-in for net.minecraft.world.item.ElytraItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ElytraItem extends Item implements Equipable {
    public ElytraItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean isValidRepairItem(ItemStack stack, ItemStack repair) {
        // Always false in this stub, unlike the game, which accepts phantom membrane.
        return false;
    }

    @Override
    public EquipmentSlot m_40402_() {
        return EquipmentSlot.CHEST;
    }
}

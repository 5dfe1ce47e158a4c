// Stand-in for net.minecraft.world.item.ArmorItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item implements Equipable {
    private final EquipmentSlot slot;

    public ArmorItem(EquipmentSlot slot, Item.Properties properties) {
        super(properties);
        this.slot = slot;
    }

    @Override
    public EquipmentSlot m_40402_() {
        return this.slot;
    }
}

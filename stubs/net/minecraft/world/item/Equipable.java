// Stand-in for net.minecraft.world.item.Equipable (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.block.Block;

public interface Equipable {
    EquipmentSlot m_40402_();

    @Nullable
    static Equipable m_269088_(ItemStack stack) {
        Item item = stack.m_41720_();
        if (item instanceof Equipable equipable) {
            return equipable;
        }
        if (item instanceof BlockItem blockItem && blockItem.m_40614_() instanceof Equipable equipable) {
            return equipable;
        }
        return null;
    }
}

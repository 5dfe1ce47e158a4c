/*
 * A carved melon that can be worn. Implementing Equipable with the head slot lets it be equipped
 * like a helmet.
 */
package ua.telretro.softwind.block;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.NotNull;

public class EquipableCarvedMelonBlock extends CarvedMelonBlock implements Equipable {
    protected EquipableCarvedMelonBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull EquipmentSlot m_40402_() {
        return EquipmentSlot.HEAD;
    }
}

/*
 * Declares one method that returns a Multimap from Attribute to AttributeModifier for the given
 * EquipmentSlot, so each attribute can carry several modifiers.
 */
package ua.telretro.softwind.interfaces;

import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public interface IMonsterOnlyAttributeItem {

    Multimap<Attribute, AttributeModifier> getMonsterOnlyAttributeModifiers(EquipmentSlot pEquipmentSlot);

}

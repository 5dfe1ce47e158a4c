/*
 * Head-slot item whose look comes from a ProfessionVisualsType kept in a HAT_DATA capability.
 * getHatStack builds a VILLAGER_HAT stack, records the visuals' registry id under hatType and sets
 * the capability. getHatTexture reads the capability back, falling back to EMPTY's texture when it
 * is absent. readShareTag refills the capability from the nbt it is given, so such stacks keep
 * their visuals.
 */
package ua.telretro.softwind.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.telretro.softwind.item.capability.HatItemCapabilityProvider;
import ua.telretro.softwind.registries.ProfessionVisualsType;

public class HatItem extends Item implements Equipable {
	public HatItem(Properties properties) {
		super(properties);
	}

	@NotNull
	@Override
	public EquipmentSlot m_40402_() {
		return EquipmentSlot.HEAD;
	}

	public static ItemStack getHatStack(ProfessionVisualsType visuals) {
		ItemStack hatStack = ModItems.VILLAGER_HAT.get().m_7968_();
		CompoundTag tag = hatStack.m_41784_();
		ResourceLocation id = ProfessionVisualsType.VISUAL_TYPE_REGISTRY.get().getKey(visuals);
		// A visuals type with no registry key leaves hatType unset, while the capability still
		// receives the visuals.
		if (id != null) {
			tag.m_128359_("hatType", id.toString());
		}
		hatStack.m_41751_(tag);
		hatStack.getCapability(HatItemCapabilityProvider.HAT_DATA).ifPresent(given -> given.setVisualsType(visuals));
		return hatStack;
	}

	public static ResourceLocation getHatTexture(ItemStack hatStack) {
		var data = hatStack.getCapability(HatItemCapabilityProvider.HAT_DATA).resolve();
		return data.isEmpty() ? ProfessionVisualsType.EMPTY.get().texture : data.get().getTexture();
	}

	@Override
	public void readShareTag(ItemStack hatStack, @Nullable CompoundTag nbt) {
		super.readShareTag(hatStack, nbt);
		if (nbt == null) return;
		var data = hatStack.getCapability(HatItemCapabilityProvider.HAT_DATA).resolve();
		data.ifPresent(hatItemCapability -> HatItemCapabilityProvider.deserializeToData(hatItemCapability, nbt));
	}
}

/*
 * Mixin accessor interface that exposes Item's static BASE_ATTACK_DAMAGE_UUID and
 * BASE_ATTACK_SPEED_UUID fields.
 */
package ua.telretro.softwind.mixin.minecraft.tooltip;

import java.util.UUID;

import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Item.class)
public interface ItemAccessor {

	@Accessor("BASE_ATTACK_DAMAGE_UUID")
	static UUID getBaseAttackDamageUUID() {
		return null;
	}

	@Accessor("BASE_ATTACK_SPEED_UUID")
	static UUID getBaseAttackSpeedUUID() {
		return null;
	}
}

/*
 * Door block item that also works as a weapon and a shield. Through IMonsterOnlyAttributeItem it
 * supplies an attack-damage modifier for the main hand only, and it exposes a protection fraction
 * and a sound for other code to apply.
 */
package ua.telretro.softwind.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.level.block.Block;

import ua.telretro.softwind.interfaces.IMonsterOnlyAttributeItem;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class DoorItem extends DoubleHighBlockItem implements IMonsterOnlyAttributeItem {

	private final Multimap<Attribute, AttributeModifier> defaultMonsterOnlyModifiers;
	private final SoundEvent soundEvent;
	private final float attackDamage;
	private final float protection;

	public DoorItem(Block block, float attackDamage, float protection, Properties properties) {
		this(block, attackDamage, protection, SoundEvents.f_12346_, properties);
	}

	public DoorItem(Block block, float attackDamage, float protection, SoundEvent soundEvent, Properties properties) {
		super(block, properties);
		this.soundEvent = soundEvent;
		this.attackDamage = attackDamage;
		// Clamping to 0..1 keeps getFinalDamageWithProtection between zero and the incoming
		// damage: 1.5 becomes 1 and blocks all damage, and -0.2 becomes 0.
		this.protection = Mth.m_14036_(protection, 0, 1);
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		// Built once with the fixed f_41374_ UUID as an immutable map, so every main-hand query
		// returns the same instance holding attackDamage as an addition.
		builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
		defaultMonsterOnlyModifiers = builder.build();
	}

	public SoundEvent getSoundEvent() {
		return soundEvent;
	}

	public float getDamage() {
		return attackDamage;
	}

	public float getProtection() {
		return protection;
	}

	/**
	 * For example, 10 damage with protection 0.25 leaves 7.5.
	 */
	public float getFinalDamageWithProtection(float damage) {
		return damage * (1 - getProtection());
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getMonsterOnlyAttributeModifiers(EquipmentSlot equipmentSlot) {
		// Any slot other than MAINHAND gets an empty map, so the bonus applies only while the door
		// is held in the main hand.
		return equipmentSlot == EquipmentSlot.MAINHAND ? defaultMonsterOnlyModifiers : ImmutableMultimap.of();
	}

}

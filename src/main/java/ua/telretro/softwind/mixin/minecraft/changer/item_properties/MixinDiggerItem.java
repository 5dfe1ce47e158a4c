package ua.telretro.softwind.mixin.minecraft.changer.item_properties;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.DiggerItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import ua.telretro.softwind.interfaces.IAttackDamageChanger;

/**
 * Lets ItemChanger set a tool's (axe, pickaxe, shovel, hoe) attack damage: the field and the
 * main-hand modifier both.
 */
@Mixin(DiggerItem.class)
public abstract class MixinDiggerItem implements IAttackDamageChanger {
    @Shadow public float attackDamage;
    @Shadow public Multimap<Attribute, AttributeModifier> defaultModifiers;

    @Override
    public void softwind$setMaxAttackDamage(float dmg) {
        this.attackDamage = dmg;
        // The field and the modifier map each hold the damage. Both are set together so they
        // cannot disagree.
        this.defaultModifiers = softwind$withAttackDamage(this.defaultModifiers, dmg);
    }

    /**
     * A copy of the modifiers with each attack damage modifier's amount set to dmg; id, name and
     * operation are kept, the other modifiers (attack speed) stay as they are.
     */
    @Unique
    private static Multimap<Attribute, AttributeModifier> softwind$withAttackDamage(Multimap<Attribute, AttributeModifier> modifiers, float dmg) {
        // The result is immutable. Keys and the modifiers under each key keep their source order.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The amount becomes dmg itself and is not added to the old amount. For example, dmg 6
        // gives an amount of 6.
        modifiers.forEach((attribute, modifier) -> builder.put(attribute, attribute == Attributes.f_22281_
            ? new AttributeModifier(modifier.m_22209_(), modifier.m_22214_(), dmg, modifier.m_22217_())
            : modifier));
        return builder.build();
    }
}

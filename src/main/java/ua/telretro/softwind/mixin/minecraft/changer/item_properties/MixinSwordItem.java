package ua.telretro.softwind.mixin.minecraft.changer.item_properties;

import com.google.common.collect.Multimap;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.SwordItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import ua.telretro.softwind.interfaces.IAttackDamageChanger;

/**
 * Lets ItemChanger set a sword's attack damage: the field and the main-hand modifier both.
 */
@Mixin(SwordItem.class)
public abstract class MixinSwordItem implements IAttackDamageChanger {
    @Shadow public float attackDamage;
    @Shadow public Multimap<Attribute, AttributeModifier> defaultModifiers;

    @Override
    public void softwind$setMaxAttackDamage(float dmg) {
        this.attackDamage = dmg;
        this.defaultModifiers = MixinDiggerItem.softwind$withAttackDamage(this.defaultModifiers, dmg);
    }
}

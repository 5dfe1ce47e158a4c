// Stand-in for net.minecraft.world.item.DiggerItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    public final TagKey<Block> blocks;
    protected float f_40980_;
    public float attackDamage;
    public float attackSpeed;
    public Multimap<Attribute, AttributeModifier> defaultModifiers;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Item.Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
        this.f_40980_ = tier.m_6631_();
        this.attackDamage = attackDamage + tier.getAttackDamageBonus();
        this.attackSpeed = attackSpeed;
        this.defaultModifiers = buildModifiers(this.attackDamage);
    }

    static Multimap<Attribute, AttributeModifier> buildModifiers(float attackDamage) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Only the attack damage modifier is built in this stub, unlike the game, which also adds
        // an attack speed modifier from the speed value.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", attackDamage, AttributeModifier.Operation.ADDITION));
        return builder.build();
    }

    public void setAttackDamage(float attackDamage) {
        this.attackDamage = attackDamage;
        this.defaultModifiers = buildModifiers(attackDamage);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        return state.m_204336_(this.blocks) ? this.f_40980_ : 1.0F;
    }

    public float m_41008_() {
        return this.attackDamage;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return slot == EquipmentSlot.MAINHAND ? this.defaultModifiers : ImmutableMultimap.of();
    }
}

// Stand-in for net.minecraft.world.level.storage.loot.functions.ApplyBonusCount (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage.loot.functions;

import java.util.List;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class ApplyBonusCount extends LootItemConditionalFunction {
    public final Enchantment enchantment;
    public final String formula;

    ApplyBonusCount(List<LootItemCondition> conditions, Enchantment enchantment, String formula) {
        super(conditions);
        this.enchantment = enchantment;
        this.formula = formula;
    }

    public static LootItemConditionalFunction.Builder<?> m_79915_(Enchantment enchantment) {
        return m_80683_(conditions -> new ApplyBonusCount(conditions, enchantment, "ore_drops"));
    }

    /**
     * The bonus argument is ignored and only the formula name is kept, whereas the game stores the
     * multiplier in the uniform formula.
     */
    public static LootItemConditionalFunction.Builder<?> m_79921_(Enchantment enchantment, int bonus) {
        return m_80683_(conditions -> new ApplyBonusCount(conditions, enchantment, "uniform_bonus_count"));
    }
}

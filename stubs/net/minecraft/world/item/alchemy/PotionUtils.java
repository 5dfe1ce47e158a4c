// Stand-in for net.minecraft.world.item.alchemy.PotionUtils (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.alchemy;

import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        stack.m_41784_().m_128359_("Potion", String.valueOf(potion.getName()));
        return stack;
    }

    // The effects of the stack's potion; none when it has no known potion.
    public static List<MobEffectInstance> m_43547_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // Custom effects in the tag are ignored, unlike the game.
        Potion potion = tag == null ? null : Potions.BY_NAME.get(tag.m_128461_("Potion"));
        return potion == null ? List.of() : potion.m_43488_();
    }
}

// Stand-in for net.minecraft.world.item.ItemStackLinkedSet (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import it.unimi.dsi.fastutil.Hash;
import java.util.Objects;

public class ItemStackLinkedSet {
    public static final Hash.Strategy<? super ItemStack> f_260558_ = new Hash.Strategy<ItemStack>() {
        @Override
        public int hashCode(ItemStack stack) {
            return stack == null ? 0 : 31 * System.identityHashCode(stack.m_41720_()) + Objects.hashCode(stack.m_41783_());
        }

        @Override
        public boolean equals(ItemStack a, ItemStack b) {
            return a == b || a != null && b != null && a.m_41619_() == b.m_41619_() && ItemStack.m_150942_(a, b);
        }
    };
}

// Stand-in for net.minecraft.advancements.CriteriaTriggers (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
    public static final CriteriaTriggers.ItemTrigger f_10576_ = new CriteriaTriggers.ItemTrigger("filled_bucket");
    public static final CriteriaTriggers.LocationTrigger f_10591_ = new CriteriaTriggers.LocationTrigger("placed_block");
    public static final CriteriaTriggers.ItemTrigger f_10592_ = new CriteriaTriggers.ItemTrigger("consume_item");

    public static class ItemTrigger {
        private final String id;
        public final List<ItemStack> fired = new ArrayList<>();

        public ItemTrigger(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        /**
         * Records a copy of the stack in fired and ignores the player, instead of testing the
         * player's advancement criteria as the game does.
         */
        public void trigger(ServerPlayer player, ItemStack stack) {
            this.fired.add(stack.m_41777_());
        }

        public void m_38772_(ServerPlayer player, ItemStack stack) {
            this.trigger(player, stack);
        }

        public void m_23682_(ServerPlayer player, ItemStack stack) {
            this.trigger(player, stack);
        }
    }

    public static class LocationTrigger {
        private final String id;
        public final List<BlockPos> fired = new ArrayList<>();

        public LocationTrigger(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        /**
         * Stores pos as given; the player and stack are ignored.
         */
        public void m_285767_(ServerPlayer player, BlockPos pos, ItemStack stack) {
            this.fired.add(pos);
        }
    }
}

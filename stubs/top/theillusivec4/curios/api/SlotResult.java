// Stand-in for the Curios API (top.theillusivec4.curios): plain, not the mod's code.
package top.theillusivec4.curios.api;

import net.minecraft.world.item.ItemStack;

public record SlotResult(SlotContext slotContext, ItemStack stack) {
}

/*
 * Block item whose isEnderMask reports whether the player's HEAD slot holds this same item; the
 * passed stack and enderman play no part.
 */
package ua.telretro.softwind.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class EndermanMaskItem extends BlockItem {
	public EndermanMaskItem(Block block, Properties properties) {
		super(block, properties);
	}

	public boolean isEnderMask(ItemStack stack, Player player, EnderMan enderMan) {
		ItemStack headStack = player.m_6844_(EquipmentSlot.HEAD);
		return headStack.m_150930_(this);
	}
}

/*
 * WolfArmorItem made dyeable through DyeableLeatherItem; the arguments pass straight through.
 */
package ua.telretro.softwind.item;

import net.minecraft.world.item.DyeableLeatherItem;

public class DyeableWolfArmorItem extends WolfArmorItem implements DyeableLeatherItem {

	public DyeableWolfArmorItem(int protection, String name, Properties properties) {
		super(protection, name, properties);
	}

}

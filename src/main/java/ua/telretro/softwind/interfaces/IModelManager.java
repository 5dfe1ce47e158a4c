/*
 * Declares one lookup that returns a FlatItemModel for a given Item.
 */
package ua.telretro.softwind.interfaces;

import net.minecraft.world.item.Item;

import ua.telretro.softwind.entity.renderer.model.FlatItemModel;

public interface IModelManager {

    FlatItemModel sw$getFlatItemModel(Item item);

}

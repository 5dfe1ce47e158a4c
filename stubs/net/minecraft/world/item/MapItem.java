// Stand-in for net.minecraft.world.item.MapItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class MapItem extends Item {
    public MapItem(Item.Properties properties) {
        super(properties);
    }

    @Nullable
    public static Integer m_151131_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128425_("map", 99) ? tag.m_128451_("map") : null;
    }

    @Nullable
    public static MapItemSavedData m_42853_(ItemStack stack, Level level) {
        // Always null in this stub; the game looks up the map's saved data in the level by the
        // stack's map id.
        return null;
    }
}

// Stand-in for net.minecraft.world.level.saveddata.maps.MapItemSavedData (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class MapItemSavedData extends SavedData {
    public final int f_256718_;
    public final int f_256789_;
    public final byte f_77890_;
    public byte[] f_77891_ = new byte[16384];

    public MapItemSavedData(int x, int z, byte scale) {
        this.f_256718_ = x;
        this.f_256789_ = z;
        this.f_77890_ = scale;
    }

    public MapItemSavedData() { this(0, 0, (byte) 0); }

    /**
     * Writes only centre and scale; the game also saves the dimension and colour bytes.
     */
    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128405_("xCenter", this.f_256718_);
        tag.m_128405_("zCenter", this.f_256789_);
        tag.m_128405_("scale", this.f_77890_);
        return tag;
    }
}

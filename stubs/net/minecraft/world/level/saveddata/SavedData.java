// Stand-in for net.minecraft.world.level.saveddata.SavedData (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.saveddata;

import java.io.File;
import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    private boolean dirty;

    public SavedData() { }

    public abstract CompoundTag m_7176_(CompoundTag tag);

    public void m_77762_() { this.m_77760_(true); }

    public void m_77760_(boolean dirty) { this.dirty = dirty; }

    public boolean m_77764_() { return this.dirty; }

    /**
     * Builds the tag and clears dirty but writes no file, unlike the game.
     */
    public void m_77757_(File file) {
        if (this.m_77764_()) {
            CompoundTag root = new CompoundTag();
            root.m_128365_("data", this.m_7176_(new CompoundTag()));
            this.m_77760_(false);
        }
    }
}

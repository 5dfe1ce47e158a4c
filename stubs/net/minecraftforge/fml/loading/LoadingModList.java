// Stand-in for Forge 1.20.1 (net.minecraftforge): plain, not Forge's code.
package net.minecraftforge.fml.loading;

import net.minecraftforge.fml.ModList;

public class LoadingModList {
    private static final LoadingModList INSTANCE = new LoadingModList();

    public static LoadingModList get() {
        return INSTANCE;
    }

    public ModList.ModFileInfo getModFileById(String modId) {
        // Reads ModList here, unlike Forge's separate loading list.
        return ModList.get().getModFileById(modId);
    }
}

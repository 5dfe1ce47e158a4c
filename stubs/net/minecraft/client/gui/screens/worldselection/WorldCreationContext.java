// Stand-in for WorldCreationContext (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.world.level.levelgen.WorldOptions;

public class WorldCreationContext {
    private final WorldOptions options;
    private final Object dataPackResources;

    public WorldCreationContext(WorldOptions options, Object dataPackResources) {
        this.options = options;
        this.dataPackResources = dataPackResources;
    }

    public WorldOptions f_244272_() { return options; }
    public Object f_232990_() { return dataPackResources; }
}

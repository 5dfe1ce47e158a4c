// Stand-in for the Sodium/Embeddium API (me.jellysquid.mods.sodium): plain, not the mod's code.
package me.jellysquid.mods.sodium.client.render.viewport;

import net.minecraft.world.phys.AABB;

/**
 * Always visible; Sodium tests the frustum.
 */
public class Viewport {
    public boolean isBoxVisible(AABB box) {
        return true;
    }

    public boolean isBoxVisible(int intOriginX, int intOriginY, int intOriginZ, float floatSize) {
        return true;
    }

    public boolean isBoxVisible(int intOriginX, int intOriginY, int intOriginZ, float floatSizeX, float floatSizeY, float floatSizeZ) {
        return true;
    }
}

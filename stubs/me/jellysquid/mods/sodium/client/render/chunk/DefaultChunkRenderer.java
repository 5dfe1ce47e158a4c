// Stand-in for the Sodium/Embeddium API (me.jellysquid.mods.sodium): plain, not the mod's code.
package me.jellysquid.mods.sodium.client.render.chunk;

import me.jellysquid.mods.sodium.client.model.quad.properties.ModelQuadFacing;

public class DefaultChunkRenderer {
    /**
     * Always all faces; Sodium culls by camera side.
     */
    public static int getVisibleFaces(int originX, int originY, int originZ, int chunkX, int chunkY, int chunkZ) {
        return ModelQuadFacing.ALL;
    }
}

// Stand-in for MapRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class MapRenderer {
    /**
     * Empty: draws no map, unlike the game.
     */
    public void m_168771_(PoseStack poseStack, MultiBufferSource bufferSource, int mapId, MapItemSavedData data, boolean active, int packedLight) {}
}

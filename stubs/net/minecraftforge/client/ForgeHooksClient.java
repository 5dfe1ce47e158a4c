// Stand-in for Forge (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.client;

import net.minecraft.world.entity.player.Player;

public class ForgeHooksClient {
    /**
     * No FOV event posted, unlike Forge.
     */
    public static float getFieldOfViewModifier(Player entity, float fovModifier) {
        return fovModifier;
    }

    // Forge posts its fog event here; no listener changes the fog on the stand-in.
    public static void onFogRender(net.minecraft.client.renderer.FogRenderer.FogMode mode, net.minecraft.world.level.material.FogType type,
                                   net.minecraft.client.Camera camera, float partialTick, float renderDistance, float nearDistance,
                                   float farDistance, com.mojang.blaze3d.shaders.FogShape shape) {
    }
}

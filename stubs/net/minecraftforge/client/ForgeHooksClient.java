// Stand-in for Forge (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.client;

import net.minecraft.world.entity.player.Player;

public class ForgeHooksClient {
    public static float getFieldOfViewModifier(Player entity, float fovModifier) {
        return fovModifier;
    }
}

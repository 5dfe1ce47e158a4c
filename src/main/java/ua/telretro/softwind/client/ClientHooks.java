/*
 * Static helpers that common code calls for client-only work: opening the ender lens screen,
 * turning a packed colour into a float vector, and fetching the local player.
 */
package ua.telretro.softwind.client;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.util.FastColor;
import net.minecraft.world.entity.player.Player;

import org.joml.Vector3f;

import ua.telretro.softwind.client.screen.EnderLensScreen;

// Class for hooks between client and common code.
public class ClientHooks {

    public static void openEnderLensScreen(BlockPos enderLensPos) {
        // Opens only when the client's screen field is null, so a screen that is already open is
        // not replaced.
        if (Minecraft.m_91087_().f_91080_ == null) {
            Minecraft.m_91087_().m_91152_(new EnderLensScreen(Minecraft.m_91087_(), enderLensPos));
        }
    }

    public static Vector3f unpackColor(int packedColor) {
        // Three channels of the packed colour, each 0 to 255, are divided by 255, so 255 gives 1.0
        // and 128 gives about 0.502.
        return new Vector3f(FastColor.ARGB32.m_13665_(packedColor) / 255.0F,
            FastColor.ARGB32.m_13667_(packedColor) / 255.0F,
            FastColor.ARGB32.m_13669_(packedColor) / 255.0F
        );
    }

    public static Player getLocalPlayer() {
        return Minecraft.m_91087_().f_91074_;
    }

}

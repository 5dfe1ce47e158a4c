// Stand-in for Frustum (Minecraft 1.20.1): plain, not the game's code; the stand-in culls nothing.
package net.minecraft.client.renderer.culling;

public class Frustum {
}

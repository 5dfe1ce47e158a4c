// Stand-in for net.minecraft.client.particle.SpriteSet (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.particle;

public interface SpriteSet {
}

// Stand-in for net.minecraft.client.particle.SpriteSet (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
    // The sprite for a particle's age: age 0 the first, lifetime the last. Plain default: none.
    default TextureAtlasSprite m_5819_(int age, int lifetime) { return null; }

    default TextureAtlasSprite m_213979_(RandomSource random) { return null; }
}

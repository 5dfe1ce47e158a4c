// Stand-in for ParticleRenderType (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.particle;

/**
 * Names only here; the game's types also set up render state.
 */
public interface ParticleRenderType {
    ParticleRenderType f_107429_ = new Simple("TERRAIN_SHEET");
    ParticleRenderType f_107430_ = new Simple("PARTICLE_SHEET_OPAQUE");
    ParticleRenderType f_107431_ = new Simple("PARTICLE_SHEET_TRANSLUCENT");
    ParticleRenderType f_107432_ = new Simple("PARTICLE_SHEET_LIT");
    ParticleRenderType f_107433_ = new Simple("CUSTOM");
    ParticleRenderType f_107434_ = new Simple("NO_RENDER");

    final class Simple implements ParticleRenderType {
        private final String name;
        Simple(String name) { this.name = name; }
        @Override public String toString() { return name; }
    }
}

// Stand-in for ShaderInstance (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer;

public class ShaderInstance implements AutoCloseable {
    private final String name;

    public ShaderInstance(String name) { this.name = name; }

    public String m_173365_() { return name; }

    /**
     * Frees nothing, unlike the game.
     */
    @Override public void close() {}

    @Override public String toString() { return "ShaderInstance[" + name + "]"; }
}

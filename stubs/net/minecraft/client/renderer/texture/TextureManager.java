// Stand-in for TextureManager (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, Object> textures = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();

    public ResourceLocation m_118490_(String name, DynamicTexture texture) {
        int id = counters.merge(name, 1, Integer::sum);
        ResourceLocation location = ResourceLocation.withDefaultNamespace("dynamic/" + name + "_" + id);
        textures.put(location, texture);
        return location;
    }

    public void m_118495_(ResourceLocation location, Object texture) { textures.put(location, texture); }
    /**
     * Gives null for a location that was never registered, while the game creates and loads a
     * texture for it.
     */
    public Object m_118506_(ResourceLocation location) { return textures.get(location); }
}

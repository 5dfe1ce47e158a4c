// Stand-in for LayerDefinitions (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LayerDefinitions {
    public static final CubeDeformation f_171106_ = new CubeDeformation(1.0F);
    public static final CubeDeformation f_171107_ = new CubeDeformation(0.5F);

    /**
     * Returns an empty map; the game's holds every vanilla layer.
     */
    public static Map<ModelLayerLocation, LayerDefinition> m_171110_() { return new HashMap<>(); }
}

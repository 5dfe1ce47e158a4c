// Stand-in for Sheets (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

public class Sheets {
    public static final ResourceLocation f_110736_ = ResourceLocation.withDefaultNamespace("textures/atlas/beds.png");
    public static final ResourceLocation f_110739_ = ResourceLocation.withDefaultNamespace("textures/atlas/signs.png");
    public static final ResourceLocation f_271463_ = ResourceLocation.withDefaultNamespace("textures/atlas/decorated_pot.png");
    /**
     * Uses the entity_translucent type, where the game's sheet uses the culling translucent
     * variant.
     */
    private static final RenderType TRANSLUCENT_CULL_BLOCK_SHEET = RenderType.m_110473_(TextureAtlas.f_118259_);

    public static RenderType m_110790_() { return TRANSLUCENT_CULL_BLOCK_SHEET; }
}

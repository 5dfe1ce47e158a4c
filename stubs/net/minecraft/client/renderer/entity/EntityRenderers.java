// Stand-in for EntityRenderers (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    // The vanilla renderers that the mod builds on (the wolf's gets the mod's armour layers).
    static {
        m_174036_(EntityType.f_20499_, WolfRenderer::new);
    }

    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }
}

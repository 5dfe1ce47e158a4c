// Stand-in for SkullModelBase (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.model;

import net.minecraft.client.renderer.RenderType;

public abstract class SkullModelBase extends Model {
    public SkullModelBase() { super(RenderType::m_110473_); }

    public abstract void m_6251_(float animation, float yRot, float xRot);
}

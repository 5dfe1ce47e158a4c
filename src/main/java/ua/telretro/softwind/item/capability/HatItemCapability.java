/*
 * Holds the ProfessionVisualsType chosen for a hat, starting at ProfessionVisualsType.EMPTY, and
 * exposes its texture.
 */
package ua.telretro.softwind.item.capability;

import net.minecraft.resources.ResourceLocation;

import ua.telretro.softwind.registries.ProfessionVisualsType;

public class HatItemCapability {
    private ProfessionVisualsType visuals = ProfessionVisualsType.EMPTY.get();

    public ResourceLocation getTexture() {
        // Reads texture from whatever visuals are current, so the result follows setVisualsType.
        return visuals.texture;
    }

    public ProfessionVisualsType getVisualsType() {
        return visuals;
    }

    public void setVisualsType(ProfessionVisualsType visuals) {
        this.visuals = visuals;
    }
}

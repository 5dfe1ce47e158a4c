package ua.telretro.softwind.client.render;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderLevelStageEvent;

/**
 * Draws the mod's debug geometry into the level: the mob paths that {@link EntityPathRenderer}
 * holds. One instance lives per client level; ClientEvents creates it when a client level loads.
 */
public class WorldRenderer {
    /**
     * The most recently constructed renderer, and null until one is constructed.
     */
    private static WorldRenderer instance;
    private final Minecraft minecraft;

    /**
     * Each construction overwrites the static instance returned by getInstance.
     */
    public WorldRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
        instance = this;
    }

    /**
     * Paths are drawn once a frame, after the translucent blocks, so water does not hide them. The
     * batched buffers are flushed here, because the level's own flush for this stage has passed.
     */
    public void render(RenderLevelStageEvent event) {
        // Every other stage returns at once, and nothing is drawn while that level field is null.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS || this.minecraft.f_91073_ == null) {
            return;
        }
        EntityPathRenderer.render(event.getPoseStack());
        this.minecraft.m_91269_().m_110104_().m_109911_();
    }

    public static WorldRenderer getInstance() {
        return instance;
    }
}

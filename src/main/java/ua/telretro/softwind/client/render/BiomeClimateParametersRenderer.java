/*
 * Caches six climate values received in a BiomeParameterPacket and draws them as a column of
 * labelled text lines on the HUD. tick is called by its owner once per client tick and asks the
 * server for fresh values on every tenth call through ModNetwork. The reply is applied through
 * setBiomeClimateParameters, and until the first one arrives every value reads 0.0.
 */
package ua.telretro.softwind.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.FastColor;
import net.minecraftforge.client.event.RenderGuiEvent;

import ua.telretro.softwind.server.network.ModNetwork;
import ua.telretro.softwind.server.network.packet.devmenu.BiomeParameterPacket;

public class BiomeClimateParametersRenderer {
    private float temperature;
    private float humidity;
    private float continentalness;
    private float erosion;
    private float depth;
    private float weirdness;
    /**
     * Opaque white, with all four ARGB channels at 255.
     */
    private final int fontColor = FastColor.ARGB32.m_13660_(255, 255, 255, 255);
    private final Font font;
    private int ticks;

    public BiomeClimateParametersRenderer(Minecraft minecraft) {
        this.font = minecraft.f_91062_;
    }

    public void render(RenderGuiEvent.Pre event) {
        // Anchors the column at x 15 and 70 pixels above m_280206_(); the six lines then span 50
        // pixels from the top of the first line to the top of the last.
        this.render(event.getGuiGraphics(), 15, event.getGuiGraphics().m_280206_() - 70);
    }

    /**
     * Each line sits 10 pixels below the one before it and is drawn with the shadow flag set.
     */
    public void render(GuiGraphics guiGraphics, int x, int y) {
        guiGraphics.m_280056_(this.font, "temperature: " + this.temperature, x, y, this.fontColor, true);
        y += 10;
        guiGraphics.m_280056_(this.font, "humidity: " + this.humidity, x, y, this.fontColor, true);
        y += 10;
        guiGraphics.m_280056_(this.font, "continentalness: " + this.continentalness, x, y, this.fontColor, true);
        y += 10;
        guiGraphics.m_280056_(this.font, "erosion: " + this.erosion, x, y, this.fontColor, true);
        y += 10;
        guiGraphics.m_280056_(this.font, "depth: " + this.depth, x, y, this.fontColor, true);
        y += 10;
        guiGraphics.m_280056_(this.font, "weirdness: " + this.weirdness, x, y, this.fontColor, true);
    }

    public void setBiomeClimateParameters(BiomeParameterPacket packet) {
        this.temperature = packet.temperature();
        this.humidity = packet.humidity();
        this.continentalness = packet.continentalness();
        this.erosion = packet.erosion();
        this.depth = packet.depth();
        this.weirdness = packet.weirdness();
    }

    public void tick() {
        // Because of the pre-increment, the first request goes out on the 10th call, then on the
        // 20th, the 30th and so on.
        if (++this.ticks % 10 == 0) {
            ModNetwork.sendGetBiomeParameterPacket();
        }
    }
}

// Stand-in for Forge client (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.client.gui.widget;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class ForgeSlider extends AbstractWidget {
    protected Component prefix;
    protected Component suffix;
    protected double minValue;
    protected double maxValue;
    protected double value;
    protected double stepSize;
    protected boolean drawString;
    protected int precision;

    public ForgeSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, double stepSize, int precision, boolean drawString) {
        super(x, y, width, height, Component.m_237119_());
        this.prefix = prefix;
        this.suffix = suffix;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.stepSize = Math.abs(stepSize);
        this.precision = precision;
        this.drawString = drawString;
        this.value = snapToNearest((currentValue - minValue) / (maxValue - minValue));
        m_5697_();
    }

    public ForgeSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, boolean drawString) {
        this(x, y, width, height, prefix, suffix, minValue, maxValue, currentValue, 1D, 0, drawString);
    }

    public double getValue() {
        return value * (maxValue - minValue) + minValue;
    }

    public long getValueLong() {
        return Math.round(getValue());
    }

    public int getValueInt() {
        return (int) getValueLong();
    }

    public void setValue(double value) {
        this.value = snapToNearest((value - minValue) / (maxValue - minValue));
        m_5697_();
    }

    public String getValueString() {
        return String.format("%." + precision + "f", getValue());
    }

    protected void setSliderValue(double value) {
        double old = this.value;
        this.value = snapToNearest(value);
        if (old != this.value) {
            m_5695_();
        }
        m_5697_();
    }

    private double snapToNearest(double value) {
        if (stepSize <= 0D) {
            return Mth.m_14008_(value, 0D, 1D);
        }
        value = minValue + (maxValue - minValue) * Mth.m_14008_(value, 0D, 1D);
        value = stepSize * Math.round(value / stepSize);
        value = Math.min(Math.max(value, Math.min(minValue, maxValue)), Math.max(minValue, maxValue));
        return (value - minValue) / (maxValue - minValue);
    }

    protected void m_5697_() {
        if (drawString) {
            m_93666_(Component.m_237113_("").m_7220_(prefix).m_130946_(getValueString()).m_7220_(suffix));
        } else {
            m_93666_(Component.m_237119_());
        }
    }

    /**
     * Draws nothing in this stub, where Forge draws the track, the handle and the message; the
     * mouse and key handlers that move the value in Forge are absent too.
     */
    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    }

    /**
     * Empty here; Forge adds the slider's narration.
     */
    @Override
    protected void m_168797_(NarrationElementOutput output) {
    }

    protected void m_5695_() {
    }
}

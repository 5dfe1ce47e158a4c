// Stand-in for net.minecraft.world.entity.vehicle.AbstractMinecart (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractMinecart extends Entity {
    private int displayOffset = -1;

    protected AbstractMinecart(EntityType<?> type, Level level) { super(type, level); }
    protected AbstractMinecart(EntityType<?> type, Level level, double x, double y, double z) { this(type, level); this.m_6034_(x, y, z); }

    public abstract AbstractMinecart.Type m_6064_();
    /**
     * Offset -1 means unset and falls back to the default; the game uses a synced custom-display
     * flag instead.
     */
    public int m_38183_() { return displayOffset >= 0 ? displayOffset : this.m_7144_(); }
    public void m_38174_(int offset) { this.displayOffset = offset; }
    public int m_7144_() { return 6; }
    public double m_7097_() { return 0.4; }

    public enum Type { RIDEABLE, CHEST, FURNACE, TNT, SPAWNER, HOPPER, COMMAND_BLOCK }
}

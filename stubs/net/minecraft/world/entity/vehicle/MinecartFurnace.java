// Stand-in for net.minecraft.world.entity.vehicle.MinecartFurnace (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MinecartFurnace extends AbstractMinecart {
    /**
     * Fuel never burns down here; in the game it drops each tick and drives the cart.
     */
    private int fuel;
    public double f_38548_;
    public double f_38549_;

    public MinecartFurnace(EntityType<? extends MinecartFurnace> type, Level level) { super(type, level); }
    public MinecartFurnace(Level level, double x, double y, double z) { super(EntityType.f_20472_, level, x, y, z); }

    @Override public AbstractMinecart.Type m_6064_() { return AbstractMinecart.Type.FURNACE; }
    public int getFuel() { return fuel; }
    public void setFuel(int fuel) { this.fuel = fuel; }
}

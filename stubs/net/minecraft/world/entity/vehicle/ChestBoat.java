// Stand-in for net.minecraft.world.entity.vehicle.ChestBoat (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ChestBoat extends Boat {
    public ChestBoat(EntityType<? extends Boat> type, Level level) { super(type, level); }
    public ChestBoat(Level level, double x, double y, double z) { this(EntityType.f_217016_, level); this.m_6034_(x, y, z); }
}

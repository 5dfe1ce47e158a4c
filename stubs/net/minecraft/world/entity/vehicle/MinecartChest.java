// Stand-in for net.minecraft.world.entity.vehicle.MinecartChest (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Has no 27-slot chest inventory here, unlike the game's chest minecart.
 */
public class MinecartChest extends AbstractMinecart {
    public MinecartChest(EntityType<? extends MinecartChest> type, Level level) { super(type, level); }
    public MinecartChest(Level level, double x, double y, double z) { super(EntityType.f_20470_, level, x, y, z); }

    @Override public AbstractMinecart.Type m_6064_() { return AbstractMinecart.Type.CHEST; }
    @Override public int m_7144_() { return this.getDefaultDisplayOffset(); }
    public int getDefaultDisplayOffset() { return 8; }
}

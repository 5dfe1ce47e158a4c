// Stand-in for net.minecraft.world.entity.vehicle.Boat (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Boat extends net.minecraft.world.entity.Entity {
    /**
     * A plain field here, not synced entity data as in the game.
     */
    private Boat.Type type = Boat.Type.OAK;

    public Boat(EntityType<? extends Boat> type, Level level) { super(type, level); }
    public Boat(Level level, double x, double y, double z) { this(EntityType.f_20552_, level); this.m_6034_(x, y, z); this.f_19854_ = x; this.f_19855_ = y; this.f_19856_ = z; }

    public void m_38332_(Boat.Type type) { this.type = type; }
    public Boat.Type m_38387_() { return type; }
    public boolean m_38300_() { return false; }
    @Override protected void m_7380_(CompoundTag tag) { tag.m_128359_("Type", type.m_38429_()); }
    /**
     * Any tag named Type is read here; the game reads it only when it holds a string.
     */
    @Override protected void m_7378_(CompoundTag tag) { if (tag.m_128441_("Type")) this.m_38332_(Boat.Type.m_38432_(tag.m_128461_("Type"))); }

    public enum Type {
        OAK("oak"), SPRUCE("spruce"), BIRCH("birch"), JUNGLE("jungle"), ACACIA("acacia"), CHERRY("cherry"), DARK_OAK("dark_oak"), MANGROVE("mangrove"), BAMBOO("bamboo");

        private final String name;

        Type(String name) { this.name = name; }

        public String m_38429_() { return name; }
        public String m_7912_() { return name; }
        @Override public String toString() { return name; }
        public static Boat.Type m_38432_(String name) { for (Boat.Type t : values()) if (t.name.equals(name)) return t; return OAK; }
        public static Boat.Type m_38430_(int id) { Boat.Type[] v = values(); return id >= 0 && id < v.length ? v[id] : OAK; }
    }
}

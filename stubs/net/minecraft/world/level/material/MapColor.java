// Stand-in for net.minecraft.world.level.material.MapColor (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.material;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.item.DyeColor;

public class MapColor {
    private static final Map<DyeColor, MapColor> BY_DYE = new EnumMap<>(DyeColor.class);
    private static int nextId;

    public static final MapColor NONE = new MapColor(0);
    public static final MapColor f_283748_ = new MapColor(1);
    public static final MapColor f_283757_ = new MapColor(2);
    public static final MapColor f_283765_ = new MapColor(3);
    public static final MapColor f_283784_ = new MapColor(4);
    public static final MapColor f_283819_ = new MapColor(5);
    public static final MapColor f_283824_ = new MapColor(6);
    public static final MapColor f_283825_ = new MapColor(7);
    public static final MapColor f_283832_ = new MapColor(8);
    public static final MapColor f_283889_ = new MapColor(9);
    public static final MapColor f_283915_ = new MapColor(10);
    public static final MapColor f_283933_ = new MapColor(11);
    public static final MapColor f_283947_ = new MapColor(12);

    public final int id;
    public final int col;

    /**
     * Stores the given number as col and numbers id by creation order; the game's constructor
     * takes id and colour value separately.
     */
    public MapColor(int color) {
        this.col = color;
        this.id = nextId++;
    }

    public static MapColor standinForDye(DyeColor color) {
        synchronized (BY_DYE) {
            return BY_DYE.computeIfAbsent(color, c -> new MapColor(c.ordinal()));
        }
    }
}

// Stand-in for the Sodium/Embeddium API (me.jellysquid.mods.sodium): plain, not the mod's code.
package me.jellysquid.mods.sodium.client.model.quad.properties;

public enum ModelQuadFacing {
    POS_X,
    POS_Y,
    POS_Z,
    NEG_X,
    NEG_Y,
    NEG_Z,
    UNASSIGNED;

    public static final int COUNT = values().length;
    public static final int ALL = (1 << COUNT) - 1;
}

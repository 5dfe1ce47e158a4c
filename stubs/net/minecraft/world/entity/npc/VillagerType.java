// Stand-in for net.minecraft.world.entity.npc.VillagerType (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.npc;

public final class VillagerType {
    public static final VillagerType f_35819_ = new VillagerType("desert");
    public static final VillagerType f_35820_ = new VillagerType("jungle");
    public static final VillagerType f_35821_ = new VillagerType("plains");
    public static final VillagerType f_35822_ = new VillagerType("savanna");
    public static final VillagerType f_35823_ = new VillagerType("snow");
    public static final VillagerType f_35824_ = new VillagerType("swamp");
    public static final VillagerType f_35825_ = new VillagerType("taiga");

    private final String name;

    /**
     * Registers nothing here; the game's types live in a registry.
     */
    public VillagerType(String name) { this.name = name; }

    @Override public String toString() { return name; }
}

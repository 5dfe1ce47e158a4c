// Stand-in for net.minecraft.world.entity.npc.VillagerData (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.npc;

public class VillagerData {
    public static final int f_150016_ = 1;
    public static final int f_150017_ = 5;
    private final VillagerType type;
    private final VillagerProfession profession;
    private final int level;

    public VillagerData(VillagerType type, VillagerProfession profession, int level) { this.type = type; this.profession = profession; this.level = Math.max(1, level); }

    public VillagerType m_35560_() { return type; }
    public VillagerProfession m_35571_() { return profession; }
    public int m_35576_() { return level; }
    public VillagerData m_35567_(VillagerType type) { return new VillagerData(type, profession, level); }
    public VillagerData m_35565_(VillagerProfession profession) { return new VillagerData(type, profession, level); }
    public VillagerData m_35561_(int level) { return new VillagerData(type, profession, level); }
    /**
     * Indexes by the level itself, so level 1 gives 10 here; the game gives 0 for level 1.
     */
    public static int m_35572_(int level) { return level < 5 ? new int[]{0, 10, 70, 150, 250}[level] : 0; }
    public static boolean m_35582_(int level) { return level >= 1 && level < 5; }
}

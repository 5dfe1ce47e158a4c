// Stand-in for net.minecraft.world.entity.monster.Creeper (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    private int swell;
    private int maxSwell = 30;
    private int explosionRadius = 3;
    private int droppedSkulls;
    private boolean powered;
    private boolean ignited;
    private int swellDir = -1;

    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }

    @Override public void tick() { super.tick(); }
    @Override protected void m_8099_() {}
    public boolean m_7090_() { return powered; }
    public void setPowered(boolean powered) { this.powered = powered; }
    /**
     * Ignores partial, unlike Minecraft, which interpolates from the last tick; swell 14 with the
     * default 30 gives 14 / 28 = 0.5.
     */
    public float m_32320_(float partial) { return (float) swell / (float) (maxSwell - 2); }
    public int m_32310_() { return swellDir; }
    public void m_32283_(int dir) { this.swellDir = dir; }
    public boolean m_32311_() { return ignited; }
    public void m_32312_() { this.ignited = true; }
    public boolean m_32313_() { return this.m_7090_() && this.droppedSkulls < 1; }
    public void m_32314_() { ++this.droppedSkulls; }
    @Override protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (powered) tag.m_128379_("powered", true);
        tag.m_128376_("Fuse", (short) maxSwell);
        tag.m_128405_("ExplosionRadius", explosionRadius);
        tag.m_128379_("ignited", ignited);
    }
    @Override protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.powered = tag.m_128471_("powered");
        if (tag.m_128441_("Fuse")) this.maxSwell = tag.m_128448_("Fuse");
        if (tag.m_128441_("ExplosionRadius")) this.explosionRadius = tag.m_128451_("ExplosionRadius");
        if (tag.m_128471_("ignited")) this.m_32312_();
    }
}

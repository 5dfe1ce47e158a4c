// Stand-in for net.minecraft.world.entity.TamableAnimal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private boolean tame;
    private boolean orderedToSit;
    private boolean inSittingPose;
    @Nullable private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean m_21824_() { return tame; }
    public void m_7105_(boolean tame) { this.tame = tame; }
    /**
     * The game also fires the tame-animal advancement trigger for a server player; the stub does
     * not.
     */
    public void m_21828_(Player player) { this.m_7105_(true); this.m_21816_(player.m_20148_()); }
    @Nullable public UUID m_21805_() { return ownerUUID; }
    public void m_21816_(@Nullable UUID uuid) { this.ownerUUID = uuid; }
    @Nullable public LivingEntity m_269323_() {
        if (ownerUUID == null) return null;
        for (Player p : this.m_9236_().m_6907_()) if (ownerUUID.equals(p.m_20148_())) return p;
        return null;
    }
    public boolean m_21830_(LivingEntity entity) { return entity.m_20148_().equals(ownerUUID); }
    public boolean m_21827_() { return orderedToSit; }
    public void m_21839_(boolean sit) { this.orderedToSit = sit; }
    public boolean m_21825_() { return inSittingPose; }
    public void m_21837_(boolean sitting) { this.inSittingPose = sitting; }
    public boolean m_7757_(LivingEntity target, LivingEntity owner) { return true; }
    protected void m_21834_(boolean success) {}

    @Override protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (ownerUUID != null) tag.m_128362_("Owner", ownerUUID);
        tag.m_128379_("Sitting", orderedToSit);
    }
    @Override protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Only a UUID tag is read; the game also converts an old player-name Owner string.
        if (tag.m_128403_("Owner")) { this.ownerUUID = tag.m_128342_("Owner"); this.m_7105_(true); }
        this.orderedToSit = tag.m_128471_("Sitting");
        this.m_21837_(orderedToSit);
    }
}

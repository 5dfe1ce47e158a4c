// Stand-in for net.minecraft.world.entity.animal.IronGolem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IronGolem extends AbstractGolem implements NeutralMob {
    private int remainingPersistentAngerTime;
    @Nullable private UUID persistentAngerTarget;
    private boolean playerCreated;

    public IronGolem(EntityType<? extends IronGolem> type, Level level) { super(type, level); }

    /**
     * Always 0 in this stub, unlike Minecraft, which reports the golem's attack animation
     * countdown.
     */
    public int m_28875_() { return 0; }
    public boolean m_28876_() { return playerCreated; }
    public void m_28887_(boolean created) { this.playerCreated = created; }
    @Override public void defineSynchedData() { super.defineSynchedData(); }
    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); }
    @Override protected InteractionResult mobInteract(Player player, InteractionHand hand) { return super.mobInteract(player, hand); }
    @Override public int m_6784_() { return remainingPersistentAngerTime; }
    @Override public void m_7870_(int time) { this.remainingPersistentAngerTime = time; }
    @Nullable @Override public UUID m_6120_() { return persistentAngerTarget; }
    @Override public void m_6925_(@Nullable UUID target) { this.persistentAngerTarget = target; }
    /**
     * Gives 20 to 39 ticks, unlike Minecraft's 20 to 39 seconds (400 to 780 ticks).
     */
    @Override public void m_6825_() { this.m_7870_(20 + this.f_19796_.m_188503_(20)); }
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128379_("PlayerCreated", playerCreated); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); this.playerCreated = tag.m_128471_("PlayerCreated"); }
}

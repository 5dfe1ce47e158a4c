// Stand-in for net.minecraft.world.entity.animal.Wolf (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal implements NeutralMob {
    private int remainingPersistentAngerTime;
    @Nullable private UUID persistentAngerTarget;
    private DyeColor collarColor = DyeColor.RED;

    public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }

    public DyeColor m_30428_() { return collarColor; }
    public void m_30397_(DyeColor color) { this.collarColor = color; }
    public float m_30427_() { return 0.0F; }
    public boolean m_30426_() { return false; }
    @Override public void tick() { super.tick(); }
    @Override public void defineSynchedData() { super.defineSynchedData(); }
    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); }
    @Override protected InteractionResult mobInteract(Player player, InteractionHand hand) { return super.mobInteract(player, hand); }
    @Override public int m_6784_() { return remainingPersistentAngerTime; }
    @Override public void m_7870_(int time) { this.remainingPersistentAngerTime = time; }
    @Nullable @Override public UUID m_6120_() { return persistentAngerTarget; }
    @Override public void m_6925_(@Nullable UUID target) { this.persistentAngerTarget = target; }
    /**
     * Gives 20 to 39 ticks, unlike Minecraft's 20 to 39 seconds (400 to 780 ticks), so anger ends
     * about twenty times sooner.
     */
    @Override public void m_6825_() { this.m_7870_(20 + this.f_19796_.m_188503_(20)); }
    @Nullable @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_20499_.m_20615_(level); }
}

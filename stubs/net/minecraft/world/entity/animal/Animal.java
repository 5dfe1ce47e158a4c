// Stand-in for net.minecraft.world.entity.animal.Animal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public abstract class Animal extends AgeableMob {
    private int inLove;
    @Nullable private UUID loveCause;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    /**
     * Always true here; the game requires grass below and enough light.
     */
    public static boolean m_218104_(EntityType<? extends Animal> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) { return true; }

    /**
     * False here; the game's default accepts wheat.
     */
    public boolean m_6898_(ItemStack stack) { return false; }
    protected void m_142075_(Player player, InteractionHand hand, ItemStack stack) { if (!player.m_150110_().f_35937_) stack.m_41774_(1); }
    @Override protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (this.m_6898_(stack)) {
            if (!this.m_9236_().f_46443_ && this.m_146764_() == 0 && this.m_5957_()) {
                this.m_142075_(player, hand, stack);
                this.m_27595_(player);
                return InteractionResult.SUCCESS;
            }
            if (this.m_6162_()) {
                this.m_142075_(player, hand, stack);
                this.m_146740_(m_216967_(-this.m_146764_()), true);
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
            if (this.m_9236_().f_46443_) return InteractionResult.CONSUME;
        }
        return super.m_6071_(player, hand);
    }
    public static int m_216967_(int ticks) { return (int) (ticks / 20 * 0.1F); }
    public boolean m_5957_() { return this.inLove <= 0; }
    /**
     * Unlike the game, sends no heart-particle event to clients.
     */
    public void m_27595_(@Nullable Player player) { this.inLove = 600; if (player != null) this.loveCause = player.m_20148_(); }
    public void m_27601_(int ticks) { this.inLove = ticks; }
    public int m_27591_() { return inLove; }
    public boolean m_27593_() { return inLove > 0; }
    public void m_27594_() { this.inLove = 0; }
    /**
     * Always null; the game looks up the stored cause among players.
     */
    @Nullable public ServerPlayer m_27592_() { return null; }
    public boolean m_7848_(Animal other) { return other != this && other.getClass() == this.getClass() && this.m_27593_() && other.m_27593_(); }
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("InLove", inLove); if (loveCause != null) tag.m_128362_("LoveCause", loveCause); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); this.inLove = tag.m_128451_("InLove"); this.loveCause = tag.m_128403_("LoveCause") ? tag.m_128342_("LoveCause") : null; }
}

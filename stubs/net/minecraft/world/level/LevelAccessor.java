// Stand-in for net.minecraft.world.level.LevelAccessor (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor extends LevelReader, LevelSimulatedReader {
    @Override
    default boolean m_7433_(BlockPos pos, Predicate<BlockState> predicate) { return predicate.test(this.m_8055_(pos)); }
    /**
     * Changes nothing and always returns false in this stub, unlike the game, where setBlock
     * places the state and returns true when the block changed.
     */
    default boolean m_7731_(BlockPos pos, BlockState state, int flags) { return false; }
    default boolean m_7731_(BlockPos pos, BlockState state, int flags, int recursionLeft) { return this.m_7731_(pos, state, flags); }
    /**
     * Always asks for the air state with flag 3 and ignores isMoving, unlike the game, which keeps
     * the position's fluid as its block and adds flag 64 when moving.
     */
    default boolean m_7471_(BlockPos pos, boolean isMoving) { return this.m_7731_(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 3); }
    default boolean m_46961_(BlockPos pos, boolean dropBlock) { return this.m_7740_(pos, dropBlock, null, 512); }
    default boolean m_7740_(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft) {
        return this.m_7731_(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 3);
    }
    default boolean m_7967_(Entity entity) { return false; }
    default void m_186460_(BlockPos pos, Block block, int delay) { }
    default void m_186469_(BlockPos pos, Fluid fluid, int delay) { }
    default long m_46467_() { return 0L; }
    default long m_8044_() { return 0L; }
    default LevelData m_6106_() { return null; }
    default Difficulty m_46791_() { return Difficulty.NORMAL; }
    @Nullable
    default MinecraftServer m_7654_() { return null; }
    default ChunkSource m_7726_() { return null; }
    default RandomSource m_213780_() { return null; }
    default void m_6289_(BlockPos pos, Block block) { }
    default void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { }
    default void m_5898_(@Nullable Player player, int type, BlockPos pos, int data) { }
    default void m_46796_(int type, BlockPos pos, int data) { this.m_5898_(null, type, pos, data); }
    default void m_142346_(@Nullable Entity entity, GameEvent event, BlockPos pos) { }
    default void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) { }
}

/*
 * Tracks whether any player is looking straight at this head block and drives its powered state
 * and a creepy flag from that. Each server tick scans the level's players. The first one within 32
 * blocks who passes isLookingAtMe powers the block and sets creepy; when none does, power is
 * switched off and creepy is cleared. setCreepy marks the entity changed and sends a block update.
 * The update tag carries only creepy, while saving stores both flags.
 */
package ua.telretro.softwind.entity.block;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.block.AbstractPoweredSkullBlock;
import ua.telretro.softwind.entity.SwBlockEntityType;

public class EndermanHeadEntity extends BlockEntity {

    public static BlockEntityTicker<EndermanHeadEntity> TICKER_CLIENT = (level, blockPos, blockState, headEntity) ->
            tickClient(level, blockPos, blockState, headEntity);

    public static BlockEntityTicker<EndermanHeadEntity> TICKER_SERVER = (level, blockPos, blockState, headEntity) ->
            tickServer(level, blockPos, blockState, headEntity);

    /**
     * setCreepy sets powered to the same value as creepy; both persist through save and load.
     */
    private boolean powered;
    private boolean creepy;

    public EndermanHeadEntity(BlockPos blockPos, BlockState blockState) {
        super(SwBlockEntityType.ENDERMAN_HEAD.get(), blockPos, blockState);
    }

    public boolean isCreepy() {
        return creepy;
    }

    public void setCreepy(boolean flag) {
        // The early return means the per-tick call sends an update only when the value actually
        // changes.
        if (this.creepy == flag) {
            return;
        }

        this.powered = flag;
        this.creepy = flag;

        this.markUpdated();
    }

    public boolean isLookingAtMe(Player player) {
        // The item at index 3 of f_35975_ is checked with isEnderMask; a match means the player
        // never counts as looking.
        ItemStack itemstack = player.m_150109_().f_35975_.get(3);

        if (itemstack.isEnderMask(player, null)) {
            return false;
        }

        Vec3 eyePosition = player.m_20299_(1.0F);
        BlockPos blockPos = this.m_58899_();
        Vec3 blockCenter = new Vec3(blockPos.m_123341_() + 0.5, blockPos.m_123342_() + 0.5, blockPos.m_123343_() + 0.5);
        Vec3 toBlock = blockCenter.m_82546_(eyePosition);
        double distance = toBlock.m_82553_();
        Vec3 viewVec = player.m_20252_(1.0F);
        toBlock = toBlock.m_82541_();
        double dotProduct = viewVec.m_82526_(toBlock);
        // The allowed cone narrows with distance: at 1 block or closer the dot product must reach
        // 0.5, at 10 blocks 0.95 and at 50 blocks 0.99.
        double threshold = 1.0D - 0.5D / Math.max(distance, 1.0D);

        if (dotProduct < threshold) {
            return false;
        }

        // The ray runs 2 blocks past the head's centre. The head counts only if the first block
        // hit is this position, so any block in between hides it.
        Vec3 endPos = eyePosition.m_82549_(viewVec.m_82490_(distance + 2.0));
        ClipContext clipContext = new ClipContext(eyePosition, endPos, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player);
        BlockHitResult hitResult = player.m_9236_().m_45547_(clipContext);

        return hitResult.m_6662_() == HitResult.Type.BLOCK && hitResult.m_82425_().equals(blockPos);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag nbt) {
        super.m_142466_(nbt);
        // Each flag is read only when present, so a tag missing one keeps the current value.
        if (nbt.m_128441_("creepy")) {
            this.creepy = nbt.m_128471_("creepy");
        }
        if (nbt.m_128441_("powered")) {
            this.powered = nbt.m_128471_("powered");
        }
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag nbt) {
        super.m_183515_(nbt);

        nbt.m_128379_("powered", this.powered);

        nbt.m_128379_("creepy", this.creepy);
    }

    @Override
    @NotNull
    public CompoundTag m_5995_() {
        CompoundTag nbt = new CompoundTag();
        // Only creepy goes into the update tag; powered is not sent this way.
        nbt.m_128379_("creepy", this.creepy);

        return nbt;
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    private void markUpdated() {
        this.m_6596_();
        // Passes the same state as old and new with flags 3, so the entity data is pushed without
        // a state change.
        this.f_58857_.m_7260_(this.m_58899_(), this.m_58900_(), this.m_58900_(), 3);
    }

    @Override
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }

    private static void tickServer(Level level, BlockPos blockPos, BlockState state, EndermanHeadEntity headBlockEntity) {
        if (level instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel) level;
            for (ServerPlayer entityplayer : serverLevel.m_6907_()) {
                // 1024 is 32 squared, measured to the block centre, so only players within 32
                // blocks are tested.
                double distanceSq = entityplayer.m_20275_(blockPos.m_123341_() + 0.5, blockPos.m_123342_() + 0.5, blockPos.m_123343_() + 0.5);
                if (distanceSq <= 1024.0 && headBlockEntity.isLookingAtMe(entityplayer)) {
                    // powerSwitch is called only when not yet powered, while setCreepy runs every
                    // time and returns early if nothing changed.
                    if (!headBlockEntity.powered) {
                        AbstractPoweredSkullBlock.powerSwitch(level, state, blockPos, true);
                    }
                    headBlockEntity.setCreepy(true);
                    // The first match ends the tick, so later players are not checked.
                    return;
                }
            }
            // Runs on every server tick where no player matched, with no check of the current
            // powered value.
            AbstractPoweredSkullBlock.powerSwitch(level, state, blockPos, false);
            headBlockEntity.setCreepy(false);
        }
    }

    /**
     * No client-side work; creepy reaches the client through update packets.
     */
    private static void tickClient(Level level, BlockPos blockPos, BlockState state, EndermanHeadEntity headBlockEntity) {
    }
}

/*
 * Holds one pipe network as packed block positions. pipes maps each pipe to a byte of
 * per-direction connection bits, and containers is a set of reachable positions that carry no
 * mask. Adding or removing a pipe, or adding a container, also flips the matching bit on each
 * neighbouring pipe, so a neighbour's mask shows whether something sits on that side. canNavigate
 * and contains are the checks a path search uses to step through pipes into containers. Merging
 * copies another network's containers and pipes into this one and stamps this network's id on the
 * other network's pipe block entities.
 */
package ua.telretro.softwind.server.pipe;

import it.unimi.dsi.fastutil.longs.Long2ByteOpenHashMap;
import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;

import ua.telretro.softwind.entity.block.PipeBlockEntity;
import ua.telretro.softwind.server.data.PipeManagerData;

public class PipeNetwork {
    private final UUID networkId;
    /**
     * Each byte holds one bit per Direction, at the index given by m_122411_, which is how
     * canNavigate reads it.
     */
    public final Long2ByteOpenHashMap pipes;
    private final LongOpenHashSet containers;

    public PipeNetwork(UUID id) {
        this.pipes = new Long2ByteOpenHashMap();
        this.containers = new LongOpenHashSet();
        this.networkId = id;
    }

    public void tick() {

    }

    public Long2ByteOpenHashMap getPipes() {
        return pipes.clone();
    }

    public void addPipe(long packedPos, byte directionMask) {
        // addTo sums with any byte already stored, so for a new position the result is the default
        // 0 plus directionMask.
        pipes.addTo(packedPos, directionMask);
        updateNeighborConnectionsMask(packedPos, true);
    }

    public void removePipe(long packedPos) {
        pipes.remove(packedPos);
        updateNeighborConnectionsMask(packedPos, false);
    }

    public void addContainers(LongOpenHashSet containerPackedPos) {
        containers.addAll(containerPackedPos);
    }

    public void addContainer(long packedPos) {
        containers.add(packedPos);
        updateNeighborConnectionsMask(packedPos, true);
    }

    private void updateNeighborConnectionsMask(long packedPos, boolean connected) {
        BlockPos.MutableBlockPos offsetPos = new BlockPos.MutableBlockPos();
        for (Direction direction : Direction.values()) {
            long packedNeighborPos = offsetPos.m_122188_(packedPos).m_122173_(direction).m_121878_();
            // -1 marks a position with no pipe, so containers and empty neighbours are skipped.
            byte mask = pipes.getOrDefault(packedNeighborPos, (byte)-1);
            if (mask == -1 ) {
                continue;
            }

            // The bit changed on the neighbour is chosen by direction.m_122424_(), not by
            // direction itself.
            mask = PipeManagerData.PipeConnectionMask.setCanConnect(mask, direction.m_122424_(), connected);
            pipes.put(packedNeighborPos, mask);
        }
    }


    public UUID getNetworkId() {
        return networkId;
    }

    public void mergeAndUpdate(ServerLevel serverLevel, PipeNetwork network) {
        containers.addAll(network.containers);
        // updateAll walks only the other network's pipes before they are copied in, giving each
        // loaded one this network's id.
        updateAll(serverLevel, network);
        pipes.putAll(network.pipes);
    }

    public void updateAllBlockEntity(ServerLevel serverLevel) {
        updateAll(serverLevel, this);
    }

    private void updateAll(ServerLevel serverLevel, PipeNetwork network) {
        BlockPos.MutableBlockPos offsetPos = new BlockPos.MutableBlockPos();
        for (long packedPipePos : network.pipes.keySet()) {
            offsetPos.m_122188_(packedPipePos);
            if (!serverLevel.m_46805_(offsetPos)) continue;
            BlockEntity blockEntity = serverLevel.m_7702_(offsetPos);
            if (blockEntity instanceof PipeBlockEntity pipeBlockEntity) {
                pipeBlockEntity.setNetworkId(networkId);
            }
        }
    }

    public boolean canNavigate(long fromPacked, Direction dir) {
        byte mask = pipes.get(fromPacked);
        // A missing position returns the map's default 0, so containers have no exits and a search
        // cannot step out of them.
        if (mask == 0) return false;
        return (mask & (1 << dir.m_122411_())) != 0;
    }

    public boolean contains(long packedPos) {
        return pipes.containsKey(packedPos) || this.containers.contains(packedPos);
    }
}

/*
 * Tracks the pipe networks of one level, keyed by UUID, and ticks each of them. addPipe and
 * removePipe both first call collectNetworksAndGetMask, which clears three shared sets and refills
 * them from the six block positions next to the pipe. addPipe then creates a network, joins one,
 * or merges several. removePipe drops the pipe and runs a breadth-first search over its former
 * neighbour pipes to find a split, moving every part but the first into a new network. Nothing
 * about the networks is written to the save, and load returns an empty manager.
 */
package ua.telretro.softwind.server.data;

import it.unimi.dsi.fastutil.longs.LongArrayFIFOQueue;
import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.block.PipeBlockEntity;
import ua.telretro.softwind.interfaces.SWLevelData;
import ua.telretro.softwind.server.pipe.FastPipePathfinder;
import ua.telretro.softwind.server.pipe.PipeNetwork;

public class PipeManagerData extends SavedData {
    /**
     * Set to the overworld manager the first time that manager ticks.
     */
    public static PipeManagerData DEBUG_OVERWORLD_INSTANCE;
    public final Map<UUID, PipeNetwork> networks = new HashMap<>();
    private final ServerLevel level;

    /**
     * These scratch sets are filled by collectNetworksAndGetMask and are good only until its next
     * call.
     */
    private final Set<UUID> neighborsPipeNetworks = new HashSet<>(6);
    private final LongOpenHashSet containers = new LongOpenHashSet(6);
    private final LongOpenHashSet neighborsPipes = new LongOpenHashSet(6);
    public PipeManagerData(ServerLevel serverLevel) {
        level = serverLevel;
    }

    public void tick() {
        if (level.m_46472_().equals(Level.f_46428_)) {
            DEBUG_OVERWORLD_INSTANCE = this;
        }
        networks.forEach((uuid, pipeNetwork) -> pipeNetwork.tick());
    }

    public void addPipe(PipeBlockEntity pipeBlockEntity, BlockPos pipePos) {
        byte connectionMask = collectNetworksAndGetMask(pipePos);

        // No neighbour pipe has a network id, so this pipe starts a network of its own.
        if (neighborsPipeNetworks.isEmpty()) {
            UUID uuid = UUID.randomUUID();
            PipeNetwork pipeNetwork = new PipeNetwork(uuid);
            networks.put(uuid, pipeNetwork);
            pipeBlockEntity.setNetworkId(uuid);
            pipeNetwork.addPipe(pipePos.m_121878_(), connectionMask);
            pipeNetwork.addContainers(containers);
        } else if (neighborsPipeNetworks.size() == 1) {
            PipeNetwork pipeNetwork = networks.get(neighborsPipeNetworks.iterator().next());
            pipeBlockEntity.setNetworkId(pipeNetwork.getNetworkId());
            pipeNetwork.addPipe(pipePos.m_121878_(), connectionMask);
            pipeNetwork.addContainers(containers);
        } else {
            // The first network that the HashSet yields survives, in no fixed order. If the
            // neighbours sit in networks A, B and C and A comes first, B and C are merged into A
            // and taken out of the map.
            PipeNetwork minePipeNetwork = null;
            for (UUID neighborsPipeNetwork : neighborsPipeNetworks) {
                PipeNetwork network = networks.get(neighborsPipeNetwork);
                if (minePipeNetwork == null) {
                    minePipeNetwork = network;
                } else {
                    minePipeNetwork.mergeAndUpdate(level, network);
                    networks.remove(network.getNetworkId());
                }
            }

            pipeBlockEntity.setNetworkId(minePipeNetwork.getNetworkId());
            minePipeNetwork.addPipe(pipePos.m_121878_(), connectionMask);
            minePipeNetwork.addContainers(containers);
        }
    }

    public void removePipe(PipeBlockEntity pipeBlockEntity, BlockPos pipePos) {
        // A pipe whose id is not in the map is ignored.
        if (!networks.containsKey(pipeBlockEntity.getNetworkId())) return;

        collectNetworksAndGetMask(pipePos);

        // No neighbour pipe with a network id means the pipe stood alone, so its whole network is
        // dropped.
        if (neighborsPipeNetworks.isEmpty())
            networks.remove(pipeBlockEntity.getNetworkId());
        else {
            PipeNetwork pipeNetwork = networks.get(pipeBlockEntity.getNetworkId());
            pipeNetwork.removePipe(pipePos.m_121878_());

            // Zero or one neighbour pipe can't be split apart, so the search is skipped.
            if (neighborsPipes.size() <= 1)
                return;

            // Group the former neighbours into components that are still connected to each other
            List<LongOpenHashSet> subNetworks = new ArrayList<>();

            LongOpenHashSet unvisitedNeighbors = new LongOpenHashSet();
            neighborsPipes.forEach(unvisitedNeighbors::add);
            while (!unvisitedNeighbors.isEmpty()) {
                // Each start pipe begins a new component, and every former neighbour reached from
                // it is taken out of unvisitedNeighbors, so it does not start a second one.
                long startNode = unvisitedNeighbors.iterator().nextLong();
                LongOpenHashSet connectedComponent = new LongOpenHashSet();
                LongArrayFIFOQueue queue = new LongArrayFIFOQueue();
                queue.enqueue(startNode);
                connectedComponent.add(startNode);
                unvisitedNeighbors.remove(startNode);
                while (!queue.isEmpty()) {
                    long current = queue.dequeueLong();
                    for (Direction dir : Direction.values()) {
                        if (pipeNetwork.canNavigate(current, dir)) {
                            long neighborPos = FastPipePathfinder.offsetByDirection(current, dir);
                            // An edge is followed only when both pipes allow it: current toward
                            // dir, and the neighbour back along the opposite direction.
                            if (pipeNetwork.canNavigate(neighborPos, dir.m_122424_())) {
                                // add returns false for a pipe already seen, so each pipe is
                                // queued at most once even when there are loops.
                                if (pipeNetwork.contains(neighborPos) && connectedComponent.add(neighborPos)) {
                                    queue.enqueue(neighborPos);
                                    unvisitedNeighbors.remove(neighborPos);
                                }
                            }
                        }
                    }
                }
                subNetworks.add(connectedComponent);
            }
            if (subNetworks.size() > 1) {
                System.out.println("Мережа розпалася на " + subNetworks.size() + " частин!");
                // The first component keeps the old network; every other one moves into a new
                // network, and its pipes are removed from the old one once all are moved (a
                // removal clears its neighbours' links in the old network, masks included).
                for (int i = 1; i < subNetworks.size(); i++) {
                    LongOpenHashSet separatedPipes = subNetworks.get(i);
                    UUID uuid = UUID.randomUUID();
                    PipeNetwork newPipeNetwork = new PipeNetwork(uuid);
                    networks.put(uuid, newPipeNetwork);
                    pipeBlockEntity.setNetworkId(uuid);
                    for (long pipe : separatedPipes) {
                        // Each moved pipe keeps the connection mask it had in the old network's
                        // pipes map.
                        newPipeNetwork.addPipe(pipe, pipeNetwork.pipes.get(pipe));
                    }
                    for (long pipe : separatedPipes) {
                        pipeNetwork.removePipe(pipe);
                    }
                    newPipeNetwork.updateAllBlockEntity(level);
                    networks.put(uuid, newPipeNetwork);
                }
            } else {
                System.out.println("Мережа не розпалася (залишилася цілою).");
            }
        }
    }

    /**
     * Builds the new pipe's connection mask from positions that pass m_46805_. A neighbour pipe
     * sets its bit only if it already has a network id, yet it goes into neighborsPipes either
     * way. A non-pipe sets its bit when its side facing the pipe offers an item handler.
     */
    private byte collectNetworksAndGetMask(BlockPos pipePos) {
        BlockPos.MutableBlockPos offsetPos = new BlockPos.MutableBlockPos();
        neighborsPipeNetworks.clear();
        neighborsPipes.clear();
        containers.clear();

        byte connectionMask = (byte) 0;
        for (Direction direction : Direction.values()) {
            offsetPos.m_122190_(pipePos).m_122173_(direction);
            if (level.m_46805_(offsetPos)) {
                BlockEntity blockEntity = this.level.m_7702_(offsetPos);
                if (blockEntity instanceof PipeBlockEntity neighbourPipeEntity) {
                    if (neighbourPipeEntity.getNetworkId() != null) {
                        connectionMask = PipeConnectionMask.setCanConnect(connectionMask, direction, true);
                        neighborsPipeNetworks.add(neighbourPipeEntity.getNetworkId());
                    }
                    neighborsPipes.add(offsetPos.m_121878_());
                } else if (isContainer(blockEntity, direction.m_122424_())) {
                    connectionMask = PipeConnectionMask.setCanConnect(connectionMask, direction, true);
                    containers.add(offsetPos.m_121878_());
                }
            }
        }
        return connectionMask;
    }

    public static boolean isContainer(BlockGetter blockGetter, BlockPos blockPos, Direction direction) {
        BlockEntity blockEntity = blockGetter.m_7702_(blockPos);
        return isContainer(blockEntity, direction);
    }

    /**
     * A missing block entity gives false. Direction is the container's own side, so callers pass
     * the side that faces the pipe.
     */
    public static boolean isContainer(BlockEntity blockEntity, Direction direction) {
        return blockEntity != null && blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, direction).isPresent();
    }

    /**
     * Returns null for a level that does not implement SWLevelData.
     */
    public static PipeManagerData get(ServerLevel serverLevel) {
        return serverLevel instanceof SWLevelData swLevelData ? swLevelData.sw$getPipeManagerData() : null;
    }

    @Override
    public @NotNull CompoundTag m_7176_(@NotNull CompoundTag compoundTag) {
        // Leaves the tag unchanged, so the networks are not stored.
        return compoundTag;
    }

    public static PipeManagerData load(ServerLevel serverLevel, CompoundTag compoundTag) {
        return new PipeManagerData(serverLevel);
    }

    public static String getFileId(Holder<DimensionType> dimensionTypeHolder) {
        return "pipe_manager";
    }

    /**
     * Each direction owns bit 1 << m_122411_() of the byte, so six directions fit in the low bits.
     */
    public static class PipeConnectionMask {
        public static byte setCanConnect(byte mask, Direction direction, boolean connect) {
            int bit = 1 << direction.m_122411_();
            // For example, mask 0b000101 with index 2 and connect false gives 0b000001, while
            // connect true leaves it at 0b000101.
            return (byte) (connect ? (mask | bit) : (mask & ~bit));
        }

        public static boolean canConnect(byte mask, Direction direction) {
            return (mask & (1 << direction.m_122411_())) != 0;
        }
    }
}

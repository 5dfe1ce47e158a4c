/*
 * Places and removes pipe blocks in the overworld and checks how PipeManagerData's networks map
 * and FastPipePathfinder respond. Each test does its work inside one onServerThread call. Network
 * counts are measured against the map's size beforehand, because the server and its level are
 * shared by all tests. The tests use separate x ranges (0 to 2, 10 to 14, 20 to 22) at y 64, so
 * their pipes never touch.
 */
package ua.telretro.softwind.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandinServer;
import ua.telretro.softwind.block.PipeBlock;
import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.entity.block.PipeBlockEntity;
import ua.telretro.softwind.server.data.PipeManagerData;
import ua.telretro.softwind.server.pipe.FastPipePathfinder;
import ua.telretro.softwind.server.pipe.PipeNetwork;

/** Pipes placed in and removed from the overworld; their networks merge and split. */
class PipeTest {
    static StandinServer server;

    @BeforeAll
    static void start() {
        server = StandinServer.start(false);
    }

    @Test
    void pipesPlacedApartThenJoinedMergeIntoOneNetworkWithAPathThrough() {
        server.onServerThread(() -> {
            int before = manager().networks.size();
            place(0, 64, 0);
            place(2, 64, 0);
            // Pipes at x 0 and x 2 are not neighbours, so each starts its own network.
            assertEquals(before + 2, manager().networks.size());
            place(1, 64, 0);
            // The pipe between them joins both into one network, so the count falls by one from
            // before + 2.
            assertEquals(before + 1, manager().networks.size());
            PipeNetwork network = network(0, 64, 0);
            assertEquals(network, network(1, 64, 0));
            assertEquals(network, network(2, 64, 0));
            // The path lists every position from start to end inclusive, so 0, 1 and 2 give 3.
            assertEquals(3, FastPipePathfinder.findPath(network, pos(0, 64, 0), pos(2, 64, 0)).size());
            server.tick(1);
            // After one server tick, the manager obtained for the overworld is the one
            // PipeManagerData keeps as DEBUG_OVERWORLD_INSTANCE.
            assertEquals(manager(), PipeManagerData.DEBUG_OVERWORLD_INSTANCE);
            return null;
        });
    }

    /** A line a1-a2-b-c1-c2: removing b leaves two networks, each whole both ways, and none keeps the other's pipes. */
    @Test
    void removingAMiddlePipeSplitsTheNetworkAndTheSplitPartLeavesTheOldOne() {
        server.onServerThread(() -> {
            for (int x = 10; x <= 14; x++) place(x, 64, 0);
            int before = manager().networks.size();
            remove(12, 64, 0);
            // Splitting a2 a1 from c1 c2 adds exactly one network.
            assertEquals(before + 1, manager().networks.size());
            PipeNetwork left = network(10, 64, 0), right = network(13, 64, 0);
            assertNotEquals(left, right);
            assertEquals(left, network(11, 64, 0));
            assertEquals(right, network(14, 64, 0));
            // The exact key sets show that the split part was taken out of the old network and not
            // also kept in it.
            assertEquals(Set.of(pos(10, 64, 0), pos(11, 64, 0)), left.pipes.keySet());
            assertEquals(Set.of(pos(13, 64, 0), pos(14, 64, 0)), right.pipes.keySet());
            for (PipeNetwork part : new PipeNetwork[] {left, right}) {
                long[] ends = part.pipes.keySet().toLongArray();
                // A path between two neighbours has 2 entries, and both directions are checked.
                assertEquals(2, FastPipePathfinder.findPath(part, ends[0], ends[1]).size());
                assertEquals(2, FastPipePathfinder.findPath(part, ends[1], ends[0]).size());
            }
            return null;
        });
    }

    @Test
    void removingAnEndPipeShrinksItsNetworkAndALonePipeDropsIt() {
        server.onServerThread(() -> {
            place(20, 64, 0);
            place(21, 64, 0);
            PipeNetwork network = network(20, 64, 0);
            remove(21, 64, 0);
            assertEquals(Set.of(pos(20, 64, 0)), network.pipes.keySet());
            // Removing the end pipe shrinks the same network object rather than replacing it.
            assertEquals(network, network(20, 64, 0));
            // x 22 was never placed, so no path exists and the result is empty.
            assertTrue(FastPipePathfinder.findPath(network, pos(20, 64, 0), pos(22, 64, 0)).isEmpty());
            remove(20, 64, 0);
            // With its last pipe gone, the network is dropped from the map.
            assertFalse(manager().networks.containsValue(network));
            return null;
        });
    }

    static ServerLevel level() {
        return server.overworld();
    }

    static PipeManagerData manager() {
        return PipeManagerData.get(level());
    }

    /**
     * Long form of a position, as used for the pipes keys and for findPath.
     */
    static long pos(int x, int y, int z) {
        return BlockPos.m_121882_(x, y, z);
    }

    static void place(int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        // Sets the state PipeBlock chooses for that spot through m_46597_.
        level().m_46597_(pos, ((PipeBlock) SwBlocks.PIPE.get()).getStateForPlacement(level(), pos));
    }

    static void remove(int x, int y, int z) {
        // Setting Blocks.f_50016_'s default state in place of the pipe is what takes it out of its
        // network in these tests.
        level().m_46597_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_());
    }

    static PipeNetwork network(int x, int y, int z) {
        PipeBlockEntity pipe = (PipeBlockEntity) level().m_7702_(new BlockPos(x, y, z));
        PipeNetwork network = manager().networks.get(pipe.getNetworkId());
        // Fails if the pipe has no network or its network does not list it. The message names only
        // x, which is enough because each test uses its own x values.
        assertTrue(network != null && network.contains(pos(x, y, z)), "pipe at " + x + " in its network");
        return network;
    }
}

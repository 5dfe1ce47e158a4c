package ua.telretro.softwind.server.pipe;

import it.unimi.dsi.fastutil.longs.Long2IntOpenHashMap;
import it.unimi.dsi.fastutil.longs.Long2LongOpenHashMap;
import it.unimi.dsi.fastutil.longs.LongArrayList;
import it.unimi.dsi.fastutil.longs.LongArrays;
import it.unimi.dsi.fastutil.longs.LongHeapPriorityQueue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/**
 * A* pathfinder for pipe networks.
 * Uses packed block positions and primitive fastutil collections.
 */
public class FastPipePathfinder {

    /**
     * Finds a path from start to target in the given network using A*.
     * Each edge has a cost of 1.
     */
    public static LongArrayList findPath(PipeNetwork network, long start, long target) {
        // gScore: distance from start
        Long2IntOpenHashMap gScore = new Long2IntOpenHashMap();
        // MAX_VALUE marks unreached, so the first route to any node always passes the tentativeG
        // check.
        gScore.defaultReturnValue(Integer.MAX_VALUE);
        gScore.put(start, 0);

        // fScore: gScore + heuristic
        Long2IntOpenHashMap fScore = new Long2IntOpenHashMap();
        fScore.defaultReturnValue(Integer.MAX_VALUE);
        fScore.put(start, heuristic(start, target));

        // Open set priority queue
        LongHeapPriorityQueue openSet = new LongHeapPriorityQueue(
                (a, b) -> Integer.compare(fScore.get(a), fScore.get(b))
        );
        // A node is queued again whenever a shorter route is found, with no decrease-key, so it
        // can appear several times.
        openSet.enqueue(start);

        // Track how we got to each node
        Long2LongOpenHashMap cameFrom = new Long2LongOpenHashMap();
        cameFrom.defaultReturnValue(Long.MAX_VALUE);

        while (!openSet.isEmpty()) {
            long current = openSet.dequeue();

            // The target is checked when dequeued, not when found. If start equals target the path
            // is just [start].
            if (current == target) {
                return reconstructPath(cameFrom, current);
            }

            int currentG = gScore.get(current);

            // Expand all six directions
            for (Direction dir : Direction.values()) {
                // Containers have no mask entry, so they read as fastutil's default 0 and fail
                // here: they are reached but never expanded.
                if (!network.canNavigate(current, dir)) continue;

                long neighbor = offsetByDirection(current, dir);
                // The target is allowed even when it is neither a pipe nor a container of this
                // network.
                if (!network.contains(neighbor) && neighbor != target) continue;

                int tentativeG = currentG + 1;
                if (tentativeG < gScore.get(neighbor)) {
                    cameFrom.put(neighbor, current);
                    gScore.put(neighbor, tentativeG);
                    fScore.put(neighbor, tentativeG + heuristic(neighbor, target));

                    openSet.enqueue(neighbor);
                }
            }
        }

        // An empty list, never null, means no path.
        return new LongArrayList(); // no path
    }

    /**
     * Heuristic function for A*: Manhattan distance.
     */
    private static int heuristic(long a, long b) {
        int ax = BlockPos.m_121983_(a);
        int ay = BlockPos.m_122008_(a);
        int az = BlockPos.m_122015_(a);

        int bx = BlockPos.m_121983_(b);
        int by = BlockPos.m_122008_(b);
        int bz = BlockPos.m_122015_(b);

        // Each step moves one block along one axis, so this never overestimates. For example,
        // (0,0,0) to (2,-1,3) gives 2+1+3 = 6.
        return Math.abs(ax - bx) + Math.abs(ay - by) + Math.abs(az - bz);
    }

    /**
     * Offsets a packed block position by a Direction.
     */
    public static long offsetByDirection(long pos, Direction dir) {
        int x = BlockPos.m_121983_(pos) + dir.m_122429_();
        int y = BlockPos.m_122008_(pos) + dir.m_122430_();
        int z = BlockPos.m_122015_(pos) + dir.m_122431_();
        return BlockPos.m_121882_(x, y, z);
    }

    /**
     * Reconstructs the path from start to target using the cameFrom map.
     */
    private static LongArrayList reconstructPath(Long2LongOpenHashMap cameFrom, long current) {
        LongArrayList path = new LongArrayList();
        path.add(current);
        // start has no cameFrom entry, so the Long.MAX_VALUE default ends the walk there. The path
        // holds both start and target.
        long parent = cameFrom.get(current);
        while (parent != Long.MAX_VALUE) {
            current = parent;
            path.add(current);
            parent = cameFrom.get(current);
        }
        // elements() may be longer than size, so only the filled range is reversed.
        LongArrays.reverse(path.elements(), 0, path.size());
        return path;
    }
}

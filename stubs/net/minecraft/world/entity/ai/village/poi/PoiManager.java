// Stand-in for net.minecraft.world.entity.ai.village.poi.PoiManager (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;

public class PoiManager {
    private final Map<BlockPos, Holder<PoiType>> records = new HashMap<>();

    public PoiManager() {}

    public void m_217919_(BlockPos pos, Holder<PoiType> type) { records.put(pos.m_7949_(), type); }
    public void m_27079_(BlockPos pos) { records.remove(pos); }
    public Optional<Holder<PoiType>> m_27177_(BlockPos pos) { return Optional.ofNullable(records.get(pos)); }
    /**
     * Ignores occupancy, unlike the game, which filters by free or taken tickets.
     */
    public Stream<BlockPos> m_27138_(Predicate<Holder<PoiType>> type, Predicate<BlockPos> posFilter, BlockPos center, int radius, PoiManager.Occupancy occupancy) {
        double r2 = (double) radius * radius;
        return records.entrySet().stream().filter(e -> type.test(e.getValue()) && posFilter.test(e.getKey()) && e.getKey().m_123331_(center) <= r2).map(Map.Entry::getKey);
    }
    public Optional<BlockPos> m_27186_(Predicate<Holder<PoiType>> type, Predicate<BlockPos> posFilter, BlockPos center, int radius, PoiManager.Occupancy occupancy) {
        return this.m_27138_(type, posFilter, center, radius, occupancy).min(Comparator.comparingDouble(p -> p.m_123331_(center)));
    }
    public Optional<BlockPos> m_27192_(Predicate<Holder<PoiType>> type, BlockPos center, int radius, PoiManager.Occupancy occupancy) {
        return this.m_27186_(type, p -> true, center, radius, occupancy);
    }

    public enum Occupancy {
        HAS_SPACE, IS_OCCUPIED, ANY
    }
}

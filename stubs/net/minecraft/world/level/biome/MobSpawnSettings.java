// Stand-in for net.minecraft.world.level.biome.MobSpawnSettings (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MobSpawnSettings {
    public static final MobSpawnSettings f_48327_ = new Builder().m_48381_();

    private final float creatureGenerationProbability;
    private final Map<MobCategory, List<SpawnerData>> spawners;

    MobSpawnSettings(float creatureGenerationProbability, Map<MobCategory, List<SpawnerData>> spawners) {
        this.creatureGenerationProbability = creatureGenerationProbability;
        this.spawners = spawners;
    }

    public List<SpawnerData> m_151798_(MobCategory category) { return this.spawners.getOrDefault(category, List.of()); }

    public float m_48344_() { return this.creatureGenerationProbability; }

    public static class SpawnerData {
        public final EntityType<?> f_48404_;
        public final int f_48405_;
        public final int f_48406_;
        public final int weight;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.f_48404_ = type;
            this.weight = weight;
            this.f_48405_ = minCount;
            this.f_48406_ = maxCount;
        }

        @Override
        public String toString() { return this.f_48404_ + "*(" + this.f_48405_ + "-" + this.f_48406_ + "):" + this.weight; }
    }

    public static class Builder {
        private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);
        private float creatureGenerationProbability = 0.1F;

        public Builder m_48376_(MobCategory category, SpawnerData data) {
            this.spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data);
            return this;
        }

        public Builder m_48368_(float probability) {
            this.creatureGenerationProbability = probability;
            return this;
        }

        /**
         * The builder's own map is handed over, so later m_48376_ calls on it change these
         * settings too; the game copies each category into an immutable list at build.
         */
        public MobSpawnSettings m_48381_() { return new MobSpawnSettings(this.creatureGenerationProbability, this.spawners); }
    }
}

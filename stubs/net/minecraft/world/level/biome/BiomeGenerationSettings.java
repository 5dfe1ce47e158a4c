// Stand-in for net.minecraft.world.level.biome.BiomeGenerationSettings (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
    public static final BiomeGenerationSettings f_47776_ = new BiomeGenerationSettings(new EnumMap<>(GenerationStep.Carving.class), new ArrayList<>());

    private final Map<GenerationStep.Carving, List<Holder<ConfiguredWorldCarver<?>>>> carvers;
    private final List<List<Holder<PlacedFeature>>> features;

    BiomeGenerationSettings(Map<GenerationStep.Carving, List<Holder<ConfiguredWorldCarver<?>>>> carvers, List<List<Holder<PlacedFeature>>> features) {
        this.carvers = carvers;
        this.features = features;
    }

    public List<List<Holder<PlacedFeature>>> m_47818_() { return this.features; }

    public List<Holder<ConfiguredWorldCarver<?>>> standinCarvers(GenerationStep.Carving step) { return this.carvers.getOrDefault(step, List.of()); }

    public static class PlainBuilder {
        private final Map<GenerationStep.Carving, List<Holder<ConfiguredWorldCarver<?>>>> carvers = new EnumMap<>(GenerationStep.Carving.class);
        private final List<List<Holder<PlacedFeature>>> features = new ArrayList<>();

        public PlainBuilder m_255419_(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
            int index = step.ordinal();
            while (this.features.size() <= index) {
                this.features.add(new ArrayList<>());
            }
            this.features.get(index).add(feature);
            return this;
        }

        public PlainBuilder m_254915_(GenerationStep.Carving step, Holder<ConfiguredWorldCarver<?>> carver) {
            this.carvers.computeIfAbsent(step, s -> new ArrayList<>()).add(carver);
            return this;
        }

        /**
         * Hands over the builder's own map and lists, so later builder calls still change the
         * built settings, unlike the game, which copies them into immutable holder sets.
         */
        public BiomeGenerationSettings m_255380_() { return new BiomeGenerationSettings(this.carvers, this.features); }
    }

    public static class Builder extends PlainBuilder {
        private final HolderGetter<PlacedFeature> placedFeatures;
        private final HolderGetter<ConfiguredWorldCarver<?>> worldCarvers;

        public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
            this.placedFeatures = placedFeatures;
            this.worldCarvers = worldCarvers;
        }

        public Builder m_255155_(GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
            this.m_255419_(step, this.placedFeatures.m_255043_(feature));
            return this;
        }

        public Builder m_255308_(GenerationStep.Carving step, ResourceKey<ConfiguredWorldCarver<?>> carver) {
            this.m_254915_(step, this.worldCarvers.m_255043_(carver));
            return this;
        }
    }
}

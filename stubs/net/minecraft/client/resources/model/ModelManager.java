// Stand-in for ModelManager (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.resources.model;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;

public class ModelManager implements AutoCloseable {
    private Map<ResourceLocation, BakedModel> bakedRegistry = new HashMap<>();
    /**
     * Never assigned here, so looking up an unknown location gives null, while the game sets this
     * to the baked missing model on each reload.
     */
    private BakedModel missingModel;

    public ModelManager() {}

    public BakedModel m_119422_(ModelResourceLocation location) { return bakedRegistry.getOrDefault(location, missingModel); }

    public BakedModel m_119409_() { return missingModel; }

    private ReloadState loadModels(ProfilerFiller profiler, Map<ResourceLocation, AtlasSet.StitchResult> atlasPreparations, ModelBakery bakery) {
        return this.m_246505_(profiler, atlasPreparations, bakery);
    }

    private ReloadState m_246505_(ProfilerFiller profiler, Map<ResourceLocation, AtlasSet.StitchResult> atlasPreparations, ModelBakery bakery) {
        this.bakedRegistry = new HashMap<>(bakery.m_119251_());
        return new ReloadState(bakery, this.bakedRegistry);
    }

    public ReloadState reload(ModelBakery bakery) { return this.loadModels(ProfilerFiller.EMPTY, new HashMap<>(), bakery); }

    @Override
    public void close() {}

    public record ReloadState(ModelBakery modelBakery, Map<ResourceLocation, BakedModel> modelCache) {}
}

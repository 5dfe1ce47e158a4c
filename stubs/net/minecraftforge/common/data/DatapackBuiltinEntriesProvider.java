// Stand-in for Forge (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.PlainJson;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;
    private final CompletableFuture<RegistrySetBuilder.BuildState> state;
    private final CompletableFuture<HolderLookup.Provider> fullRegistries;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
        this.state = registries.thenApply(lookup -> {
            RegistrySetBuilder.BuildState built = new RegistrySetBuilder.BuildState(lookup instanceof RegistryAccess access ? access : null);
            for (RegistrySetBuilder.RegistryStub<?> stub : datapackEntriesBuilder.entries()) {
                apply(stub, built);
            }
            return built;
        });
        this.fullRegistries = registries.thenCombine(state, (lookup, built) -> {
            HolderLookup.Provider own = built.provider();
            return new HolderLookup.Provider() {
                @Override
                public <T> Optional<HolderLookup.RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> registryKey) {
                    Optional<HolderLookup.RegistryLookup<T>> found = own.m_254861_(registryKey);
                    return found.isPresent() ? found : lookup.m_254861_(registryKey);
                }
            };
        });
    }

    private static <T> void apply(RegistrySetBuilder.RegistryStub<T> stub, RegistrySetBuilder.BuildState state) {
        stub.bootstrap().m_254882_(state.bootstrapContext(stub.key()));
    }

    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
        return fullRegistries;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cachedOutput) {
        return state.thenCompose(built -> {
            Set<ResourceKey<?>> ownKeys = new HashSet<>();
            datapackEntriesBuilder.entries().forEach(stub -> ownKeys.add(stub.key()));
            List<CompletableFuture<?>> writes = new ArrayList<>();
            for (Map.Entry<ResourceKey<?>, MappedRegistry<?>> registry : built.registries().entrySet()) {
                if (ownKeys.contains(registry.getKey())) {
                    writeRegistry(cachedOutput, registry.getValue(), writes);
                }
            }
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    private <T> void writeRegistry(CachedOutput cachedOutput, MappedRegistry<T> registry, List<CompletableFuture<?>> writes) {
        ResourceLocation registryId = registry.m_123023_().m_135782_();
        String kind = registryId.m_135827_().equals("minecraft") ? registryId.m_135815_() : registryId.m_135827_() + "/" + registryId.m_135815_();
        PackOutput.PathProvider pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, kind);
        // Only the mods' own entries: vanilla ones the mod refers to stay unbound (the vanilla worldgen registries are empty here).
        for (var unbound : registry.unboundHolders()) {
            if (modIds.contains(unbound.m_205785_().m_135782_().m_135827_())) {
                throw new IllegalStateException("Unbound value in registry " + registryId + ": " + unbound.m_205785_().m_135782_());
            }
        }
        registry.m_214062_().forEach(holder -> {
            ResourceLocation id = holder.m_205785_().m_135782_();
            if (modIds.contains(id.m_135827_())) {
                writes.add(DataProvider.m_253162_(cachedOutput, PlainJson.toJson(holder.m_203334_()), pathProvider.m_245731_(id)));
            }
        });
    }

    @Override
    public String m_6055_() {
        return "Registries";
    }
}

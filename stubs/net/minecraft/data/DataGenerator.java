// Stand-in for net.minecraft.data.DataGenerator (Minecraft 1.20.1 with Forge's additions): plain, not the game's code.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class DataGenerator {
    private final Path rootOutputFolder;
    private final PackOutput vanillaPackOutput;
    private final Map<String, DataProvider> providersToRun = new LinkedHashMap<>();
    private final List<String> ran = new ArrayList<>();

    public DataGenerator(Path rootOutputFolder) {
        this.rootOutputFolder = rootOutputFolder;
        this.vanillaPackOutput = new PackOutput(rootOutputFolder);
    }

    public Path getOutputFolder() {
        return rootOutputFolder;
    }

    public PackOutput getPackOutput() {
        return vanillaPackOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, DataProvider.Factory<T> factory) {
        return addProvider(run, factory.m_252864_(vanillaPackOutput));
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            String name = provider.m_6055_();
            String key = name;
            // A second provider with the same name is kept as "name #2", "name #3" and so on,
            // where the game throws IllegalStateException on a duplicate name.
            for (int i = 2; providersToRun.containsKey(key); i++) {
                key = name + " #" + i;
            }
            providersToRun.put(key, provider);
        }
        return provider;
    }

    public Map<String, DataProvider> getProvidersView() {
        return providersToRun;
    }

    public List<String> ranProviders() {
        return ran;
    }

    public void m_123917_() throws Exception {
        // Every file is written with no hash cache, where the game skips unchanged files and
        // records their hashes.
        run(CachedOutput.f_236019_);
    }

    public void run(CachedOutput output) throws Exception {
        for (Map.Entry<String, DataProvider> e : providersToRun.entrySet()) {
            CompletableFuture<?> future = e.getValue().m_213708_(output);
            future.get();
            ran.add(e.getKey());
        }
    }
}

// Stand-in for net.minecraft.tags.TagLoader (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class TagLoader<T> {
    private final Function<ResourceLocation, Optional<? extends T>> idToValue;
    private final String f_13449_;

    public TagLoader(Function<ResourceLocation, Optional<? extends T>> idToValue, String directory) {
        this.idToValue = idToValue;
        this.f_13449_ = directory;
    }

    public String directory() {
        return this.f_13449_;
    }

    /**
     * A file that cannot be opened or parsed still gets its id with an empty list, and nothing is
     * logged, whereas the game logs the error. Parsed JSON is returned raw, without the game's
     * replace handling.
     */
    public Map<ResourceLocation, List<JsonElement>> load(Map<ResourceLocation, Supplier<Reader>> files) {
        Map<ResourceLocation, List<JsonElement>> result = new LinkedHashMap<>();
        for (Map.Entry<ResourceLocation, Supplier<Reader>> file : files.entrySet()) {
            try (Reader reader = file.getValue().get()) {
                JsonElement element = JsonParser.parseReader(reader);
                result.computeIfAbsent(file.getKey(), k -> new ArrayList<>()).add(element);
            } catch (IOException | RuntimeException e) {
                result.computeIfAbsent(file.getKey(), k -> new ArrayList<>());
            }
        }
        return result;
    }

    public Optional<? extends T> resolve(ResourceLocation id) {
        return this.idToValue.apply(id);
    }
}

// Stand-in for net.minecraft.data.tags.TagsProvider (Minecraft 1.20.1 with Forge's additions): plain, not the game's code.
package net.minecraft.data.tags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagBuilder;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput.PathProvider f_236439_;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final ResourceKey<? extends Registry<T>> f_254716_;
    protected final String modId;
    @Nullable
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, TagBuilder> f_126543_ = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contentsDone = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this(output, registryKey, lookupProvider, "minecraft", null);
    }

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        this.f_236439_ = output.m_245269_(PackOutput.Target.DATA_PACK, tagDirectory(registryKey));
        this.f_254716_ = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    public static String tagDirectory(ResourceKey<? extends Registry<?>> registryKey) {
        ResourceLocation id = registryKey.m_135782_();
        String path = switch (id.m_135815_()) {
            case "block" -> "blocks";
            case "item" -> "items";
            case "entity_type" -> "entity_types";
            case "fluid" -> "fluids";
            case "game_event" -> "game_events";
            default -> id.m_135815_();
        };
        return "tags/" + (id.m_135827_().equals("minecraft") ? "" : id.m_135827_() + "/") + path;
    }

    @Override
    public String m_6055_() {
        return "Tags for " + f_254716_.m_135782_() + " mod id " + modId;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected HolderLookup.Provider m_255104_(HolderLookup.Provider provider) {
        return provider;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        return lookupProvider.thenApply(this::m_255104_).thenCompose(provider -> {
            // Builders are cleared after m_255104_ has run, so entries an override adds there are
            // dropped before m_6577_. In the game, tags are added first and the item provider's
            // copies come after.
            f_126543_.clear();
            m_6577_(provider);
            contentsDone.complete(tag -> Optional.ofNullable(f_126543_.get(tag.location())));
            // Each builder is written as it stands. The game's provider first checks that every
            // referenced element and tag exists, and fails the run if one is missing.
            CompletableFuture<?>[] writes = f_126543_.entrySet().stream()
                    .map(e -> DataProvider.m_253162_(output, e.getValue().toJson(), f_236439_.m_245731_(e.getKey())))
                    .toArray(CompletableFuture[]::new);
            return CompletableFuture.allOf(writes);
        });
    }

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(m_236451_(tag), modId);
    }

    protected TagBuilder m_236451_(TagKey<T> tag) {
        return f_126543_.computeIfAbsent(tag.location(), id -> TagBuilder.m_215899_());
    }

    public CompletableFuture<TagLookup<T>> m_274426_() {
        return contentsDone;
    }

    public Map<ResourceLocation, TagBuilder> builders() {
        return f_126543_;
    }

    @FunctionalInterface
    public interface TagLookup<T> extends Function<TagKey<T>, Optional<TagBuilder>> {
        static <T> TagLookup<T> m_274566_() {
            return tag -> Optional.empty();
        }

        default boolean m_274571_(TagKey<T> tag) {
            return apply(tag).isPresent();
        }
    }

    public static class TagAppender<T> {
        private final TagBuilder builder;
        private final String modId;

        protected TagAppender(TagBuilder builder, String modId) {
            this.builder = builder;
            this.modId = modId;
        }

        public TagAppender<T> m_255204_(ResourceKey<T> key) {
            builder.m_215900_(key.m_135782_());
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> m_211101_(ResourceKey<T>... keys) {
            for (ResourceKey<T> key : keys) {
                builder.m_215900_(key.m_135782_());
            }
            return this;
        }

        public TagAppender<T> m_176839_(ResourceLocation id) {
            builder.m_215905_(id);
            return this;
        }

        public TagAppender<T> m_206428_(TagKey<T> tag) {
            builder.m_215907_(tag.location());
            return this;
        }

        public TagAppender<T> m_176841_(ResourceLocation id) {
            builder.m_215909_(id);
            return this;
        }

        public TagAppender<T> replace() {
            return replace(true);
        }

        public TagAppender<T> replace(boolean value) {
            builder.replace(value);
            return this;
        }

        public TagBuilder getInternalBuilder() {
            return builder;
        }

        public String getModID() {
            return modId;
        }
    }
}

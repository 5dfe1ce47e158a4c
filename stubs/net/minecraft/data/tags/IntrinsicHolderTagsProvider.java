// Stand-in for net.minecraft.data.tags.IntrinsicHolderTagsProvider (Minecraft 1.20.1 with Forge's additions): plain, not the game's code.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagBuilder;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    private final Function<T, ResourceKey<T>> keyExtractor;

    public IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceKey<T>> keyExtractor) {
        this(output, registryKey, lookupProvider, keyExtractor, "minecraft", null);
    }

    public IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceKey<T>> keyExtractor, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, registryKey, lookupProvider, modId, existingFileHelper);
        this.keyExtractor = keyExtractor;
    }

    @Override
    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(m_236451_(tag), keyExtractor, modId);
    }

    public static class IntrinsicTagAppender<T> extends TagsProvider.TagAppender<T> {
        private final Function<T, ResourceKey<T>> keyExtractor;

        IntrinsicTagAppender(TagBuilder builder, Function<T, ResourceKey<T>> keyExtractor, String modId) {
            super(builder, modId);
            this.keyExtractor = keyExtractor;
        }

        @Override
        public IntrinsicTagAppender<T> m_206428_(TagKey<T> tag) {
            super.m_206428_(tag);
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> m_255204_(ResourceKey<T> key) {
            super.m_255204_(key);
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> m_176839_(ResourceLocation id) {
            super.m_176839_(id);
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> replace() {
            super.replace();
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> replace(boolean value) {
            super.replace(value);
            return this;
        }

        public IntrinsicTagAppender<T> m_255245_(T value) {
            getInternalBuilder().m_215900_(keyExtractor.apply(value).m_135782_());
            return this;
        }

        @SafeVarargs
        public final IntrinsicTagAppender<T> m_255179_(T... values) {
            for (T value : values) {
                m_255245_(value);
            }
            return this;
        }
    }
}

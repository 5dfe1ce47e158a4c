// Stand-in for net.minecraft.data.tags.ItemTagsProvider (Minecraft 1.20.1 with Forge's additions): plain, not the game's code.
package net.minecraft.data.tags;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagBuilder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    private final CompletableFuture<TagsProvider.TagLookup<Block>> blockTags;
    private final Map<TagKey<Block>, TagKey<Item>> tagsToCopy = new HashMap<>();

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags) {
        this(output, lookupProvider, blockTags, "minecraft", null);
    }

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, Registries.f_256913_, lookupProvider,
                item -> BuiltInRegistries.f_257033_.m_7854_(item).orElseThrow(() -> new IllegalStateException("Unregistered item " + item)),
                modId, existingFileHelper);
        this.blockTags = blockTags;
    }

    protected void m_206421_(TagKey<Block> blockTag, TagKey<Item> itemTag) {
        tagsToCopy.put(blockTag, itemTag);
    }

    @Override
    protected HolderLookup.Provider m_255104_(HolderLookup.Provider provider) {
        // Block tags that are not finished yet are read as empty here and are not waited for. A
        // block tag that is missing is skipped silently, whereas the game's ItemTagsProvider
        // throws IllegalStateException.
        TagsProvider.TagLookup<Block> lookup = blockTags.getNow(TagsProvider.TagLookup.m_274566_());
        tagsToCopy.forEach((blockTag, itemTag) -> {
            TagBuilder target = m_236451_(itemTag);
            lookup.apply(blockTag).ifPresent(source -> source.m_215904_().forEach(target::m_215902_));
        });
        return provider;
    }
}

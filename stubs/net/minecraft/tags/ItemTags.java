// Stand-in for net.minecraft.tags.ItemTags (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Each key's path is the field's own name string, whereas the game names its item tags by readable
 * paths. A key holds no items until TagKey.add or addAll fills it, so contains is false for every
 * item until then.
 */
public class ItemTags {
    public static final TagKey<Item> f_13138_ = create("f_13138_");
    public static final TagKey<Item> f_13139_ = create("f_13139_");
    public static final TagKey<Item> f_13140_ = create("f_13140_");
    public static final TagKey<Item> f_13143_ = create("f_13143_");
    public static final TagKey<Item> f_13144_ = create("f_13144_");
    public static final TagKey<Item> f_13147_ = create("f_13147_");
    public static final TagKey<Item> f_13157_ = create("f_13157_");
    public static final TagKey<Item> f_13159_ = create("f_13159_");
    public static final TagKey<Item> f_13167_ = create("f_13167_");
    public static final TagKey<Item> f_13168_ = create("f_13168_");
    public static final TagKey<Item> f_13170_ = create("f_13170_");
    public static final TagKey<Item> f_13171_ = create("f_13171_");
    public static final TagKey<Item> f_13173_ = create("f_13173_");
    public static final TagKey<Item> f_13174_ = create("f_13174_");
    public static final TagKey<Item> f_13175_ = create("f_13175_");
    public static final TagKey<Item> f_13176_ = create("f_13176_");
    public static final TagKey<Item> f_13177_ = create("f_13177_");
    public static final TagKey<Item> f_13178_ = create("f_13178_");
    public static final TagKey<Item> f_13179_ = create("f_13179_");
    public static final TagKey<Item> f_13181_ = create("f_13181_");
    public static final TagKey<Item> f_215866_ = create("f_215866_");
    public static final TagKey<Item> f_244389_ = create("f_244389_");
    public static final TagKey<Item> f_254662_ = create("f_254662_");
    public static final TagKey<Item> f_263791_ = create("f_263791_");
    public static final TagKey<Item> f_271138_ = create("f_271138_");
    public static final TagKey<Item> f_271207_ = create("f_271207_");
    public static final TagKey<Item> f_271360_ = create("f_271360_");

    private ItemTags() {
    }

    private static TagKey<Item> create(String name) {
        return TagKey.m_203882_(Registries.f_256913_, ResourceLocation.withDefaultNamespace(name));
    }
}

/*
 * Declares which items belong to which item tags for the "softwind" namespace during data
 * generation. The constructor passes the pack output, the registry lookup and the block tag lookup
 * to the superclass. The overridden m_6577_ then fills every tag the same way: m_206424_ is called
 * with a tag key, and each chained m_255245_ adds one item to it. Keys come from vanilla ItemTags,
 * Forge Tags and the project's SwTags. Mod items are fetched through ModItems with get() at the
 * moment the method runs, so those entries must be available by then.
 */
package ua.telretro.softwind.data.provider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.tags.SwTags;

public class ModItemTagsProvider extends ItemTagsProvider {
    public ModItemTagsProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries, CompletableFuture<TagsProvider.TagLookup<Block>> blockProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // The "softwind" string is the mod id handed to the superclass for this provider;
        // existingFileHelper may be null, as its annotation allows.
        super(packOutput, registries, blockProvider, "softwind", existingFileHelper);
    }

    /**
     * Invoked by the superclass while generating; the provider argument is never read here,
     * because every entry comes from static references.
     */
    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider provider) {
        // MAGIC_STICK goes into three vanilla tags, one call per key, and into KEEP_AFTER_DEATH
        // below, so it sits in four tags in all.
        m_206424_(ItemTags.f_271360_).m_255245_(ModItems.MAGIC_STICK.get());
        m_206424_(ItemTags.f_271138_).m_255245_(ModItems.MAGIC_STICK.get());
        m_206424_(ItemTags.f_271207_).m_255245_(ModItems.MAGIC_STICK.get());
        // Sw tags
        m_206424_(SwTags.FISHING_BITE).m_255245_(Items.f_42583_);
        // KEEP_AFTER_DEATH gets thirteen items: eleven from vanilla Items and the two mod items
        // WOOLF_ARMOR_RUBY and MAGIC_STICK. The order of the chain has no effect on membership.
        m_206424_(SwTags.KEEP_AFTER_DEATH)
                .m_255245_(Items.f_220211_)
                .m_255245_(Items.f_42480_)
                .m_255245_(Items.f_42481_)
                .m_255245_(Items.f_42482_)
                .m_255245_(Items.f_42483_)
                .m_255245_(Items.f_42393_)
                .m_255245_(Items.f_42395_)
                .m_255245_(Items.f_42396_)
                .m_255245_(Items.f_42394_)
                .m_255245_(Items.f_42397_)
                .m_255245_(ModItems.WOOLF_ARMOR_RUBY.get())
                .m_255245_(Items.f_42790_)
                .m_255245_(ModItems.MAGIC_STICK.get());
        // ENDERMAN_HEAD is listed in a vanilla tag and again in the Forge HEADS tag on the next
        // line; each tag is written separately, so removing one line drops the item from that tag
        // only.
        m_206424_(ItemTags.f_263791_).m_255245_(ModItems.ENDERMAN_HEAD.get());
        m_206424_(Tags.Items.HEADS).m_255245_(ModItems.ENDERMAN_HEAD.get());

        // Three vanilla items form TORCH_AMMO, chained on one line.
        m_206424_(SwTags.TORCH_AMMO).m_255245_(Items.f_41978_).m_255245_(Items.f_42053_).m_255245_(Items.f_42000_);
        // EGGS mixes one vanilla item with the mod's DUCK_EGG.
        m_206424_(SwTags.EGGS).m_255245_(Items.f_42521_).m_255245_(ModItems.DUCK_EGG.get());

        // Each per-wood log tag holds the log and its stripped variant. The same eight items are
        // repeated in the ItemTags.f_13181_ list further down, so a new wood type has to be added
        // in both places.
        m_206424_(SwTags.JACARANDA_LOGS).m_255245_(ModItems.JACARANDA_LOG.get()).m_255245_(ModItems.STRIPPED_JACARANDA_LOG.get());
        m_206424_(SwTags.WILLOW_LOGS).m_255245_(ModItems.WILLOW_LOG.get()).m_255245_(ModItems.STRIPPED_WILLOW_LOG.get());
        m_206424_(SwTags.MAPLE_LOGS).m_255245_(ModItems.MAPLE_LOG.get()).m_255245_(ModItems.STRIPPED_MAPLE_LOG.get());
        m_206424_(SwTags.FARLANDS_LOGS).m_255245_(ModItems.FARLANDS_LOG.get()).m_255245_(ModItems.STRIPPED_FARLANDS_LOG.get());

        // Six mod leaves items are appended to the vanilla tag f_13143_.
        m_206424_(ItemTags.f_13143_)
                .m_255245_(ModItems.FLOWERING_OAK_LEAVES.get())
                .m_255245_(ModItems.JACARANDA_LEAVES.get())
                .m_255245_(ModItems.WILLOW_LEAVES.get())
                .m_255245_(ModItems.MAPLE_LEAVES.get())
                .m_255245_(ModItems.PALM_LEAVES.get())
                .m_255245_(ModItems.FALLING_LEAVES.get());

        // Sw entries
        // ItemTags
        m_206424_(ItemTags.f_13175_)
                .m_255245_(ModItems.JACARANDA_SLAB.get())
                .m_255245_(ModItems.WILLOW_SLAB.get())
                .m_255245_(ModItems.MAPLE_SLAB.get())
                .m_255245_(ModItems.FARLANDS_SLAB.get());
        // f_13139_ repeats the four wooden slabs from the previous tag and adds LAPIS_BRICKS_SLAB;
        // the wooden entries are listed again item by item rather than by nesting one tag in the
        // other.
        m_206424_(ItemTags.f_13139_)
                .m_255245_(ModItems.JACARANDA_SLAB.get())
                .m_255245_(ModItems.WILLOW_SLAB.get())
                .m_255245_(ModItems.MAPLE_SLAB.get())
                .m_255245_(ModItems.FARLANDS_SLAB.get())
                .m_255245_(ModItems.LAPIS_BRICKS_SLAB.get());
        // LAPIS_BRICKS_WALL is the only entry here.
        m_206424_(ItemTags.f_13140_)
                .m_255245_(ModItems.LAPIS_BRICKS_WALL.get());
        // Planks for the four wood types: jacaranda, willow, maple and farlands.
        m_206424_(ItemTags.f_13168_)
                .m_255245_(ModItems.JACARANDA_PLANKS.get())
                .m_255245_(ModItems.WILLOW_PLANKS.get())
                .m_255245_(ModItems.MAPLE_PLANKS.get())
                .m_255245_(ModItems.FARLANDS_PLANKS.get());
        // Same four-wood pattern as the slabs, for stairs.
        m_206424_(ItemTags.f_13174_)
                .m_255245_(ModItems.JACARANDA_STAIRS.get())
                .m_255245_(ModItems.WILLOW_STAIRS.get())
                .m_255245_(ModItems.MAPLE_STAIRS.get())
                .m_255245_(ModItems.FARLANDS_STAIRS.get());
        // As with the slabs, the wooden stairs are repeated here and LAPIS_BRICKS_STAIRS is added.
        m_206424_(ItemTags.f_13138_)
                .m_255245_(ModItems.JACARANDA_STAIRS.get())
                .m_255245_(ModItems.WILLOW_STAIRS.get())
                .m_255245_(ModItems.MAPLE_STAIRS.get())
                .m_255245_(ModItems.FARLANDS_STAIRS.get())
                .m_255245_(ModItems.LAPIS_BRICKS_STAIRS.get());

        // The same four fences are placed into two different vanilla tags, here and in the next
        // call.
        m_206424_(ItemTags.f_13176_)
                .m_255245_(ModItems.JACARANDA_FENCE.get())
                .m_255245_(ModItems.WILLOW_FENCE.get())
                .m_255245_(ModItems.MAPLE_FENCE.get())
                .m_255245_(ModItems.FARLANDS_FENCE.get());
        m_206424_(ItemTags.f_13147_)
                .m_255245_(ModItems.JACARANDA_FENCE.get())
                .m_255245_(ModItems.WILLOW_FENCE.get())
                .m_255245_(ModItems.MAPLE_FENCE.get())
                .m_255245_(ModItems.FARLANDS_FENCE.get());
        // Fence gates of the four wood types.
        m_206424_(ItemTags.f_254662_)
                .m_255245_(ModItems.JACARANDA_GATE.get())
                .m_255245_(ModItems.WILLOW_GATE.get())
                .m_255245_(ModItems.MAPLE_GATE.get())
                .m_255245_(ModItems.FARLANDS_GATE.get());

        // Wooden doors only; GLASS_DOOR is left out of this tag.
        m_206424_(ItemTags.f_13173_)
                .m_255245_(ModItems.JACARANDA_DOOR.get())
                .m_255245_(ModItems.WILLOW_DOOR.get())
                .m_255245_(ModItems.MAPLE_DOOR.get())
                .m_255245_(ModItems.FARLANDS_DOOR.get());
        // This second door tag holds the four wooden doors plus GLASS_DOOR, so the two door tags
        // differ by that one item.
        m_206424_(ItemTags.f_13179_)
                .m_255245_(ModItems.GLASS_DOOR.get())
                .m_255245_(ModItems.JACARANDA_DOOR.get())
                .m_255245_(ModItems.WILLOW_DOOR.get())
                .m_255245_(ModItems.MAPLE_DOOR.get())
                .m_255245_(ModItems.FARLANDS_DOOR.get());
        // Wooden trapdoors only.
        m_206424_(ItemTags.f_13178_)
                .m_255245_(ModItems.JACARANDA_TRAPDOOR.get())
                .m_255245_(ModItems.WILLOW_TRAPDOOR.get())
                .m_255245_(ModItems.MAPLE_TRAPDOOR.get())
                .m_255245_(ModItems.FARLANDS_TRAPDOOR.get());
        // As with the doors, GLASS_TRAPDOOR appears only in this second trapdoor tag.
        m_206424_(ItemTags.f_13144_)
                .m_255245_(ModItems.GLASS_TRAPDOOR.get())
                .m_255245_(ModItems.JACARANDA_TRAPDOOR.get())
                .m_255245_(ModItems.WILLOW_TRAPDOOR.get())
                .m_255245_(ModItems.MAPLE_TRAPDOOR.get())
                .m_255245_(ModItems.FARLANDS_TRAPDOOR.get());
        // Pressure plates of the four wood types.
        m_206424_(ItemTags.f_13177_)
                .m_255245_(ModItems.JACARANDA_PRESSURE_PLATE.get())
                .m_255245_(ModItems.WILLOW_PRESSURE_PLATE.get())
                .m_255245_(ModItems.MAPLE_PRESSURE_PLATE.get())
                .m_255245_(ModItems.FARLANDS_PRESSURE_PLATE.get());

        // The same four buttons go into this tag and the next.
        m_206424_(ItemTags.f_13170_)
                .m_255245_(ModItems.JACARANDA_BUTTON.get())
                .m_255245_(ModItems.WILLOW_BUTTON.get())
                .m_255245_(ModItems.MAPLE_BUTTON.get())
                .m_255245_(ModItems.FARLANDS_BUTTON.get());
        m_206424_(ItemTags.f_13171_)
                .m_255245_(ModItems.JACARANDA_BUTTON.get())
                .m_255245_(ModItems.WILLOW_BUTTON.get())
                .m_255245_(ModItems.MAPLE_BUTTON.get())
                .m_255245_(ModItems.FARLANDS_BUTTON.get());

        // Standing signs for the four wood types; the hanging signs follow in a separate tag.
        m_206424_(ItemTags.f_13157_)
                .m_255245_(ModItems.JACARANDA_SIGN.get())
                .m_255245_(ModItems.WILLOW_SIGN.get())
                .m_255245_(ModItems.MAPLE_SIGN.get())
                .m_255245_(ModItems.FARLANDS_SIGN.get());
        // Hanging signs are kept in their own tag, apart from the standing signs.
        m_206424_(ItemTags.f_244389_)
                .m_255245_(ModItems.JACARANDA_HANGING_SIGN.get())
                .m_255245_(ModItems.WILLOW_HANGING_SIGN.get())
                .m_255245_(ModItems.MAPLE_HANGING_SIGN.get())
                .m_255245_(ModItems.FARLANDS_HANGING_SIGN.get());

        // All eight log items, stripped and unstripped, from the four per-wood tags above.
        m_206424_(ItemTags.f_13181_)
                .m_255245_(ModItems.JACARANDA_LOG.get())
                .m_255245_(ModItems.STRIPPED_JACARANDA_LOG.get())
                .m_255245_(ModItems.WILLOW_LOG.get())
                .m_255245_(ModItems.STRIPPED_WILLOW_LOG.get())
                .m_255245_(ModItems.MAPLE_LOG.get())
                .m_255245_(ModItems.STRIPPED_MAPLE_LOG.get())
                .m_255245_(ModItems.FARLANDS_LOG.get())
                .m_255245_(ModItems.STRIPPED_FARLANDS_LOG.get());

        // BEAR_HIDE is the only member of ELYTRA_REPAIRABLE.
        m_206424_(SwTags.ELYTRA_REPAIRABLE)
                .m_255245_(ModItems.BEAR_HIDE.get());
    }


}

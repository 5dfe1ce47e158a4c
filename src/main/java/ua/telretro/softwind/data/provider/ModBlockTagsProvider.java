/*
 * Builds the block tag data for the "softwind" mod on top of Forge's BlockTagsProvider by stating
 * which blocks belong in which tags. The constructor forwards the pack output, the registry lookup
 * future and the optional file helper, and it fixes the mod id. The single method m_6577_ then
 * calls m_206424_ once for each tag key taken from BlockTags or SwTags, and it chains one
 * m_255245_ call for each block. The blocks are a mix of Blocks constants and SwBlocks entries
 * read through get(). Three of the lists end in replace(). Four keys are filled in two separate
 * places, so any change to a tag must be checked against every statement that names its key.
 */
package ua.telretro.softwind.data.provider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.tags.SwTags;

/**
 * Extends Forge's BlockTagsProvider and declares no fields of its own. Everything it produces
 * therefore comes from the calls made in m_6577_ against state that the base class holds.
 */
public class ModBlockTagsProvider extends BlockTagsProvider {

    public ModBlockTagsProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> providerCompletableFuture, @Nullable ExistingFileHelper existingFileHelper) {
        // The mod id is the literal "softwind" rather than a parameter, so every instance of this
        // provider is tied to that one id.
        super(packOutput, providerCompletableFuture, "softwind", existingFileHelper);
    }

    /**
     * Each statement below opens a tag key with m_206424_ and then adds blocks with chained
     * m_255245_ calls. Every SwBlocks entry is read through get() while this method runs, so each
     * of those entries must be able to return its block by that point. Wood blocks follow one
     * pattern for JACARANDA, WILLOW, MAPLE and FARLANDS. A new wood type therefore needs entries
     * in the long f_144280_ list and in roughly thirty per-type lists further down.
     */
    protected void m_6577_(HolderLookup.@NotNull Provider provider) {
        // ALPHA_GRASS_BLOCK is the only entry here. The same block is listed under 22 more
        // BlockTags keys at the end of this method, so renaming or removing it touches all 23
        // statements.
        this.m_206424_(BlockTags.f_144283_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        // The same eight leaf blocks also go into f_13035_, f_184232_, f_215821_ and f_144288_,
        // and they go into f_278411_ together with four extra plants. A new leaf block stays
        // consistent only if it is added to all six lists.
        this.m_206424_(BlockTags.f_144281_)
                .m_255245_(SwBlocks.FLOWERING_OAK_LEAVES.get())
                .m_255245_(SwBlocks.YELLOW_BIRCH_LEAVES.get())
                .m_255245_(SwBlocks.JACARANDA_LEAVES.get())
                .m_255245_(SwBlocks.FALLING_LEAVES.get())
                .m_255245_(SwBlocks.PALM_LEAVES.get())
                .m_255245_(SwBlocks.WILLOW_LEAVES.get())
                .m_255245_(SwBlocks.MAPLE_LEAVES.get())
                .m_255245_(SwBlocks.ALPHA_LEAVES.get())
        ;
        // This key gets 15 entries. They include the whole LAPIS_BRICKS family: the block, stairs,
        // slab and wall. SULFUR and POTENT_SULFUR also appear in STOP_FREEZING, and PIPE also
        // appears under f_144286_ and f_13088_.
        this.m_206424_(BlockTags.f_144282_) // Requires pickaxe
                .m_255245_(SwBlocks.ANDESITE_ORE.get())
                .m_255245_(SwBlocks.DIORITE_ORE.get())
                .m_255245_(SwBlocks.GRANITE_ORE.get())
                .m_255245_(SwBlocks.ENDER_LENS.get())
                .m_255245_(SwBlocks.GOLDEN_BARS.get())
                .m_255245_(SwBlocks.LAPIS_BRICKS.get())
                .m_255245_(SwBlocks.LAPIS_BRICKS_STAIRS.get())
                .m_255245_(SwBlocks.LAPIS_BRICKS_SLAB.get())
                .m_255245_(SwBlocks.LAPIS_BRICKS_WALL.get())
                .m_255245_(SwBlocks.STONE_BRICK_LAMP.get())
                .m_255245_(SwBlocks.SULFUR.get())
                .m_255245_(SwBlocks.POTENT_SULFUR.get())
                .m_255245_(SwBlocks.OBSIDIAN_PRESSURE_PLATE.get())
                .m_255245_(SwBlocks.PIPE.get())
                .m_255245_(SwBlocks.PEDESTAL.get());
        // This key gets 92 entries in four runs. There are 10 miscellaneous blocks, then the six
        // saplings, then 15 variants for each of the four woods, and finally 16 stools, one per
        // colour. That gives 10 + 6 + 60 + 16 = 92. The wood run lists each variant for the four
        // woods in order, from logs through wall hanging signs. Adding a wood type means inserting
        // one entry into each of those 15 groups.
        this.m_206424_(BlockTags.f_144280_) // Requires axe
                .m_255245_(SwBlocks.FAN_BLOCK.get())
                .m_255245_(SwBlocks.WILLOW_VINE.get())
                .m_255245_(SwBlocks.CHERRY_LEAF_CARPET.get())
                .m_255245_(SwBlocks.JACARANDA_LEAF_CARPET.get())
                .m_255245_(SwBlocks.TRUE_MELON_STEM.get())
                .m_255245_(SwBlocks.CARVED_MELON.get())
                .m_255245_(SwBlocks.JACK_MELON_LANTERN.get())
                .m_255245_(SwBlocks.TRUE_MELON.get())
                .m_255245_(SwBlocks.CARVED_TRUE_MELON.get())
                .m_255245_(SwBlocks.JACK_TRUE_MELON_LANTERN.get())
                .m_255245_(SwBlocks.FLOWERING_OAK_SAPLING.get())
                .m_255245_(SwBlocks.PALM_SAPLING.get())
                .m_255245_(SwBlocks.JACARANDA_SAPLING.get())
                .m_255245_(SwBlocks.MAPLE_SAPLING.get())
                .m_255245_(SwBlocks.WILLOW_SAPLING.get())
                .m_255245_(SwBlocks.ALPHA_SAPLING.get())
                .m_255245_(SwBlocks.JACARANDA_LOG.get())
                .m_255245_(SwBlocks.WILLOW_LOG.get())
                .m_255245_(SwBlocks.MAPLE_LOG.get())
                .m_255245_(SwBlocks.FARLANDS_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_JACARANDA_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_WILLOW_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_MAPLE_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_FARLANDS_LOG.get())
                .m_255245_(SwBlocks.JACARANDA_PLANKS.get())
                .m_255245_(SwBlocks.WILLOW_PLANKS.get())
                .m_255245_(SwBlocks.MAPLE_PLANKS.get())
                .m_255245_(SwBlocks.FARLANDS_PLANKS.get())
                .m_255245_(SwBlocks.JACARANDA_SLAB.get())
                .m_255245_(SwBlocks.WILLOW_SLAB.get())
                .m_255245_(SwBlocks.MAPLE_SLAB.get())
                .m_255245_(SwBlocks.FARLANDS_SLAB.get())
                .m_255245_(SwBlocks.JACARANDA_STAIRS.get())
                .m_255245_(SwBlocks.WILLOW_STAIRS.get())
                .m_255245_(SwBlocks.MAPLE_STAIRS.get())
                .m_255245_(SwBlocks.FARLANDS_STAIRS.get())
                .m_255245_(SwBlocks.JACARANDA_FENCE.get())
                .m_255245_(SwBlocks.WILLOW_FENCE.get())
                .m_255245_(SwBlocks.MAPLE_FENCE.get())
                .m_255245_(SwBlocks.FARLANDS_FENCE.get())
                .m_255245_(SwBlocks.JACARANDA_GATE.get())
                .m_255245_(SwBlocks.WILLOW_GATE.get())
                .m_255245_(SwBlocks.MAPLE_GATE.get())
                .m_255245_(SwBlocks.FARLANDS_GATE.get())
                .m_255245_(SwBlocks.JACARANDA_DOOR.get())
                .m_255245_(SwBlocks.WILLOW_DOOR.get())
                .m_255245_(SwBlocks.MAPLE_DOOR.get())
                .m_255245_(SwBlocks.FARLANDS_DOOR.get())
                .m_255245_(SwBlocks.JACARANDA_TRAPDOOR.get())
                .m_255245_(SwBlocks.WILLOW_TRAPDOOR.get())
                .m_255245_(SwBlocks.MAPLE_TRAPDOOR.get())
                .m_255245_(SwBlocks.FARLANDS_TRAPDOOR.get())
                .m_255245_(SwBlocks.JACARANDA_PRESSURE_PLATE.get())
                .m_255245_(SwBlocks.WILLOW_PRESSURE_PLATE.get())
                .m_255245_(SwBlocks.MAPLE_PRESSURE_PLATE.get())
                .m_255245_(SwBlocks.FARLANDS_PRESSURE_PLATE.get())
                .m_255245_(SwBlocks.JACARANDA_BUTTON.get())
                .m_255245_(SwBlocks.WILLOW_BUTTON.get())
                .m_255245_(SwBlocks.MAPLE_BUTTON.get())
                .m_255245_(SwBlocks.FARLANDS_BUTTON.get())
                .m_255245_(SwBlocks.JACARANDA_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_SIGN.get())
                .m_255245_(SwBlocks.JACARANDA_WALL_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_WALL_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_WALL_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_WALL_SIGN.get())
                .m_255245_(SwBlocks.JACARANDA_HANGING_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_HANGING_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_HANGING_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_HANGING_SIGN.get())
                .m_255245_(SwBlocks.JACARANDA_WALL_HANGING_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_WALL_HANGING_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_WALL_HANGING_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_WALL_HANGING_SIGN.get())
                .m_255245_(SwBlocks.BLACK_STOOL.get())
                .m_255245_(SwBlocks.BLUE_STOOL.get())
                .m_255245_(SwBlocks.BROWN_STOOL.get())
                .m_255245_(SwBlocks.CYAN_STOOL.get())
                .m_255245_(SwBlocks.GRAY_STOOL.get())
                .m_255245_(SwBlocks.GREEN_STOOL.get())
                .m_255245_(SwBlocks.LIGHT_BLUE_STOOL.get())
                .m_255245_(SwBlocks.LIGHT_GRAY_STOOL.get())
                .m_255245_(SwBlocks.LIME_STOOL.get())
                .m_255245_(SwBlocks.MAGENTA_STOOL.get())
                .m_255245_(SwBlocks.ORANGE_STOOL.get())
                .m_255245_(SwBlocks.PINK_STOOL.get())
                .m_255245_(SwBlocks.PURPLE_STOOL.get())
                .m_255245_(SwBlocks.RED_STOOL.get())
                .m_255245_(SwBlocks.WHITE_STOOL.get())
                .m_255245_(SwBlocks.YELLOW_STOOL.get());

        // Other
        this.m_206424_(SwTags.SHEARS_MINEABLE).m_255245_(SwBlocks.FEATHER_BLOCK.get());
        // BRICK_BREAKABLE receives 35 vanilla Blocks constants and then the four SwBlocks entries
        // WINDOW, WINDOW_PANE, GLASS_DOOR and GLASS_TRAPDOOR, giving 39 entries in total. The code
        // that reads this tag lives in other code, so this list only defines membership.
        this.m_206424_(SwTags.BRICK_BREAKABLE)
                .m_255245_(Blocks.f_50058_)
                .m_255245_(Blocks.f_152498_)
                .m_255245_(Blocks.f_50147_)
                .m_255245_(Blocks.f_50208_)
                .m_255245_(Blocks.f_50207_)
                .m_255245_(Blocks.f_50215_)
                .m_255245_(Blocks.f_50212_)
                .m_255245_(Blocks.f_50214_)
                .m_255245_(Blocks.f_50148_)
                .m_255245_(Blocks.f_50204_)
                .m_255245_(Blocks.f_50205_)
                .m_255245_(Blocks.f_50213_)
                .m_255245_(Blocks.f_50209_)
                .m_255245_(Blocks.f_50203_)
                .m_255245_(Blocks.f_50211_)
                .m_255245_(Blocks.f_50210_)
                .m_255245_(Blocks.f_50202_)
                .m_255245_(Blocks.f_50206_)
                .m_255245_(Blocks.f_50185_)
                .m_255245_(Blocks.f_50303_)
                .m_255245_(Blocks.f_50364_)
                .m_255245_(Blocks.f_50363_)
                .m_255245_(Blocks.f_50371_)
                .m_255245_(Blocks.f_50368_)
                .m_255245_(Blocks.f_50370_)
                .m_255245_(Blocks.f_50304_)
                .m_255245_(Blocks.f_50307_)
                .m_255245_(Blocks.f_50361_)
                .m_255245_(Blocks.f_50369_)
                .m_255245_(Blocks.f_50365_)
                .m_255245_(Blocks.f_50306_)
                .m_255245_(Blocks.f_50367_)
                .m_255245_(Blocks.f_50366_)
                .m_255245_(Blocks.f_50305_)
                .m_255245_(Blocks.f_50362_)
                .m_255245_(SwBlocks.WINDOW.get())
                .m_255245_(SwBlocks.WINDOW_PANE.get())
                .m_255245_(SwBlocks.GLASS_DOOR.get())
                .m_255245_(SwBlocks.GLASS_TRAPDOOR.get());
        // The only members are the two sulfur blocks. The same pair is also in the f_144282_ list
        // above, so both lists need updating if a third sulfur variant is added.
        this.m_206424_(SwTags.STOP_FREEZING).m_255245_(SwBlocks.SULFUR.get()).m_255245_(SwBlocks.POTENT_SULFUR.get());
        // Only two vanilla blocks are named here, and no SwBlocks entries, so mod blocks are never
        // members through this statement.
        this.m_206424_(SwTags.DISABLE_WATERLOGGING)
                .m_255245_(Blocks.f_50087_)
                .m_255245_(Blocks.f_50265_);

        // replace() sets the replace flag in this tag's generated file. When data packs load, the
        // listed vanilla blocks then take the place of what lower-priority packs define for the
        // key instead of being merged with it. Any block missing from these eight entries drops
        // out of the tag unless a higher-priority pack adds it back.
        this.m_206424_(BlockTags.f_144284_)
                .m_255245_(Blocks.f_152550_)
                .m_255245_(Blocks.f_152469_)
                .m_255245_(Blocks.f_152468_)
                .m_255245_(Blocks.f_152467_)
                .m_255245_(Blocks.f_152473_)
                .m_255245_(Blocks.f_152479_)
                .m_255245_(Blocks.f_152472_)
                .m_255245_(Blocks.f_152474_)
                .replace();
        // This list also ends in replace(), so its entries stand in for the key's contents rather
        // than adding to them. A block that should stay in the tag must be listed here explicitly.
        this.m_206424_(BlockTags.f_144285_)
                .m_255245_(Blocks.f_50090_)
                .m_255245_(Blocks.f_50089_)
                .m_255245_(Blocks.f_50268_)
                .m_255245_(Blocks.f_50268_)
                .m_255245_(Blocks.f_50074_)
                .m_255245_(Blocks.f_152600_)
                .m_255245_(Blocks.f_49995_)
                .m_255245_(Blocks.f_50173_)
                .replace();
        // replace() makes these seven entries the whole tag when packs merge: six vanilla Blocks
        // constants plus PIPE. PIPE is the only mod block in any of the three replaced lists.
        // Removing it here would take it out of the key entirely, not just out of this provider's
        // additions.
        this.m_206424_(BlockTags.f_144286_)
                .m_255245_(Blocks.f_50075_)
                .m_255245_(Blocks.f_152598_)
                .m_255245_(Blocks.f_49996_)
                .m_255245_(Blocks.f_50060_)
                .m_255245_(Blocks.f_50059_)
                .m_255245_(Blocks.f_152587_)
                .m_255245_(SwBlocks.PIPE.get())
                .replace();
        // This key gets 19 entries: the two leaf carpets, five small plants including WILLOW_VINE
        // and REED, the six saplings, and the six melon blocks. The saplings and melon blocks
        // repeat the start of the f_144280_ list.
        this.m_206424_(BlockTags.f_278398_)
                .m_255245_(SwBlocks.CHERRY_LEAF_CARPET.get())
                .m_255245_(SwBlocks.JACARANDA_LEAF_CARPET.get())
                .m_255245_(SwBlocks.LEAF_LITTER.get())
                .m_255245_(SwBlocks.BIG_DANDELION.get())
                .m_255245_(SwBlocks.WATER_GRASS.get())
                .m_255245_(SwBlocks.REED.get())
                .m_255245_(SwBlocks.WILLOW_VINE.get())
                .m_255245_(SwBlocks.FLOWERING_OAK_SAPLING.get())
                .m_255245_(SwBlocks.PALM_SAPLING.get())
                .m_255245_(SwBlocks.JACARANDA_SAPLING.get())
                .m_255245_(SwBlocks.MAPLE_SAPLING.get())
                .m_255245_(SwBlocks.WILLOW_SAPLING.get())
                .m_255245_(SwBlocks.ALPHA_SAPLING.get())
                .m_255245_(SwBlocks.TRUE_MELON_STEM.get())
                .m_255245_(SwBlocks.CARVED_MELON.get())
                .m_255245_(SwBlocks.JACK_MELON_LANTERN.get())
                .m_255245_(SwBlocks.TRUE_MELON.get())
                .m_255245_(SwBlocks.CARVED_TRUE_MELON.get())
                .m_255245_(SwBlocks.JACK_TRUE_MELON_LANTERN.get())
        ;
        // The six potted saplings match the six saplings listed under f_13104_ one for one. A new
        // sapling therefore needs a potted counterpart added here as well.
        this.m_206424_(BlockTags.f_13045_)
                .m_255245_(SwBlocks.POTTED_PALM_SAPLING.get())
                .m_255245_(SwBlocks.POTTED_JACARANDA_SAPLING.get())
                .m_255245_(SwBlocks.POTTED_WILLOW_SAPLING.get())
                .m_255245_(SwBlocks.POTTED_MAPLE_SAPLING.get())
                .m_255245_(SwBlocks.POTTED_FLOWERING_OAK_SAPLING.get())
                .m_255245_(SwBlocks.POTTED_ALPHA_SAPLING.get())
        ;
        // A single vanilla block is the only member. Which behaviour it drives is decided by the
        // code that reads SwTags, not here.
        this.m_206424_(SwTags.CAUSES_PERIODIC_GEYSER_ERUPTIONS)
                .m_255245_(Blocks.f_50450_)
        ;
        // This sits beside the periodic key above but holds a different single vanilla block. A
        // block listed in both tags would be matched by both checks, whichever order they run in.
        this.m_206424_(SwTags.CAUSES_CONTINUOUS_GEYSER_ERUPTIONS)
                .m_255245_(Blocks.f_49991_)
        ;
        // TRUE_MELON_STEM is placed in three BlockTags keys in a row, here and in the next two
        // statements. It is also in the f_144280_ and f_278398_ lists.
        this.m_206424_(BlockTags.f_13073_)
                .m_255245_(SwBlocks.TRUE_MELON_STEM.get())
        ;
        this.m_206424_(BlockTags.f_13074_)
                .m_255245_(SwBlocks.TRUE_MELON_STEM.get())
        ;
        this.m_206424_(BlockTags.f_279534_)
                .m_255245_(SwBlocks.TRUE_MELON_STEM.get())
        ;
        // This list holds both stripped and unstripped logs, eight entries in all. f_144288_,
        // f_215821_ and f_13106_ below use the same eight, while f_13105_ and f_215832_ take only
        // the four unstripped ones.
        this.m_206424_(BlockTags.f_215839_)
                .m_255245_(SwBlocks.JACARANDA_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_JACARANDA_LOG.get())
                .m_255245_(SwBlocks.WILLOW_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_WILLOW_LOG.get())
                .m_255245_(SwBlocks.MAPLE_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_MAPLE_LOG.get())
                .m_255245_(SwBlocks.FARLANDS_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_FARLANDS_LOG.get())
        ;
        // PIPE is the single entry. It is one of the few mod blocks that sits under both a
        // replaced list (f_144286_) and an appended one.
        this.m_206424_(BlockTags.f_13088_)
                .m_255245_(SwBlocks.PIPE.get())
        ;
        // Only the four unstripped logs are listed. Stripped variants are left out here, unlike
        // the eight-entry log lists around it.
        this.m_206424_(BlockTags.f_13105_)
                .m_255245_(SwBlocks.JACARANDA_LOG.get())
                .m_255245_(SwBlocks.WILLOW_LOG.get())
                .m_255245_(SwBlocks.MAPLE_LOG.get())
                .m_255245_(SwBlocks.FARLANDS_LOG.get())
        ;
        // This key receives logs here and all eight leaf blocks again further down. Its full
        // membership is therefore the sum of both statements, 16 blocks.
        this.m_206424_(BlockTags.f_144288_)
                .m_255245_(SwBlocks.JACARANDA_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_JACARANDA_LOG.get())
                .m_255245_(SwBlocks.WILLOW_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_WILLOW_LOG.get())
                .m_255245_(SwBlocks.MAPLE_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_MAPLE_LOG.get())
                .m_255245_(SwBlocks.FARLANDS_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_FARLANDS_LOG.get())
        ;
        // As in f_13105_, only the four unstripped logs are included.
        this.m_206424_(BlockTags.f_215832_)
                .m_255245_(SwBlocks.JACARANDA_LOG.get())
                .m_255245_(SwBlocks.WILLOW_LOG.get())
                .m_255245_(SwBlocks.MAPLE_LOG.get())
                .m_255245_(SwBlocks.FARLANDS_LOG.get());
        // This key is also filled a second time below with the eight leaf blocks. Its final
        // content is these eight logs plus those eight leaves.
        this.m_206424_(BlockTags.f_215821_)
                .m_255245_(SwBlocks.JACARANDA_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_JACARANDA_LOG.get())
                .m_255245_(SwBlocks.WILLOW_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_WILLOW_LOG.get())
                .m_255245_(SwBlocks.MAPLE_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_MAPLE_LOG.get())
                .m_255245_(SwBlocks.FARLANDS_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_FARLANDS_LOG.get());
        // The same eight stripped and unstripped logs as the other full log lists. A new wood
        // type's two log blocks belong here too.
        this.m_206424_(BlockTags.f_13106_)
                .m_255245_(SwBlocks.JACARANDA_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_JACARANDA_LOG.get())
                .m_255245_(SwBlocks.WILLOW_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_WILLOW_LOG.get())
                .m_255245_(SwBlocks.MAPLE_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_MAPLE_LOG.get())
                .m_255245_(SwBlocks.FARLANDS_LOG.get())
                .m_255245_(SwBlocks.STRIPPED_FARLANDS_LOG.get())
        ;
        // Planks appear only in this list and in f_144280_, four entries, one per wood type.
        this.m_206424_(BlockTags.f_13090_)
                .m_255245_(SwBlocks.JACARANDA_PLANKS.get())
                .m_255245_(SwBlocks.WILLOW_PLANKS.get())
                .m_255245_(SwBlocks.MAPLE_PLANKS.get())
                .m_255245_(SwBlocks.FARLANDS_PLANKS.get())
        ;
        // The same four gates also go into f_13055_ further down, so both keys must list a new
        // wood's gate.
        this.m_206424_(BlockTags.f_13056_)
                .m_255245_(SwBlocks.JACARANDA_GATE.get())
                .m_255245_(SwBlocks.WILLOW_GATE.get())
                .m_255245_(SwBlocks.MAPLE_GATE.get())
                .m_255245_(SwBlocks.FARLANDS_GATE.get())
        ;
        // The four wooden pressure plates are only part of this key. The eight standing and
        // hanging signs are added to the same key in a second statement near the end.
        this.m_206424_(BlockTags.f_13081_)
                .m_255245_(SwBlocks.JACARANDA_PRESSURE_PLATE.get())
                .m_255245_(SwBlocks.WILLOW_PRESSURE_PLATE.get())
                .m_255245_(SwBlocks.MAPLE_PRESSURE_PLATE.get())
                .m_255245_(SwBlocks.FARLANDS_PRESSURE_PLATE.get())
        ;
        // These six saplings also appear in f_144280_ and f_278398_, and their potted forms are in
        // f_13045_.
        this.m_206424_(BlockTags.f_13104_)
                .m_255245_(SwBlocks.FLOWERING_OAK_SAPLING.get())
                .m_255245_(SwBlocks.PALM_SAPLING.get())
                .m_255245_(SwBlocks.JACARANDA_SAPLING.get())
                .m_255245_(SwBlocks.MAPLE_SAPLING.get())
                .m_255245_(SwBlocks.WILLOW_SAPLING.get())
                .m_255245_(SwBlocks.ALPHA_SAPLING.get())
        ;
        // Only the flowering oak's sapling and leaves are listed, so no other wood type is a
        // member of this key.
        this.m_206424_(BlockTags.f_13041_)
                .m_255245_(SwBlocks.FLOWERING_OAK_SAPLING.get())
                .m_255245_(SwBlocks.FLOWERING_OAK_LEAVES.get())
        ;
        // The same eight leaf blocks as the f_144281_ list, given in a different order. Order
        // carries no weight, because m_255245_ is only ever called to add entries.
        this.m_206424_(BlockTags.f_13035_)
                .m_255245_(SwBlocks.FLOWERING_OAK_LEAVES.get())
                .m_255245_(SwBlocks.YELLOW_BIRCH_LEAVES.get())
                .m_255245_(SwBlocks.JACARANDA_LEAVES.get())
                .m_255245_(SwBlocks.FALLING_LEAVES.get())
                .m_255245_(SwBlocks.WILLOW_LEAVES.get())
                .m_255245_(SwBlocks.MAPLE_LEAVES.get())
                .m_255245_(SwBlocks.PALM_LEAVES.get())
                .m_255245_(SwBlocks.ALPHA_LEAVES.get())
        ;
        // This key gets twelve entries: the eight leaf blocks plus WILLOW_VINE, LEAF_LITTER,
        // BIG_DANDELION and WATER_GRASS.
        this.m_206424_(BlockTags.f_278411_)
                .m_255245_(SwBlocks.FLOWERING_OAK_LEAVES.get())
                .m_255245_(SwBlocks.YELLOW_BIRCH_LEAVES.get())
                .m_255245_(SwBlocks.JACARANDA_LEAVES.get())
                .m_255245_(SwBlocks.FALLING_LEAVES.get())
                .m_255245_(SwBlocks.PALM_LEAVES.get())
                .m_255245_(SwBlocks.WILLOW_LEAVES.get())
                .m_255245_(SwBlocks.MAPLE_LEAVES.get())
                .m_255245_(SwBlocks.WILLOW_VINE.get())
                .m_255245_(SwBlocks.LEAF_LITTER.get())
                .m_255245_(SwBlocks.ALPHA_LEAVES.get())
                .m_255245_(SwBlocks.BIG_DANDELION.get())
                .m_255245_(SwBlocks.WATER_GRASS.get())
        ;
        // These three blocks overlap with the f_278394_ list below, which swaps REED for
        // LEAF_LITTER.
        this.m_206424_(BlockTags.f_278486_)
                .m_255245_(SwBlocks.WILLOW_VINE.get())
                .m_255245_(SwBlocks.WATER_GRASS.get())
                .m_255245_(SwBlocks.REED.get())
        ;
        // WILLOW_VINE is the single member both here and in the next statement.
        this.m_206424_(BlockTags.f_201924_)
                .m_255245_(SwBlocks.WILLOW_VINE.get())
        ;
        this.m_206424_(BlockTags.f_13082_)
                .m_255245_(SwBlocks.WILLOW_VINE.get())
        ;
        // Three low plants, two of which (WILLOW_VINE and WATER_GRASS) also appear in f_278486_
        // above.
        this.m_206424_(BlockTags.f_278394_)
                .m_255245_(SwBlocks.WILLOW_VINE.get())
                .m_255245_(SwBlocks.WATER_GRASS.get())
                .m_255245_(SwBlocks.LEAF_LITTER.get())
        ;
        // This key also receives ALPHA_GRASS_BLOCK near the end of the method, so its total
        // membership is these eight leaves plus that block.
        this.m_206424_(BlockTags.f_184232_)
                .m_255245_(SwBlocks.FLOWERING_OAK_LEAVES.get())
                .m_255245_(SwBlocks.YELLOW_BIRCH_LEAVES.get())
                .m_255245_(SwBlocks.JACARANDA_LEAVES.get())
                .m_255245_(SwBlocks.FALLING_LEAVES.get())
                .m_255245_(SwBlocks.WILLOW_LEAVES.get())
                .m_255245_(SwBlocks.MAPLE_LEAVES.get())
                .m_255245_(SwBlocks.PALM_LEAVES.get())
                .m_255245_(SwBlocks.ALPHA_LEAVES.get())
        ;
        // This is the second statement for f_215821_. The eight leaves join the eight logs added
        // earlier, which makes 16 blocks under this key.
        this.m_206424_(BlockTags.f_215821_)
                .m_255245_(SwBlocks.FLOWERING_OAK_LEAVES.get())
                .m_255245_(SwBlocks.YELLOW_BIRCH_LEAVES.get())
                .m_255245_(SwBlocks.JACARANDA_LEAVES.get())
                .m_255245_(SwBlocks.FALLING_LEAVES.get())
                .m_255245_(SwBlocks.WILLOW_LEAVES.get())
                .m_255245_(SwBlocks.MAPLE_LEAVES.get())
                .m_255245_(SwBlocks.PALM_LEAVES.get())
                .m_255245_(SwBlocks.ALPHA_LEAVES.get())
        ;
        // This is the second statement for f_144288_, adding the eight leaves to the eight logs
        // listed earlier.
        this.m_206424_(BlockTags.f_144288_)
                .m_255245_(SwBlocks.FLOWERING_OAK_LEAVES.get())
                .m_255245_(SwBlocks.YELLOW_BIRCH_LEAVES.get())
                .m_255245_(SwBlocks.JACARANDA_LEAVES.get())
                .m_255245_(SwBlocks.FALLING_LEAVES.get())
                .m_255245_(SwBlocks.WILLOW_LEAVES.get())
                .m_255245_(SwBlocks.MAPLE_LEAVES.get())
                .m_255245_(SwBlocks.PALM_LEAVES.get())
                .m_255245_(SwBlocks.ALPHA_LEAVES.get())
        ;
        // The four wooden fences go into this key and into f_13098_ just below, and both lists use
        // the same order.
        this.m_206424_(BlockTags.f_13039_)
                .m_255245_(SwBlocks.JACARANDA_FENCE.get())
                .m_255245_(SwBlocks.WILLOW_FENCE.get())
                .m_255245_(SwBlocks.MAPLE_FENCE.get())
                .m_255245_(SwBlocks.FARLANDS_FENCE.get())
        ;
        this.m_206424_(BlockTags.f_13098_)
                .m_255245_(SwBlocks.JACARANDA_FENCE.get())
                .m_255245_(SwBlocks.WILLOW_FENCE.get())
                .m_255245_(SwBlocks.MAPLE_FENCE.get())
                .m_255245_(SwBlocks.FARLANDS_FENCE.get())
        ;
        // Five slabs: the four wooden ones plus LAPIS_BRICKS_SLAB. The f_13097_ list below leaves
        // the lapis slab out and keeps only the four wooden ones.
        this.m_206424_(BlockTags.f_13031_)
                .m_255245_(SwBlocks.JACARANDA_SLAB.get())
                .m_255245_(SwBlocks.WILLOW_SLAB.get())
                .m_255245_(SwBlocks.MAPLE_SLAB.get())
                .m_255245_(SwBlocks.FARLANDS_SLAB.get())
                .m_255245_(SwBlocks.LAPIS_BRICKS_SLAB.get())
        ;
        this.m_206424_(BlockTags.f_13097_)
                .m_255245_(SwBlocks.JACARANDA_SLAB.get())
                .m_255245_(SwBlocks.WILLOW_SLAB.get())
                .m_255245_(SwBlocks.MAPLE_SLAB.get())
                .m_255245_(SwBlocks.FARLANDS_SLAB.get())
        ;
        // The four wooden stairs plus LAPIS_BRICKS_STAIRS. No separate wood-only stairs list
        // exists in this method.
        this.m_206424_(BlockTags.f_13030_)
                .m_255245_(SwBlocks.JACARANDA_STAIRS.get())
                .m_255245_(SwBlocks.WILLOW_STAIRS.get())
                .m_255245_(SwBlocks.MAPLE_STAIRS.get())
                .m_255245_(SwBlocks.FARLANDS_STAIRS.get())
                .m_255245_(SwBlocks.LAPIS_BRICKS_STAIRS.get())
        ;
        // Same four gates as f_13056_ earlier, listed again under this second key.
        this.m_206424_(BlockTags.f_13055_)
                .m_255245_(SwBlocks.JACARANDA_GATE.get())
                .m_255245_(SwBlocks.WILLOW_GATE.get())
                .m_255245_(SwBlocks.MAPLE_GATE.get())
                .m_255245_(SwBlocks.FARLANDS_GATE.get())
        ;
        // The four wooden doors go into this key and into f_13095_ next.
        this.m_206424_(BlockTags.f_13103_)
                .m_255245_(SwBlocks.JACARANDA_DOOR.get())
                .m_255245_(SwBlocks.WILLOW_DOOR.get())
                .m_255245_(SwBlocks.MAPLE_DOOR.get())
                .m_255245_(SwBlocks.FARLANDS_DOOR.get())
        ;
        this.m_206424_(BlockTags.f_13095_)
                .m_255245_(SwBlocks.JACARANDA_DOOR.get())
                .m_255245_(SwBlocks.WILLOW_DOOR.get())
                .m_255245_(SwBlocks.MAPLE_DOOR.get())
                .m_255245_(SwBlocks.FARLANDS_DOOR.get())
        ;
        // The four wooden trapdoors go into this key and into f_13102_ next.
        this.m_206424_(BlockTags.f_13036_)
                .m_255245_(SwBlocks.JACARANDA_TRAPDOOR.get())
                .m_255245_(SwBlocks.WILLOW_TRAPDOOR.get())
                .m_255245_(SwBlocks.MAPLE_TRAPDOOR.get())
                .m_255245_(SwBlocks.FARLANDS_TRAPDOOR.get())
        ;
        this.m_206424_(BlockTags.f_13102_)
                .m_255245_(SwBlocks.JACARANDA_TRAPDOOR.get())
                .m_255245_(SwBlocks.WILLOW_TRAPDOOR.get())
                .m_255245_(SwBlocks.MAPLE_TRAPDOOR.get())
                .m_255245_(SwBlocks.FARLANDS_TRAPDOOR.get())
        ;
        // These four pressure plates also appear under f_13081_ and f_13099_, three keys in all.
        this.m_206424_(BlockTags.f_13100_)
                .m_255245_(SwBlocks.JACARANDA_PRESSURE_PLATE.get())
                .m_255245_(SwBlocks.WILLOW_PRESSURE_PLATE.get())
                .m_255245_(SwBlocks.MAPLE_PRESSURE_PLATE.get())
                .m_255245_(SwBlocks.FARLANDS_PRESSURE_PLATE.get())
        ;
        this.m_206424_(BlockTags.f_13099_)
                .m_255245_(SwBlocks.JACARANDA_PRESSURE_PLATE.get())
                .m_255245_(SwBlocks.WILLOW_PRESSURE_PLATE.get())
                .m_255245_(SwBlocks.MAPLE_PRESSURE_PLATE.get())
                .m_255245_(SwBlocks.FARLANDS_PRESSURE_PLATE.get())
        ;
        // The four wooden buttons go into this key and into f_13092_ next.
        this.m_206424_(BlockTags.f_13093_)
                .m_255245_(SwBlocks.JACARANDA_BUTTON.get())
                .m_255245_(SwBlocks.WILLOW_BUTTON.get())
                .m_255245_(SwBlocks.MAPLE_BUTTON.get())
                .m_255245_(SwBlocks.FARLANDS_BUTTON.get())
        ;
        this.m_206424_(BlockTags.f_13092_)
                .m_255245_(SwBlocks.JACARANDA_BUTTON.get())
                .m_255245_(SwBlocks.WILLOW_BUTTON.get())
                .m_255245_(SwBlocks.MAPLE_BUTTON.get())
                .m_255245_(SwBlocks.FARLANDS_BUTTON.get())
        ;
        // LAPIS_BRICKS_WALL is the only wall listed in any key here, apart from its entry in the
        // f_144282_ list.
        this.m_206424_(BlockTags.f_13032_)
                .m_255245_(SwBlocks.LAPIS_BRICKS_WALL.get())
        ;
        // This key gets standing and hanging signs, eight entries, two per wood type. Wall-mounted
        // variants are left out.
        this.m_206424_(BlockTags.f_13068_)
                .m_255245_(SwBlocks.JACARANDA_SIGN.get())
                .m_255245_(SwBlocks.JACARANDA_HANGING_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_HANGING_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_HANGING_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_HANGING_SIGN.get())
        ;
        // This key takes all four sign variants for every wood type: standing, wall, hanging and
        // wall hanging. That makes 4 × 4 = 16 entries, the only list covering every sign block.
        this.m_206424_(BlockTags.f_260523_)
                .m_255245_(SwBlocks.JACARANDA_SIGN.get())
                .m_255245_(SwBlocks.JACARANDA_WALL_SIGN.get())
                .m_255245_(SwBlocks.JACARANDA_HANGING_SIGN.get())
                .m_255245_(SwBlocks.JACARANDA_WALL_HANGING_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_WALL_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_HANGING_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_WALL_HANGING_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_WALL_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_HANGING_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_WALL_HANGING_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_WALL_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_HANGING_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_WALL_HANGING_SIGN.get())
        ;
        // Standing and wall signs only, 8 entries. The hanging kinds are split across the next
        // three keys.
        this.m_206424_(BlockTags.f_13067_)
                .m_255245_(SwBlocks.JACARANDA_SIGN.get())
                .m_255245_(SwBlocks.JACARANDA_WALL_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_WALL_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_WALL_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_WALL_SIGN.get())
        ;
        // Only the four wall hanging signs. The next key adds the free-hanging ones alongside
        // them.
        this.m_206424_(BlockTags.f_244544_)
                .m_255245_(SwBlocks.JACARANDA_WALL_HANGING_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_WALL_HANGING_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_WALL_HANGING_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_WALL_HANGING_SIGN.get())
        ;
        // Both hanging and wall hanging signs, eight entries in all.
        this.m_206424_(BlockTags.f_244320_)
                .m_255245_(SwBlocks.JACARANDA_HANGING_SIGN.get())
                .m_255245_(SwBlocks.JACARANDA_WALL_HANGING_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_HANGING_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_WALL_HANGING_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_HANGING_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_WALL_HANGING_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_HANGING_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_WALL_HANGING_SIGN.get())
        ;
        // Only the four free-hanging signs, without the wall hanging ones.
        this.m_206424_(BlockTags.f_243838_)
                .m_255245_(SwBlocks.JACARANDA_HANGING_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_HANGING_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_HANGING_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_HANGING_SIGN.get())
        ;
        // This is the second statement for f_13081_. These eight signs join the four pressure
        // plates listed earlier, so the key ends with 12 mod entries.
        this.m_206424_(BlockTags.f_13081_)
                .m_255245_(SwBlocks.JACARANDA_HANGING_SIGN.get())
                .m_255245_(SwBlocks.JACARANDA_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_HANGING_SIGN.get())
                .m_255245_(SwBlocks.WILLOW_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_HANGING_SIGN.get())
                .m_255245_(SwBlocks.MAPLE_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_HANGING_SIGN.get())
                .m_255245_(SwBlocks.FARLANDS_SIGN.get())
        ;
        // From here to the end, ALPHA_GRASS_BLOCK is added to one BlockTags key per statement, 22
        // statements in all, with TRUE_MELON joining it once under f_13046_.
        this.m_206424_(BlockTags.f_13048_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_215823_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_184230_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_215824_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_13065_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_215827_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_198157_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_144277_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_215835_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_144274_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_184235_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        // This is the only statement in this closing run that lists a second block, TRUE_MELON.
        this.m_206424_(BlockTags.f_13046_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
                .m_255245_(SwBlocks.TRUE_MELON.get())
        ;
        this.m_206424_(BlockTags.f_198159_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_215831_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_184228_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_271391_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_184234_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_184236_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        // This repeats f_184232_, which already received the eight leaf blocks earlier.
        // ALPHA_GRASS_BLOCK is therefore added to that existing set rather than forming a new one.
        this.m_206424_(BlockTags.f_184232_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_215820_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        this.m_206424_(BlockTags.f_184227_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
        // This is the last key in the closing run. After it, ALPHA_GRASS_BLOCK has been named
        // under 23 keys in total, counting the first statement in this method.
        this.m_206424_(BlockTags.f_144276_)
                .m_255245_(SwBlocks.ALPHA_GRASS_BLOCK.get())
        ;
    }
}

/*
 * Builds the mod's crafting, cooking and recolouring recipe data. The one overridden generation
 * method runs builder chains one after another and hands each finished recipe to the supplied
 * consumer. Private helpers produce repeated shapes: doors, trapdoors and four armour pieces. A
 * static helper turns index-aligned dye and item lists into recolouring recipes. Many recipes get
 * explicit ids in the "softwind" namespace from getRecipeResourceLocation, built from an item's
 * registry key plus an optional postfix. Parallel lists are walked by index, so their order is
 * part of the data.
 */
package ua.telretro.softwind.data.provider;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.data.custom.ShapedBackpackRecipeBuilder;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.tags.SwTags;

/**
 * Holds no fields; all output comes from the generation method, so a new recipe means another
 * builder chain there, or another entry in one of its parallel lists.
 */
public class ModRecipeProvider extends RecipeProvider {
    /**
     * The PackOutput is only forwarded to the base provider.
     */
    public ModRecipeProvider(PackOutput packOutput) {
        super(packOutput);
    }

    /**
     * Each builder chain ends in one of two save calls. One gets only the consumer; the other also
     * gets a ResourceLocation from getRecipeResourceLocation or fromNamespaceAndPath. Where one
     * result gets a second recipe in this method, the second is given an explicit id with a
     * postfix, such as "_from_water_bucket" or "_glowed", so the ids stay apart.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> consumer) {

        // Sixteen items that m_289596_ uses as the dye ingredient. Entry i is paired with element
        // i of beds and of stools. Reordering one list without the others sends each dye to the
        // wrong result.
        List<Item> colors = List.of(
                Items.f_42498_,
                Items.f_42494_,
                Items.f_42495_,
                Items.f_42492_,
                Items.f_42490_,
                Items.f_42496_,
                Items.f_42538_,
                Items.f_42491_,
                Items.f_42540_,
                Items.f_42537_,
                Items.f_42536_,
                Items.f_42489_,
                Items.f_42493_,
                Items.f_42497_,
                Items.f_42539_,
                Items.f_42535_
        );

        // Each call makes one door from six of the first item. That same item also drives the
        // unlock criterion inside doorRecipe. The string is only the criterion's name, so a name
        // that no longer matches the item still generates, but it reads wrongly in the output.
        doorRecipe(consumer, Items.f_42647_, "has_oak_planks", Items.f_42342_);
        doorRecipe(consumer, Items.f_42700_, "has_spruce_planks", Items.f_42343_);
        doorRecipe(consumer, Items.f_42753_, "has_birch_planks", Items.f_42344_);
        doorRecipe(consumer, Items.f_42794_, "has_jungle_planks", Items.f_42345_);
        doorRecipe(consumer, Items.f_42795_, "has_acacia_planks", Items.f_42346_);
        doorRecipe(consumer, Items.f_42796_, "has_dark_oak_planks", Items.f_42347_);
        doorRecipe(consumer, Items.f_220174_, "has_mangrove_planks", Items.f_220197_);
        doorRecipe(consumer, Items.f_271154_, "has_cherry_planks", Items.f_271459_);
        doorRecipe(consumer, Items.f_243694_, "has_bamboo_planks", Items.f_243820_);
        doorRecipe(consumer, Items.f_42797_, "has_crimson_planks", Items.f_42348_);
        doorRecipe(consumer, Items.f_42798_, "has_warped_planks", Items.f_42349_);

        // Six of one item in a grid two wide and three tall give one result. The id is built from
        // the ingredient's registry key, not the result's. So it is "softwind:" plus the
        // ingredient's path, and no other recipe here may end up with that exact id.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, Items.f_42341_, 1)
                .m_126130_("##")
                .m_126130_("##")
                .m_126130_("##")
                .m_126127_('#', Items.f_42416_)
                .m_126132_("has_iron_ingot", m_125977_(Items.f_42416_))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", Items.f_42416_));

        // Same pairing as the door calls above, but through trapdoorRecipe: six of the material in
        // a grid three wide and two tall give one trapdoor.
        trapdoorRecipe(consumer, Items.f_42647_, "has_oak_planks", Items.f_42056_);
        trapdoorRecipe(consumer, Items.f_42700_, "has_spruce_planks", Items.f_42057_);
        trapdoorRecipe(consumer, Items.f_42753_, "has_birch_planks", Items.f_42058_);
        trapdoorRecipe(consumer, Items.f_42794_, "has_jungle_planks", Items.f_42059_);
        trapdoorRecipe(consumer, Items.f_42795_, "has_acacia_planks", Items.f_42060_);
        trapdoorRecipe(consumer, Items.f_42796_, "has_dark_oak_planks", Items.f_42061_);
        trapdoorRecipe(consumer, Items.f_220174_, "has_mangrove_planks", Items.f_220198_);
        trapdoorRecipe(consumer, Items.f_271154_, "has_cherry_planks", Items.f_271114_);
        trapdoorRecipe(consumer, Items.f_243694_, "has_bamboo_planks", Items.f_244311_);
        trapdoorRecipe(consumer, Items.f_42797_, "has_crimson_planks", Items.f_42062_);
        trapdoorRecipe(consumer, Items.f_42798_, "has_warped_planks", Items.f_42063_);

        // A single row of two of the same item gives one pressure plate. The one-row pattern can
        // sit in any row of the crafting grid.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, ModItems.OBSIDIAN_PRESSURE_PLATE.get(), 1)
                .m_126130_("##")
                .m_126127_('#', Items.f_41999_)
                .m_126132_("has_obsidian", m_125977_(Items.f_41999_))
                .m_176498_(consumer);

        // Eight of one item surround a single centre item. The unlock criterion watches only the
        // centre item, not the ring.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, Items.f_42790_, 1)
                .m_126130_("###")
                .m_126130_("#I#")
                .m_126130_("###")
                .m_126127_('#', Items.f_42021_)
                .m_126127_('I', Items.f_42419_)
                .m_126132_("has_netherite_scrap", m_125977_(Items.f_42419_))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", Items.f_42790_));

        // The spaces in the middle row are required empty cells, so both sides of the 'B' item
        // must be clear for the recipe to match.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, ModItems.PEDESTAL.get(), 1)
                .m_126130_("###")
                .m_126130_(" B ")
                .m_126130_("###")
                .m_126127_('#', Items.f_41927_)
                .m_126127_('B', Items.f_42594_)
                .m_126132_("has_cobblestone", m_125977_(Items.f_41927_))
                .m_176498_(consumer);

        // The 'W' key takes a tag instead of one item, so any member of ItemTags.f_13168_ fills
        // that cell. The unlock still watches only the centre 'E' item.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, ModItems.ENDER_EYE_JAR.get(), 1)
                .m_126130_("#W#")
                .m_126130_("#E#")
                .m_126130_("###")
                .m_126127_('#', Items.f_41904_)
                .m_126127_('E', Items.f_42545_)
                .m_206416_('W', ItemTags.f_13168_)
                .m_126132_("has_ender_eye", m_125977_(Items.f_42545_))
                .m_176498_(consumer);

        // A one-wide column of two cells. The label "has_iron_ingot_eye" is only a name; its
        // criterion watches the same item as the 'I' key.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, ModItems.BUBBLE_GUN.get(), 1)
                .m_126130_("I")
                .m_126130_("S")
                .m_126127_('I', Items.f_42416_)
                .m_126127_('S', Items.f_42398_)
                .m_126132_("has_iron_ingot_eye", m_125977_(Items.f_42416_))
                .m_176498_(consumer);

        // Takes the gun itself plus one more item and gives the gun back. This is a second recipe
        // for the same result, so it is saved with the "_from_water_bucket" postfix to keep its id
        // apart from the shaped recipe above.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.TOOLS, ModItems.BUBBLE_GUN.get(), 1)
                .m_126209_(ModItems.BUBBLE_GUN.get())
                .m_126209_(Items.f_42447_)
                .m_126132_("has_water_bucket", m_125977_(Items.f_42447_))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", ModItems.BUBBLE_GUN.get(), "_from_water_bucket"));

        // The result of this recipe is also the beds entry at index 13, so the item gets both this
        // recipe and the dyeing recipes from m_289596_. This id is "softwind:" plus the result's
        // path, which differs from the "dye_"-prefixed ids that helper writes.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, Items.f_42570_, 1)
                .m_126130_("CCW")
                .m_126130_("###")
                .m_126127_('C', ModItems.CLOTH.get())
                .m_206416_('W', ItemTags.f_13167_)
                .m_206416_('#', ItemTags.f_13168_)
                .m_126132_("has_cloth", m_125977_(ModItems.CLOTH.get()))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", Items.f_42570_));

        // Index-aligned with colors. m_289596_ calls items.get(i) for each index of colors, so
        // this list needs at least sixteen entries in the same colour order.
        List<Item> beds = List.of(
                Items.f_42571_,
                Items.f_42514_,
                Items.f_42568_,
                Items.f_42512_,
                Items.f_42510_,
                Items.f_42569_,
                Items.f_42506_,
                Items.f_42511_,
                Items.f_42508_,
                Items.f_42505_,
                Items.f_42504_,
                Items.f_42509_,
                Items.f_42513_,
                Items.f_42570_,
                Items.f_42507_,
                Items.f_42503_
        );

        // Produces one shapeless recolour recipe per index, sixteen in all, each tagged with the
        // string "bed".
        m_289596_(consumer, colors, beds, "bed");

        // A full 3x3 of dynamite gives one of the item that the next recipe splits back into nine.
        // The pair therefore converts both ways without loss.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, Items.f_41996_, 1)
                .m_126130_("###")
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', ModItems.DYNAMITE.get())
                .m_126132_("has_dynamite", m_125977_(ModItems.DYNAMITE.get()))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", Items.f_41996_));

        // Nine out for one in, matching the nine consumed by the recipe above.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.REDSTONE, ModItems.DYNAMITE.get(), 9)
                .m_126209_(Items.f_41996_)
                .m_126132_("has_tnt", m_125977_(Items.f_41996_))
                .m_176498_(consumer);

        // Four per craft. 'H' takes the four corners, 'P' the two middle side cells, 'E' the top
        // centre, 'F' the bottom centre and the single 'T' the centre.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, ModItems.REMOTE_DYNAMITE.get(), 4)
                .m_126130_("HEH")
                .m_126130_("PTP")
                .m_126130_("HFH")
                .m_126127_('H', Items.f_42787_)
                .m_126127_('P', Items.f_42516_)
                .m_126127_('T', Items.f_41996_)
                .m_126127_('E', Items.f_42584_)
                .m_126127_('F', Items.f_42613_)
                .m_126132_("has_ender_pearl", m_125977_(Items.f_42584_))
                .m_176498_(consumer);

        // A one-wide column of three items. It reuses the "has_ender_pearl" criterion name from
        // the remote dynamite; each recipe carries its own copy.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, ModItems.DETONATOR.get(), 1)
                .m_126130_("R")
                .m_126130_("I")
                .m_126130_("E")
                .m_126127_('R', Items.f_42451_)
                .m_126127_('I', Items.f_42416_)
                .m_126127_('E', Items.f_42584_)
                .m_126132_("has_ender_pearl", m_125977_(Items.f_42584_))
                .m_176498_(consumer);

        // 'G' takes the Forge glass tag, so any item in Tags.Items.GLASS fills the five glass
        // cells. The criterion watches the bottom 'R' row item.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, Items.f_42065_, 1)
                .m_126130_("GGG")
                .m_126130_("GSG")
                .m_126130_("RRR")
                .m_206416_('G', Tags.Items.GLASS)
                .m_126127_('S', Items.f_42686_)
                .m_126127_('R', Items.f_42418_)
                .m_126132_("has_netherite", m_125977_(Items.f_42418_))
                .m_176498_(consumer);

        // Forty-two slab items read in step with listBlocks. Entry i here crafts into entry i
        // there, so both lists must keep the same length and order.
        ImmutableList<Item> listSlabs = ImmutableList.of(
                Items.f_41914_,
                Items.f_41915_,
                Items.f_41916_,
                Items.f_41917_,
                Items.f_41918_,
                Items.f_271349_,
                Items.f_220183_,
                Items.f_244160_,
                Items.f_41922_,
                Items.f_41923_,
                Items.f_41924_,
                Items.f_41925_,
                Items.f_41927_,
                Items.f_41928_,
                Items.f_41929_,
                Items.f_220184_,
                Items.f_41930_,
                Items.f_41985_,
                Items.f_41986_,
                Items.f_42379_,
                Items.f_42380_,
                Items.f_42381_,
                Items.f_42330_,
                Items.f_42331_,
                Items.f_42332_,
                Items.f_42333_,
                Items.f_42334_,
                Items.f_42335_,
                Items.f_42336_,
                Items.f_42337_,
                Items.f_42338_,
                Items.f_42339_,
                Items.f_41920_,
                Items.f_41921_,
                Items.f_42756_,
                Items.f_42764_,
                Items.f_42760_,
                ModItems.JACARANDA_SLAB.get(),
                ModItems.WILLOW_SLAB.get(),
                ModItems.MAPLE_SLAB.get(),
                ModItems.FARLANDS_SLAB.get(),
                ModItems.LAPIS_BRICKS_SLAB.get()
        );

        // Results for the slab loop, one per slab, in the same order. Each result's path becomes
        // part of a "_from_slabs" id, so listing the same block twice would give two recipes the
        // same id.
        ImmutableList<Item> listBlocks = ImmutableList.of(
                Items.f_42647_,
                Items.f_42700_,
                Items.f_42753_,
                Items.f_42794_,
                Items.f_42795_,
                Items.f_271154_,
                Items.f_220174_,
                Items.f_243813_,
                Items.f_41905_,
                Items.f_41994_,
                Items.f_41856_,
                Items.f_41858_,
                Items.f_42594_,
                Items.f_41995_,
                Items.f_42018_,
                Items.f_220186_,
                Items.f_42095_,
                Items.f_42252_,
                Items.f_42254_,
                Items.f_42011_,
                Items.f_41992_,
                Items.f_42019_,
                Items.f_42117_,
                Items.f_41998_,
                Items.f_42103_,
                Items.f_41993_,
                Items.f_41991_,
                Items.f_41958_,
                Items.f_42170_,
                Items.f_42261_,
                Items.f_42223_,
                Items.f_42064_,
                Items.f_42797_,
                Items.f_42798_,
                Items.f_42755_,
                Items.f_42763_,
                Items.f_42759_,
                ModItems.JACARANDA_PLANKS.get(),
                ModItems.WILLOW_PLANKS.get(),
                ModItems.MAPLE_PLANKS.get(),
                ModItems.FARLANDS_PLANKS.get(),
                ModItems.LAPIS_BRICKS.get()
        );

        // Two stacked slabs craft back into the full block at the same index
        for(int i = 0; i< listSlabs.size(); i++) {
            // The loop bound comes from listSlabs alone. If listBlocks were shorter,
            // listBlocks.get(i) would throw IndexOutOfBoundsException during generation.
            Item ingredient = listSlabs.get(i);
            Item result = listBlocks.get(i);
                // Two of the slab stacked in one column give one block. For example, at index 41
                // the slab ModItems.LAPIS_BRICKS_SLAB gives ModItems.LAPIS_BRICKS. The criterion
                // name is "has_slab_" plus the slab's path from BuiltInRegistries.f_257033_, and
                // the id is "softwind:" plus the bricks' path plus "_from_slabs".
                ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, result, 1)
                        .m_126130_("#")
                        .m_126130_("#")
                        .m_126127_('#', ingredient)
                        .m_126132_("has_slab_" + BuiltInRegistries.f_257033_.m_7981_(ingredient).m_135815_(), m_125977_(ingredient))
                        .m_126140_(consumer, getRecipeResourceLocation("softwind", result, "_from_slabs"));
        }

        // Eight of one item around a single centre item. The criterion follows the centre item,
        // labelled "has_ink_sac".
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, Items.f_42676_, 1)
                .m_126130_("###")
                .m_126130_("#S#")
                .m_126130_("###")
                .m_126127_('#', Items.f_42516_)
                .m_126127_('S', Items.f_42532_)
                .m_126132_("has_ink_sac", m_125977_(Items.f_42532_))
                .m_176498_(consumer);

        // The gap in the middle of the top row must stay empty. 'L' appears only at the bottom
        // centre, with six '#' items around it.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, Items.f_42654_, 1)
                .m_126130_("# #")
                .m_126130_("###")
                .m_126130_("#L#")
                .m_126127_('#', Items.f_42454_)
                .m_126127_('L', Items.f_42655_)
                .m_126132_("has_leather", m_125977_(Items.f_42454_))
                .m_176498_(consumer);

        // Two leaves side by side give three carpets.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, ModItems.CHERRY_LEAF_CARPET.get(), 3)
                .m_126130_("##")
                .m_126127_('#', Items.f_271517_)
                .m_126132_("has_cherry_leaves", m_125977_(Items.f_271517_))
                .m_176498_(consumer);

        // Same shape and count as the cherry carpet, using the mod's jacaranda leaves as input.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, ModItems.JACARANDA_LEAF_CARPET.get(), 3)
                .m_126130_("##")
                .m_126127_('#', ModItems.JACARANDA_LEAVES.get())
                .m_126132_("has_jacaranda_leaves", m_125977_(ModItems.JACARANDA_LEAVES.get()))
                .m_176498_(consumer);

        // Eight items surround one centre item. Unlike the similar ring recipes above, the
        // criterion here watches the surrounding material, not the centre.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, Items.f_220211_, 1)
                .m_126130_("###")
                .m_126130_("#C#")
                .m_126130_("###")
                .m_126127_('#', Items.f_42049_)
                .m_126127_('C', Items.f_42522_)
                .m_126132_("has_soul_sand", m_125977_(Items.f_42049_))
                .m_176498_(consumer);

        // The centre cell is a required blank. Four 'P' corners and four 'I' edges must enclose an
        // empty cell.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, ModItems.CAGE_BOX.get(), 1)
                .m_126130_("PIP")
                .m_126130_("I I")
                .m_126130_("PIP")
                .m_126127_('P', Items.f_42516_)
                .m_126127_('I', Items.f_42416_)
                .m_126132_("has_iron_ingot", m_125977_(Items.f_42416_))
                .m_176498_(consumer);

        // The '#' cells accept any member of the plank tag, while 'I' and 'R' are fixed items. The
        // recipe unlocks on the 'R' item.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, ModItems.FAN_BLOCK.get(), 1)
                .m_126130_("#I#")
                .m_126130_("#R#")
                .m_126130_("###")
                .m_126127_('I', Items.f_42416_)
                .m_126127_('R', Items.f_42451_)
                .m_206416_('#', ItemTags.f_13168_)
                .m_126132_("has_redstone", m_125977_(Items.f_42451_))
                .m_176498_(consumer);

        // From here through the last recipe of this group, each result uses the same block item as
        // 'X' and the same "has_netherite_block" criterion, differing in shape. Each is saved as
        // "softwind:" plus its result's registry path. This two-row pattern uses five blocks.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, Items.f_42480_, 1)
                .m_126130_("XXX")
                .m_126130_("X X")
                .m_126127_('X', Items.f_42791_)
                .m_126132_("has_netherite_block", m_125977_(Items.f_42791_))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", Items.f_42480_));

        // Eight blocks: the gap is in the top row's centre and the lower two rows are full.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, Items.f_42481_, 1)
                .m_126130_("X X")
                .m_126130_("XXX")
                .m_126130_("XXX")
                .m_126127_('X', Items.f_42791_)
                .m_126132_("has_netherite_block", m_125977_(Items.f_42791_))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", Items.f_42481_));

        // Seven blocks: a full top row over two rows with hollow centres.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, Items.f_42482_, 1)
                .m_126130_("XXX")
                .m_126130_("X X")
                .m_126130_("X X")
                .m_126127_('X', Items.f_42791_)
                .m_126132_("has_netherite_block", m_125977_(Items.f_42791_))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", Items.f_42482_));

        // Four blocks in two columns with the centre cells blank.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, Items.f_42483_, 1)
                .m_126130_("X X")
                .m_126130_("X X")
                .m_126127_('X', Items.f_42791_)
                .m_126132_("has_netherite_block", m_125977_(Items.f_42791_))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", Items.f_42483_));

        // The remaining shapes in this group add an 'S' item below or beside the block cells. This
        // first one is filed under COMBAT; the four after it use TOOLS. Here two blocks sit above
        // one 'S'.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, Items.f_42393_, 1)
                .m_126130_("X")
                .m_126130_("X")
                .m_126130_("S")
                .m_126127_('X', Items.f_42791_)
                .m_126127_('S', Items.f_42398_)
                .m_126132_("has_netherite_block", m_125977_(Items.f_42791_))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", Items.f_42393_));

        // One block on top of two 'S' items in a single column.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, Items.f_42394_, 1)
                .m_126130_("X")
                .m_126130_("S")
                .m_126130_("S")
                .m_126127_('X', Items.f_42791_)
                .m_126127_('S', Items.f_42398_)
                .m_126132_("has_netherite_block", m_125977_(Items.f_42791_))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", Items.f_42394_));

        // A full top row of three blocks over two centred 'S' items. The side cells of the lower
        // rows must stay empty.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, Items.f_42395_, 1)
                .m_126130_("XXX")
                .m_126130_(" S ")
                .m_126130_(" S ")
                .m_126127_('X', Items.f_42791_)
                .m_126127_('S', Items.f_42398_)
                .m_126132_("has_netherite_block", m_125977_(Items.f_42791_))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", Items.f_42395_));

        // Three blocks and two 'S' items. This layout differs from the next one only in the middle
        // row's left cell, which holds a block here and is blank there.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, Items.f_42396_, 1)
                .m_126130_("XX")
                .m_126130_("XS")
                .m_126130_(" S")
                .m_126127_('X', Items.f_42791_)
                .m_126127_('S', Items.f_42398_)
                .m_126132_("has_netherite_block", m_125977_(Items.f_42791_))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", Items.f_42396_));

        // Two blocks on top, with 'S' in the right column of the two lower rows and the left cells
        // blank.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, Items.f_42397_, 1)
                .m_126130_("XX")
                .m_126130_(" S")
                .m_126130_(" S")
                .m_126127_('X', Items.f_42791_)
                .m_126127_('S', Items.f_42398_)
                .m_126132_("has_netherite_block", m_125977_(Items.f_42791_))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", Items.f_42397_));

        m_176556_(consumer, Items.f_42538_, Blocks.f_50358_, "light_blue_dye", 2);

        // Nine stripped-log items, paired by index with listLogs.
        ImmutableList<Item> listStrippedLogs = ImmutableList.of(
                Items.f_41845_,
                Items.f_41846_,
                Items.f_41847_,
                Items.f_41848_,
                Items.f_41849_,
                Items.f_271164_,
                Items.f_256923_,
                Items.f_41851_,
                Items.f_41879_
        );

        // The logs the stripped entries turn back into. This list must be as long as
        // listStrippedLogs and in the same order.
        ImmutableList<Item> listLogs = ImmutableList.of(
                Items.f_41837_,
                Items.f_41838_,
                Items.f_41839_,
                Items.f_41840_,
                Items.f_41841_,
                Items.f_271090_,
                Items.f_256933_,
                Items.f_41843_,
                Items.f_41844_
        );

        // The bound comes from listStrippedLogs, so listLogs.get(i) needs at least as many
        // entries.
        for(int i = 0; i< listStrippedLogs.size(); i++) {
            Item ingredient = listStrippedLogs.get(i);
            Item result = listLogs.get(i);

            // Example: at index 0, listStrippedLogs[0] plus the item behind "has_bone_meal" gives
            // one listLogs[0]. The recipe is saved as "softwind:" plus that log's path plus
            // "_from_stripped". The criterion watches the added item, not the log.
            ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, result, 1)
                    .m_126209_(ingredient)
                    .m_126209_(Items.f_42499_)
                    .m_126132_("has_bone_meal", m_125977_(Items.f_42499_))
                    .m_126140_(consumer, getRecipeResourceLocation("softwind", result, "_from_stripped"));

        }

        // Four feathers in a 2x2 give one block, and the next recipe returns four feathers, so the
        // pair round-trips exactly.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, ModItems.FEATHER_BLOCK.get(), 1)
                .m_126130_("##")
                .m_126130_("##")
                .m_126127_('#', Items.f_42402_)
                .m_126132_("has_feather", m_125977_(Items.f_42402_))
                .m_176498_(consumer);

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, Items.f_42402_, 4)
                .m_126209_(ModItems.FEATHER_BLOCK.get())
                .m_126132_("has_feather_block", m_125977_(ModItems.FEATHER_BLOCK.get()))
                .m_176498_(consumer);

        // Three lamps from six '#' items, two 'G' items and one centre 'T'.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.STONE_BRICK_LAMP.get(), 3)
                .m_126130_("###")
                .m_126130_("GTG")
                .m_126130_("###")
                .m_126127_('#', Items.f_42018_)
                .m_126127_('G', Items.f_41904_)
                .m_126127_('T', Items.f_42000_)
                .m_126132_("has_glass", m_125977_(Items.f_41904_))
                .m_176498_(consumer);

        // The 'E' cell and the criterion both use SwTags.EGGS, so any item in that tag fills the
        // cell and unlocks the recipe. The criterion is built from the tag through m_206406_, not
        // from a single item through m_125977_ as in most recipes here.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.FOOD, Items.f_42502_, 1)
                .m_126130_("###")
                .m_126130_("SES")
                .m_126130_("WWW")
                .m_126127_('#', Items.f_42455_)
                .m_126127_('S', Items.f_42501_)
                .m_206416_('E', SwTags.EGGS)
                .m_126127_('W', Items.f_42405_)
                .m_126132_("has_chicken_egg", m_206406_(SwTags.EGGS))
                .m_176498_(consumer);

        // Shapeless: one pumpkin item, one 'S'-row item from the recipe above and any member of
        // the egg tag, in any order. Two separate criteria are attached to this one recipe.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, Items.f_42687_, 1)
                .m_126209_(Items.f_42046_)
                .m_126209_(Items.f_42501_)
                .m_206419_(SwTags.EGGS)
                .m_126132_("has_carved_pumpkin", m_125977_(Items.f_42047_))
                .m_126132_("has_pumpkin", m_125977_(Items.f_42046_))
                .m_176498_(consumer);

        // A one-wide column: the carved melon above a 'T' item. The true-melon version below
        // differs only in its 'M' item.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.JACK_MELON_LANTERN.get(), 1)
                .m_126130_("M")
                .m_126130_("T")
                .m_126127_('T', Items.f_42000_)
                .m_126127_('M', ModItems.CARVED_MELON.get())
                .m_126132_("has_carved_melon_egg", m_125977_(ModItems.CARVED_MELON.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.JACK_TRUE_MELON_LANTERN.get(), 1)
                .m_126130_("M")
                .m_126130_("T")
                .m_126127_('T', Items.f_42000_)
                .m_126127_('M', ModItems.CARVED_TRUE_MELON.get())
                .m_126132_("has_carved_true_melon_egg", m_125977_(ModItems.CARVED_TRUE_MELON.get()))
                .m_176498_(consumer);

        // A column of three of one ingot item, saved under an explicit "softwind" id built from
        // the result's path.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, Items.f_151041_, 1)
                .m_126130_("#")
                .m_126130_("#")
                .m_126130_("#")
                .m_126127_('#', Items.f_42417_)
                .m_126132_("has_gold", m_125977_(Items.f_42417_))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", Items.f_151041_));

        // The same column as above, with the top cell taken by the 'Y' item. The criterion follows
        // 'Y'.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, Items.f_151059_, 1)
                .m_126130_("Y")
                .m_126130_("#")
                .m_126130_("#")
                .m_126127_('#', Items.f_42417_)
                .m_126127_('Y', Items.f_151049_)
                .m_126132_("has_amethyst", m_125977_(Items.f_151049_))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", Items.f_151059_));

        // Five plank-tag items in a cup shape. The criterion also uses the tag, so any plank
        // unlocks it.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, Items.f_42453_, 1)
                .m_126130_("# #")
                .m_126130_("###")
                .m_206416_('#', ItemTags.f_13168_)
                .m_126132_("has_planks", m_206406_(ItemTags.f_13168_))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", Items.f_42453_));

        // Two single items in any order give one bowl of glass.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, ModItems.BOWL_OF_GLASS.get(), 1)
                .m_126209_(Items.f_41904_)
                .m_126209_(Items.f_42399_)
                .m_126132_("has_bowl", m_125977_(Items.f_42399_))
                .m_176498_(consumer);

        // One row of three cells, read left to right as 'X', 'Y', '#'. The recipe is shaped, so
        // this order matters.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.FOOD, ModItems.CHOCOLATE_BAR.get(), 1)
                .m_126130_("XY#")
                .m_126127_('#', Items.f_42455_)
                .m_126127_('X', Items.f_42533_)
                .m_126127_('Y', Items.f_42501_)
                .m_126132_("has_cocoa_beans", m_125977_(Items.f_42533_))
                .m_176498_(consumer);

        // The egg tag is wrapped in an Ingredient, so any member is accepted. 1F is the experience
        // granted and 200 the cooking time in ticks.
        SimpleCookingRecipeBuilder.m_246179_(
                Ingredient.m_204132_(SwTags.EGGS),
                RecipeCategory.FOOD,
                ModItems.COOKED_EGG.get(),
                1F,
                200
                )
                .m_126132_("has_chicken_egg", m_206406_(SwTags.EGGS))
                .m_176498_(consumer);

        // The second row "S  " leaves its last two cells blank, giving a pattern three wide and
        // two tall with 'S' only at the bottom left.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.FOOD, ModItems.ICECREAM.get(), 1)
                .m_126130_("XY#")
                .m_126130_("S  ")
                .m_126127_('#', Items.f_42455_)
                .m_126127_('X', ModItems.CHOCOLATE_BAR.get())
                .m_206416_('Y', Tags.Items.RODS_WOODEN)
                .m_126127_('S', Items.f_42452_)
                .m_126132_("has_chocolate_bar", m_125977_(ModItems.CHOCOLATE_BAR.get()))
                .m_176498_(consumer);

        // The sandwiches from here on share the first ingredient Items.f_42406_ and differ only in
        // the second, which is also what each one's criterion watches.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, ModItems.MEAT_SANDWICH.get(), 1)
                .m_126209_(Items.f_42406_)
                .m_126209_(Items.f_42486_)
                .m_126132_("has_cooked_porkchop", m_125977_(Items.f_42486_))
                .m_176498_(consumer);

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, ModItems.FISH_SANDWICH.get(), 1)
                .m_126209_(Items.f_42406_)
                .m_126209_(Items.f_42530_)
                .m_126132_("has_cooked_cod", m_125977_(Items.f_42530_))
                .m_176498_(consumer);

        // Takes the cooked egg made by the cooking recipe above, so that recipe feeds this one.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, ModItems.EGG_SANDWICH.get(), 1)
                .m_126209_(Items.f_42406_)
                .m_126209_(ModItems.COOKED_EGG.get())
                .m_126132_("has_cooked_egg", m_125977_(ModItems.COOKED_EGG.get()))
                .m_176498_(consumer);

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, ModItems.HONEY_SANDWICH.get(), 1)
                .m_126209_(Items.f_42406_)
                .m_126209_(Items.f_42787_)
                .m_126132_("has_honey_bottle", m_125977_(Items.f_42787_))
                .m_176498_(consumer);

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.FOOD, ModItems.CHOCOLATE_SANDWICH.get(), 1)
                .m_126209_(Items.f_42406_)
                .m_126209_(ModItems.CHOCOLATE_BAR.get())
                .m_126132_("has_chocolate_bar", m_125977_(ModItems.CHOCOLATE_BAR.get()))
                .m_176498_(consumer);

        // Leather-tag cells plus two 'X' items at the bottom. The top row's two leading spaces
        // must be empty.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, ModItems.WOOLF_ARMOR_LEATHER.get(), 1)
                .m_126130_("  #")
                .m_126130_("###")
                .m_126130_("X X")
                .m_206416_('#', Tags.Items.LEATHER)
                .m_126127_('X', Items.f_42463_)
                .m_126132_("has_leather", m_206406_(Tags.Items.LEATHER))
                .m_176498_(consumer);

        // Same outline as above with a fixed 'H' item in the top-right corner. All the other cells
        // are the '#' item, including the bottom corners, which were 'X' above.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, ModItems.WOOLF_ARMOR_TURTLE.get(), 1)
                .m_126130_("  H")
                .m_126130_("###")
                .m_126130_("# #")
                .m_126127_('#', Items.f_42355_)
                .m_126127_('H', Items.f_42354_)
                .m_126132_("has_scute", m_125977_(Items.f_42355_))
                .m_176498_(consumer);

        // Same outline as the leather version, using the netherite ingot tag and a different 'X'
        // item.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, ModItems.WOOLF_ARMOR_RUBY.get(), 1)
                .m_126130_("  #")
                .m_126130_("###")
                .m_126130_("X X")
                .m_206416_('#', Tags.Items.INGOTS_NETHERITE)
                .m_126127_('X', Items.f_42483_)
                .m_126132_("has_netherite", m_206406_(Tags.Items.INGOTS_NETHERITE))
                .m_176498_(consumer);

        // The backpack tiers form a chain: each later tier puts the previous backpack in its
        // centre 'X' cell. So grizzly, iron, golden, diamond, nether and endless can only be made
        // in that order. This first tier starts from cloth, bear hide and a fixed centre item.
        ShapedBackpackRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.GRIZZLY_BACKPACK.get(), 1)
                .pattern("CSC")
                .pattern("#X#")
                .pattern("###")
                .define('C', ModItems.CLOTH.get())
                .define('S', Items.f_42401_)
                .define('#', ModItems.BEAR_HIDE.get())
                .define('X', Items.f_42009_)
                .unlockedBy("has_bear_hide", m_125977_(ModItems.BEAR_HIDE.get()))
                .m_176498_(consumer);

        // Iron tier: 'C' switches to bear hide and '#' becomes the ingot. The grizzly backpack is
        // used up as 'X', and its criterion unlocks this recipe.
        ShapedBackpackRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.IRON_BACKPACK.get(), 1)
                .pattern("CSC")
                .pattern("#X#")
                .pattern("###")
                .define('C', ModItems.BEAR_HIDE.get())
                .define('S', Items.f_42401_)
                .define('#', Items.f_42416_)
                .define('X', ModItems.GRIZZLY_BACKPACK.get())
                .unlockedBy("has_grizzly_backpack", m_125977_(ModItems.GRIZZLY_BACKPACK.get()))
                .m_176498_(consumer);

        // Golden tier: same layout, with gold ingots as '#' and the iron backpack as 'X'.
        ShapedBackpackRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.GOLDEN_BACKPACK.get(), 1)
                .pattern("CSC")
                .pattern("#X#")
                .pattern("###")
                .define('C', ModItems.BEAR_HIDE.get())
                .define('S', Items.f_42401_)
                .define('#', Items.f_42417_)
                .define('X', ModItems.IRON_BACKPACK.get())
                .unlockedBy("has_iron_backpack", m_125977_(ModItems.IRON_BACKPACK.get()))
                .m_176498_(consumer);

        // Diamond tier: same layout, with '#' switched to Items.f_42415_ and the golden backpack
        // as 'X'.
        ShapedBackpackRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.DIAMOND_BACKPACK.get(), 1)
                .pattern("CSC")
                .pattern("#X#")
                .pattern("###")
                .define('C', ModItems.BEAR_HIDE.get())
                .define('S', Items.f_42401_)
                .define('#', Items.f_42415_)
                .define('X', ModItems.GOLDEN_BACKPACK.get())
                .unlockedBy("has_golden_backpack", m_125977_(ModItems.GOLDEN_BACKPACK.get()))
                .m_176498_(consumer);

        // The nether tier is built with ShapedRecipeBuilder instead of
        // ShapedBackpackRecipeBuilder. It has no 'C' key: its top row is bear hide on both sides
        // of 'S'.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, ModItems.NETHER_BACKPACK.get(), 1)
                .m_126130_("#S#")
                .m_126130_("#X#")
                .m_126130_("###")
                .m_126127_('S', Items.f_42686_)
                .m_126127_('#', ModItems.BEAR_HIDE.get())
                .m_126127_('X', ModItems.DIAMOND_BACKPACK.get())
                .m_126132_("has_diamond_backpack", m_125977_(ModItems.DIAMOND_BACKPACK.get()))
                .m_176498_(consumer);

        // Endless tier: the 'S' item appears twice, above and below the nether backpack, with '#'
        // down both sides.
        ShapedBackpackRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.ENDLESS_BACKPACK.get(), 1)
                .pattern("#S#")
                .pattern("#X#")
                .pattern("#S#")
                .define('S', Items.f_42748_)
                .define('#', Items.f_42102_)
                .define('X', ModItems.NETHER_BACKPACK.get())
                .unlockedBy("has_nether_backpack", m_125977_(ModItems.NETHER_BACKPACK.get()))
                .m_176498_(consumer);

        // Four lapis-tag gems in a 2x2 give one block of bricks. The bricks feed the stairs, slab
        // and wall recipes below and are the last result of the slab loop.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.LAPIS_BRICKS.get(), 1)
                .m_126130_("##")
                .m_126130_("##")
                .m_206416_('#', Tags.Items.GEMS_LAPIS)
                .m_126132_("has_lapis", m_206406_(Tags.Items.GEMS_LAPIS))
                .m_176498_(consumer);

        // A staircase outline of six bricks gives four stairs. The blank cells in the top two rows
        // must stay empty.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.LAPIS_BRICKS_STAIRS.get(), 4)
                .m_126130_("#  ")
                .m_126130_("## ")
                .m_126130_("###")
                .m_126127_('#', ModItems.LAPIS_BRICKS.get())
                .m_126132_("has_lapis_bricks", m_125977_(ModItems.LAPIS_BRICKS.get()))
                .m_176498_(consumer);

        // One row of three bricks gives six slabs.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.LAPIS_BRICKS_SLAB.get(), 6)
                .m_126130_("###")
                .m_126127_('#', ModItems.LAPIS_BRICKS.get())
                .m_126132_("has_lapis_bricks", m_125977_(ModItems.LAPIS_BRICKS.get()))
                .m_176498_(consumer);

        // Two rows of three bricks give six walls.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.LAPIS_BRICKS_WALL.get(), 6)
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', ModItems.LAPIS_BRICKS.get())
                .m_126132_("has_lapis_bricks", m_125977_(ModItems.LAPIS_BRICKS.get()))
                .m_176498_(consumer);

        // These inherited helpers get the same result and source pairs as the shaped recipes
        // above, in the same category. Only the slab call passes an extra 2.
        m_247600_(consumer, RecipeCategory.BUILDING_BLOCKS, ModItems.LAPIS_BRICKS_STAIRS.get(), ModItems.LAPIS_BRICKS.get());
        m_247298_(consumer, RecipeCategory.BUILDING_BLOCKS, ModItems.LAPIS_BRICKS_SLAB.get(), ModItems.LAPIS_BRICKS.get(), 2);
        m_247600_(consumer, RecipeCategory.BUILDING_BLOCKS, ModItems.LAPIS_BRICKS_WALL.get(), ModItems.LAPIS_BRICKS.get());

        // Eight plank-tag items frame one glass item. The pane recipe below uses these windows.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.WINDOW.get(), 1)
                .m_126130_("###")
                .m_126130_("#G#")
                .m_126130_("###")
                .m_206416_('#', ItemTags.f_13168_)
                .m_126127_('G', Items.f_41904_)
                .m_126132_("has_glass", m_125977_(Items.f_41904_))
                .m_176498_(consumer);

        // Six windows in two rows give sixteen panes.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.WINDOW_PANE.get(), 16)
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', ModItems.WINDOW.get())
                .m_126132_("has_window", m_125977_(ModItems.WINDOW.get()))
                .m_176498_(consumer);

        // Six glass panes in two columns of three give one glass door.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, ModItems.GLASS_DOOR.get(), 1)
                .m_126130_("##")
                .m_126130_("##")
                .m_126130_("##")
                .m_126127_('#', Items.f_42027_)
                .m_126132_("has_glass_pane", m_125977_(Items.f_42027_))
                .m_176498_(consumer);

        // Six glass panes in two rows of three give one glass trapdoor.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, ModItems.GLASS_TRAPDOOR.get(), 1)
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', Items.f_42027_)
                .m_126132_("has_glass_pane", m_125977_(Items.f_42027_))
                .m_176498_(consumer);

        // Gives back the jacaranda log from its stripped form plus the item behind
        // "has_bone_meal". Unlike the stripped-log loop, this save passes no explicit id.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModItems.JACARANDA_LOG.get(), 1)
                .m_126209_(ModItems.STRIPPED_JACARANDA_LOG.get())
                .m_126209_(Items.f_42499_)
                .m_126132_("has_bone_meal", m_125977_(Items.f_42499_))
                .m_176498_(consumer);

        // m_257424_ gets the planks block, the jacaranda log tag and 4. The recipes that follow
        // all use those planks.
        m_257424_(consumer, SwBlocks.JACARANDA_PLANKS.get(), SwTags.JACARANDA_LOGS, 4);
        // Jacaranda set: slab 6, stairs 4, fence 3, gate 1, door 1, trapdoor 1, pressure plate 1,
        // button 1, sign 3 and hanging sign 6. All come from the planks except the hanging sign,
        // which uses the stripped log. The maple, willow and farlands sets below repeat these
        // shapes and counts.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.JACARANDA_SLAB.get(), 6)
                .m_126130_("###")
                .m_126127_('#', ModItems.JACARANDA_PLANKS.get())
                .m_126132_("has_jacaranda_planks", m_125977_(ModItems.JACARANDA_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.JACARANDA_STAIRS.get(), 4)
                .m_126130_("#  ")
                .m_126130_("## ")
                .m_126130_("###")
                .m_126127_('#', ModItems.JACARANDA_PLANKS.get())
                .m_126132_("has_jacaranda_planks", m_125977_(ModItems.JACARANDA_PLANKS.get()))
                .m_176498_(consumer);

        // The fence and the gate use the same two-row, three-wide area with the keys swapped:
        // planks on the sides with rods in the middle for the fence, and the reverse for the gate.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.JACARANDA_FENCE.get(), 3)
                .m_126130_("#S#")
                .m_126130_("#S#")
                .m_126127_('#', ModItems.JACARANDA_PLANKS.get())
                .m_206416_('S', Tags.Items.RODS_WOODEN)
                .m_126132_("has_jacaranda_planks", m_125977_(ModItems.JACARANDA_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.JACARANDA_GATE.get(), 1)
                .m_126130_("S#S")
                .m_126130_("S#S")
                .m_126127_('#', ModItems.JACARANDA_PLANKS.get())
                .m_206416_('S', Tags.Items.RODS_WOODEN)
                .m_126132_("has_jacaranda_planks", m_125977_(ModItems.JACARANDA_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.JACARANDA_DOOR.get(), 1)
                .m_126130_("##")
                .m_126130_("##")
                .m_126130_("##")
                .m_126127_('#', ModItems.JACARANDA_PLANKS.get())
                .m_126132_("has_jacaranda_planks", m_125977_(ModItems.JACARANDA_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.JACARANDA_TRAPDOOR.get(), 1)
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', ModItems.JACARANDA_PLANKS.get())
                .m_126132_("has_jacaranda_planks", m_125977_(ModItems.JACARANDA_PLANKS.get()))
                .m_176498_(consumer);

        // One row of two planks gives a single pressure plate.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.JACARANDA_PRESSURE_PLATE.get(), 1)
                .m_126130_("##")
                .m_126127_('#', ModItems.JACARANDA_PLANKS.get())
                .m_126132_("has_jacaranda_planks", m_125977_(ModItems.JACARANDA_PLANKS.get()))
                .m_176498_(consumer);

        // Shapeless, with a single plank giving one button.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModItems.JACARANDA_BUTTON.get(), 1)
                .m_126209_(ModItems.JACARANDA_PLANKS.get())
                .m_126132_("has_jacaranda_planks", m_125977_(ModItems.JACARANDA_PLANKS.get()))
                .m_176498_(consumer);

        // The sign's bottom row " S " leaves both side cells empty, so six planks sit over one
        // rod.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, ModItems.JACARANDA_SIGN.get(), 3)
                .m_126130_("###")
                .m_126130_("###")
                .m_126130_(" S ")
                .m_126127_('#', ModItems.JACARANDA_PLANKS.get())
                .m_206416_('S', Tags.Items.RODS_WOODEN)
                .m_126132_("has_jacaranda_planks", m_125977_(ModItems.JACARANDA_PLANKS.get()))
                .m_176498_(consumer);

        // 'C' sits in both top corners with the centre blank, over six stripped logs, giving six
        // hanging signs.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, ModItems.JACARANDA_HANGING_SIGN.get(), 6)
                .m_126130_("C C")
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', ModItems.STRIPPED_JACARANDA_LOG.get())
                .m_126127_('C', Items.f_42026_)
                .m_126132_("has_jacaranda_log", m_125977_(ModItems.STRIPPED_JACARANDA_LOG.get()))
                .m_176498_(consumer);

        // Maple set, following the jacaranda layout: stripped log plus the same added item back to
        // a log, planks from the maple log tag, then the same ten shapes and counts.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModItems.MAPLE_LOG.get(), 1)
                .m_126209_(ModItems.STRIPPED_MAPLE_LOG.get())
                .m_126209_(Items.f_42499_)
                .m_126132_("has_bone_meal", m_125977_(Items.f_42499_))
                .m_176498_(consumer);

        m_257424_(consumer, SwBlocks.MAPLE_PLANKS.get(), SwTags.MAPLE_LOGS, 4);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.MAPLE_SLAB.get(), 6)
                .m_126130_("###")
                .m_126127_('#', ModItems.MAPLE_PLANKS.get())
                .m_126132_("has_maple_planks", m_125977_(ModItems.MAPLE_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.MAPLE_STAIRS.get(), 4)
                .m_126130_("#  ")
                .m_126130_("## ")
                .m_126130_("###")
                .m_126127_('#', ModItems.MAPLE_PLANKS.get())
                .m_126132_("has_maple_planks", m_125977_(ModItems.MAPLE_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.MAPLE_FENCE.get(), 3)
                .m_126130_("#S#")
                .m_126130_("#S#")
                .m_126127_('#', ModItems.MAPLE_PLANKS.get())
                .m_206416_('S', Tags.Items.RODS_WOODEN)
                .m_126132_("has_maple_planks", m_125977_(ModItems.MAPLE_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.MAPLE_GATE.get(), 1)
                .m_126130_("S#S")
                .m_126130_("S#S")
                .m_126127_('#', ModItems.MAPLE_PLANKS.get())
                .m_206416_('S', Tags.Items.RODS_WOODEN)
                .m_126132_("has_maple_planks", m_125977_(ModItems.MAPLE_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.MAPLE_DOOR.get(), 1)
                .m_126130_("##")
                .m_126130_("##")
                .m_126130_("##")
                .m_126127_('#', ModItems.MAPLE_PLANKS.get())
                .m_126132_("has_maple_planks", m_125977_(ModItems.MAPLE_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.MAPLE_TRAPDOOR.get(), 1)
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', ModItems.MAPLE_PLANKS.get())
                .m_126132_("has_maple_planks", m_125977_(ModItems.MAPLE_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.MAPLE_PRESSURE_PLATE.get(), 1)
                .m_126130_("##")
                .m_126127_('#', ModItems.MAPLE_PLANKS.get())
                .m_126132_("has_maple_planks", m_125977_(ModItems.MAPLE_PLANKS.get()))
                .m_176498_(consumer);

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModItems.MAPLE_BUTTON.get(), 1)
                .m_126209_(ModItems.MAPLE_PLANKS.get())
                .m_126132_("has_maple_planks", m_125977_(ModItems.MAPLE_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, ModItems.MAPLE_SIGN.get(), 3)
                .m_126130_("###")
                .m_126130_("###")
                .m_126130_(" S ")
                .m_126127_('#', ModItems.MAPLE_PLANKS.get())
                .m_206416_('S', Tags.Items.RODS_WOODEN)
                .m_126132_("has_maple_planks", m_125977_(ModItems.MAPLE_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, ModItems.MAPLE_HANGING_SIGN.get(), 6)
                .m_126130_("C C")
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', ModItems.STRIPPED_MAPLE_LOG.get())
                .m_126127_('C', Items.f_42026_)
                .m_126132_("has_maple_log", m_125977_(ModItems.STRIPPED_MAPLE_LOG.get()))
                .m_176498_(consumer);

        // Shapeless recipes that use the mod's willow vine as the second ingredient. They carry
        // the string "mossy_cobblestone" through m_126145_. The id comes from m_176517_ applied to
        // the result and the willow vine item.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.BUILDING_BLOCKS, Blocks.f_50079_)
                .m_126209_(Blocks.f_50652_)
                .m_126209_(SwBlocks.WILLOW_VINE.get())
                .m_126145_("mossy_cobblestone")
                .m_126132_("has_vine", m_125977_(Blocks.f_50191_))
                .m_176500_(consumer, m_176517_(Blocks.f_50079_, ModItems.WILLOW_VINE.get()));

        // Same arrangement as the recipe above, for the second block pair, tagged with the string
        // "mossy_stone_bricks".
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.BUILDING_BLOCKS, Blocks.f_50223_)
                .m_126209_(Blocks.f_50222_)
                .m_126209_(SwBlocks.WILLOW_VINE.get())
                .m_126145_("mossy_stone_bricks")
                .m_126132_("has_vine", m_125977_(Blocks.f_50191_))
                .m_176500_(consumer, m_176517_(Blocks.f_50223_, ModItems.WILLOW_VINE.get()));

        // Willow set, following the jacaranda and maple layouts, starting with the log back from
        // its stripped form.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModItems.WILLOW_LOG.get(), 1)
                .m_126209_(ModItems.STRIPPED_WILLOW_LOG.get())
                .m_126209_(Items.f_42499_)
                .m_126132_("has_bone_meal", m_125977_(Items.f_42499_))
                .m_176498_(consumer);

        // Planks from the willow log tag, four per call. Every willow recipe below except the
        // hanging sign uses them.
        m_257424_(consumer, SwBlocks.WILLOW_PLANKS.get(), SwTags.WILLOW_LOGS, 4);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.WILLOW_SLAB.get(), 6)
                .m_126130_("###")
                .m_126127_('#', ModItems.WILLOW_PLANKS.get())
                .m_126132_("has_willow_planks", m_125977_(ModItems.WILLOW_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.WILLOW_STAIRS.get(), 4)
                .m_126130_("#  ")
                .m_126130_("## ")
                .m_126130_("###")
                .m_126127_('#', ModItems.WILLOW_PLANKS.get())
                .m_126132_("has_willow_planks", m_125977_(ModItems.WILLOW_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.WILLOW_FENCE.get(), 3)
                .m_126130_("#S#")
                .m_126130_("#S#")
                .m_126127_('#', ModItems.WILLOW_PLANKS.get())
                .m_206416_('S', Tags.Items.RODS_WOODEN)
                .m_126132_("has_willow_planks", m_125977_(ModItems.WILLOW_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.WILLOW_GATE.get(), 1)
                .m_126130_("S#S")
                .m_126130_("S#S")
                .m_126127_('#', ModItems.WILLOW_PLANKS.get())
                .m_206416_('S', Tags.Items.RODS_WOODEN)
                .m_126132_("has_willow_planks", m_125977_(ModItems.WILLOW_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.WILLOW_DOOR.get(), 1)
                .m_126130_("##")
                .m_126130_("##")
                .m_126130_("##")
                .m_126127_('#', ModItems.WILLOW_PLANKS.get())
                .m_126132_("has_willow_planks", m_125977_(ModItems.WILLOW_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.WILLOW_TRAPDOOR.get(), 1)
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', ModItems.WILLOW_PLANKS.get())
                .m_126132_("has_willow_planks", m_125977_(ModItems.WILLOW_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.WILLOW_PRESSURE_PLATE.get(), 1)
                .m_126130_("##")
                .m_126127_('#', ModItems.WILLOW_PLANKS.get())
                .m_126132_("has_willow_planks", m_125977_(ModItems.WILLOW_PLANKS.get()))
                .m_176498_(consumer);

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModItems.WILLOW_BUTTON.get(), 1)
                .m_126209_(ModItems.WILLOW_PLANKS.get())
                .m_126132_("has_willow_planks", m_125977_(ModItems.WILLOW_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, ModItems.WILLOW_SIGN.get(), 3)
                .m_126130_("###")
                .m_126130_("###")
                .m_126130_(" S ")
                .m_126127_('#', ModItems.WILLOW_PLANKS.get())
                .m_206416_('S', Tags.Items.RODS_WOODEN)
                .m_126132_("has_willow_planks", m_125977_(ModItems.WILLOW_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, ModItems.WILLOW_HANGING_SIGN.get(), 6)
                .m_126130_("C C")
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', ModItems.STRIPPED_WILLOW_LOG.get())
                .m_126127_('C', Items.f_42026_)
                .m_126132_("has_willow_log", m_125977_(ModItems.STRIPPED_WILLOW_LOG.get()))
                .m_176498_(consumer);

        // Farlands set, the last of the four wood sets, in the same order and with the same
        // counts.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModItems.FARLANDS_LOG.get(), 1)
                .m_126209_(ModItems.STRIPPED_FARLANDS_LOG.get())
                .m_126209_(Items.f_42499_)
                .m_126132_("has_bone_meal", m_125977_(Items.f_42499_))
                .m_176498_(consumer);

        // Planks from the farlands log tag, four per call, used by the recipes that follow.
        m_257424_(consumer, SwBlocks.FARLANDS_PLANKS.get(), SwTags.FARLANDS_LOGS, 4);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.FARLANDS_SLAB.get(), 6)
                .m_126130_("###")
                .m_126127_('#', ModItems.FARLANDS_PLANKS.get())
                .m_126132_("has_farlands_planks", m_125977_(ModItems.FARLANDS_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.FARLANDS_STAIRS.get(), 4)
                .m_126130_("#  ")
                .m_126130_("## ")
                .m_126130_("###")
                .m_126127_('#', ModItems.FARLANDS_PLANKS.get())
                .m_126132_("has_farlands_planks", m_125977_(ModItems.FARLANDS_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.FARLANDS_FENCE.get(), 3)
                .m_126130_("#S#")
                .m_126130_("#S#")
                .m_126127_('#', ModItems.FARLANDS_PLANKS.get())
                .m_206416_('S', Tags.Items.RODS_WOODEN)
                .m_126132_("has_farlands_planks", m_125977_(ModItems.FARLANDS_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.FARLANDS_GATE.get(), 1)
                .m_126130_("S#S")
                .m_126130_("S#S")
                .m_126127_('#', ModItems.FARLANDS_PLANKS.get())
                .m_206416_('S', Tags.Items.RODS_WOODEN)
                .m_126132_("has_farlands_planks", m_125977_(ModItems.FARLANDS_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.FARLANDS_DOOR.get(), 1)
                .m_126130_("##")
                .m_126130_("##")
                .m_126130_("##")
                .m_126127_('#', ModItems.FARLANDS_PLANKS.get())
                .m_126132_("has_farlands_planks", m_125977_(ModItems.FARLANDS_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.FARLANDS_TRAPDOOR.get(), 1)
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', ModItems.FARLANDS_PLANKS.get())
                .m_126132_("has_farlands_planks", m_125977_(ModItems.FARLANDS_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.FARLANDS_PRESSURE_PLATE.get(), 1)
                .m_126130_("##")
                .m_126127_('#', ModItems.FARLANDS_PLANKS.get())
                .m_126132_("has_farlands_planks", m_125977_(ModItems.FARLANDS_PLANKS.get()))
                .m_176498_(consumer);

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModItems.FARLANDS_BUTTON.get(), 1)
                .m_126209_(ModItems.FARLANDS_PLANKS.get())
                .m_126132_("has_farlands_planks", m_125977_(ModItems.FARLANDS_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, ModItems.FARLANDS_SIGN.get(), 3)
                .m_126130_("###")
                .m_126130_("###")
                .m_126130_(" S ")
                .m_126127_('#', ModItems.FARLANDS_PLANKS.get())
                .m_206416_('S', Tags.Items.RODS_WOODEN)
                .m_126132_("has_farlands_planks", m_125977_(ModItems.FARLANDS_PLANKS.get()))
                .m_176498_(consumer);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, ModItems.FARLANDS_HANGING_SIGN.get(), 6)
                .m_126130_("C C")
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', ModItems.STRIPPED_FARLANDS_LOG.get())
                .m_126127_('C', Items.f_42026_)
                .m_126132_("has_farlands_log", m_125977_(ModItems.STRIPPED_FARLANDS_LOG.get()))
                .m_176498_(consumer);

        // Three feather blocks over three ItemTags.f_13175_ items give two stools. The white stool
        // is also the last entry of stools, so it can be recoloured too.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, ModItems.WHITE_STOOL.get(), 2)
                .m_126130_("XXX")
                .m_126130_("YYY")
                .m_126127_('X', ModItems.FEATHER_BLOCK.get())
                .m_206416_('Y', ItemTags.f_13175_)
                .m_126132_("has_feather_block", m_125977_(ModItems.FEATHER_BLOCK.get()))
                .m_176498_(consumer);

        // Same colour order as beds and colors. WHITE_STOOL, at index 15, is the result paired
        // with colors[15].
        List<Item> stools = List.of(
                ModItems.BLACK_STOOL.get(),
                ModItems.BLUE_STOOL.get(),
                ModItems.BROWN_STOOL.get(),
                ModItems.CYAN_STOOL.get(),
                ModItems.GRAY_STOOL.get(),
                ModItems.GREEN_STOOL.get(),
                ModItems.LIGHT_BLUE_STOOL.get(),
                ModItems.LIGHT_GRAY_STOOL.get(),
                ModItems.LIME_STOOL.get(),
                ModItems.MAGENTA_STOOL.get(),
                ModItems.ORANGE_STOOL.get(),
                ModItems.PINK_STOOL.get(),
                ModItems.PURPLE_STOOL.get(),
                ModItems.RED_STOOL.get(),
                ModItems.YELLOW_STOOL.get(),
                ModItems.WHITE_STOOL.get()
        );

        // Sixteen shapeless recolour recipes tagged "stool". A stool of any other colour plus the
        // dye gives stools[i].
        m_289596_(consumer, colors, stools, "stool");

        // Saved under the fixed id "softwind:bow" rather than one built from the result through
        // getRecipeResourceLocation.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, Items.f_42411_, 1)
                .m_126130_(" X#")
                .m_126130_("Y #")
                .m_126130_(" X#")
                .m_126127_('#', Items.f_42401_)
                .m_206416_('X', Tags.Items.RODS_WOODEN)
                .m_206416_('Y', Tags.Items.INGOTS_IRON)
                .m_126132_("has_iron", m_206406_(Tags.Items.INGOTS_IRON))
                .m_126140_(consumer, ResourceLocation.fromNamespaceAndPath("softwind", "bow"));

        // Four cloth in a 2x2 give one cloth block, and the next recipe returns four, so the pair
        // converts without loss.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.CLOTH_BLOCK.get(), 1)
                .m_126130_("XX")
                .m_126130_("XX")
                .m_126127_('X', ModItems.CLOTH.get())
                .m_126132_("has_cloth", m_125977_(ModItems.CLOTH.get()))
                .m_176498_(consumer);

        // The criterion is named "has_cloth" but watches the cloth block, which is the ingredient
        // here.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModItems.CLOTH.get(), 4)
                .m_126209_(ModItems.CLOTH_BLOCK.get())
                .m_126132_("has_cloth", m_125977_(ModItems.CLOTH_BLOCK.get()))
                .m_176498_(consumer);

        // Three of one item over three of another give one rough bed. Unlock follows the top-row
        // item.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.ROUGH_BED.get(), 1)
                .m_126130_("XXX")
                .m_126130_("YYY")
                .m_126127_('X', Items.f_42129_)
                .m_126127_('Y', Items.f_42329_)
                .m_126132_("has_hay", m_125977_(Items.f_42129_))
                .m_176498_(consumer);

        // Three 'X' on top, a 'P' centre flanked by 'Y', and a full bottom row of 'Y' give one
        // ender lens.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, ModItems.ENDER_LENS.get(), 1)
                .m_126130_("XXX")
                .m_126130_("YPY")
                .m_126130_("YYY")
                .m_126127_('X', Items.f_41904_)
                .m_126127_('Y', Items.f_41994_)
                .m_126127_('P', Items.f_42584_)
                .m_126132_("has_ender_pearl", m_125977_(Items.f_42584_))
                .m_176498_(consumer);

        // Six gold ingots in two rows give sixteen golden bars.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModItems.GOLDEN_BARS.get(), 16)
                .m_126130_("XXX")
                .m_126130_("XXX")
                .m_126127_('X', Items.f_42417_)
                .m_126132_("has_gold_ingot", m_125977_(Items.f_42417_))
                .m_176498_(consumer);

        m_245809_(consumer, RecipeSerializer.f_44091_, List.of(Items.f_41996_), RecipeCategory.MISC, Items.f_42415_, 0, 200, "diamond", "_from_smelting");

        // One item frame plus any member of the glass panes tag gives the glass item frame.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.DECORATIONS, ModItems.GLASS_ITEM_FRAME.get(), 1)
                .m_126209_(Items.f_42617_)
                .m_206419_(Tags.Items.GLASS_PANES)
                .m_126132_("has_item_frame", m_125977_(Items.f_42617_))
                .m_176498_(consumer);

        // The first glow variant, made straight from Items.f_151063_ and a pane. This save passes
        // no explicit id.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.DECORATIONS, ModItems.GLOW_GLASS_ITEM_FRAME.get(), 1)
                .m_126209_(Items.f_151063_)
                .m_206419_(Tags.Items.GLASS_PANES)
                .m_126132_("has_glow_item_frame", m_125977_(Items.f_151063_))
                .m_176498_(consumer);

        // A second recipe for the same glow frame, upgrading a glass item frame with one
        // Items.f_151056_. Its id is the path from getRecipeResourceLocation with "_glowed"
        // appended, in the "softwind" namespace. The postfix overload would build the same id.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.DECORATIONS, ModItems.GLOW_GLASS_ITEM_FRAME.get(), 1)
                .m_126209_(ModItems.GLASS_ITEM_FRAME.get())
                .m_126209_(Items.f_151056_)
                .m_126132_("has_glow_inc_sac", m_125977_(Items.f_151056_))
                .m_126140_(consumer, ResourceLocation.fromNamespaceAndPath("softwind", getRecipeResourceLocation("softwind", ModItems.GLOW_GLASS_ITEM_FRAME.get()).m_135815_() + "_glowed"));

        // Armour upgrades: each call places a base piece as 'Y' inside cells of the material tag
        // and yields the next piece. The leather row starts from the mod's cloth and has no boots
        // call.
        armorHelmetRecipe(consumer, Tags.Items.LEATHER, ModItems.CLOTH.get(), Items.f_42407_);
        armorChestplateRecipe(consumer, Tags.Items.LEATHER, ModItems.CLOTH.get(), Items.f_42408_);
        armorLeggingsRecipe(consumer, Tags.Items.LEATHER, ModItems.CLOTH.get(), Items.f_42462_);

        // The iron row and the gold row both take the same four pieces as their 'Y' items, and the
        // diamond row takes the iron results. Boots in these rows start from Items.f_42463_, which
        // the leather row does not produce.
        armorHelmetRecipe(consumer, Tags.Items.INGOTS_IRON, Items.f_42407_, Items.f_42468_);
        armorChestplateRecipe(consumer, Tags.Items.INGOTS_IRON, Items.f_42408_, Items.f_42469_);
        armorLeggingsRecipe(consumer, Tags.Items.INGOTS_IRON, Items.f_42462_, Items.f_42470_);
        armorBootsRecipe(consumer, Tags.Items.INGOTS_IRON, Items.f_42463_, Items.f_42471_);

        armorHelmetRecipe(consumer, Tags.Items.INGOTS_GOLD, Items.f_42407_, Items.f_42476_);
        armorChestplateRecipe(consumer, Tags.Items.INGOTS_GOLD, Items.f_42408_, Items.f_42477_);
        armorLeggingsRecipe(consumer, Tags.Items.INGOTS_GOLD, Items.f_42462_, Items.f_42478_);
        armorBootsRecipe(consumer, Tags.Items.INGOTS_GOLD, Items.f_42463_, Items.f_42479_);

        armorHelmetRecipe(consumer, Tags.Items.GEMS_DIAMOND, Items.f_42468_, Items.f_42472_);
        armorChestplateRecipe(consumer, Tags.Items.GEMS_DIAMOND, Items.f_42469_, Items.f_42473_);
        armorLeggingsRecipe(consumer, Tags.Items.GEMS_DIAMOND, Items.f_42470_, Items.f_42474_);
        armorBootsRecipe(consumer, Tags.Items.GEMS_DIAMOND, Items.f_42471_, Items.f_42475_);

    }

    /**
     * Six of item in two columns of three give one result. The same item drives the criterion
     * named by unlockedBy, and no explicit id is passed to the save.
     */
    private void doorRecipe(Consumer<FinishedRecipe> consumer, Item item, String unlockedBy, Item result)
    {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, result, 1)
                .m_126130_("##")
                .m_126130_("##")
                .m_126130_("##")
                .m_126127_('#', item)
                .m_126132_(unlockedBy, m_125977_(item))
                .m_176498_(consumer);
    }

    /**
     * Two rows of three of item give exactly one result. The criterion watches item, and no
     * explicit id is passed.
     */
    private void trapdoorRecipe(Consumer<FinishedRecipe> consumer, Item item, String unlockedBy, Item result)
    {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, result, 1)
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', item)
                .m_126132_(unlockedBy, m_125977_(item))
                .m_176498_(consumer);
    }

    /**
     * Five tag cells around the 'Y' item at top centre, with the second row's centre blank. The
     * criterion is labelled "has_cloth" but is built from the tag, so the recipe unlocks on the
     * material, not on the base piece. The id is "softwind:" plus the result's path.
     */
    private void armorHelmetRecipe(Consumer<FinishedRecipe> consumer, TagKey<Item> ingot, Item cloth, Item result)
    {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, result, 1)
                .m_126130_("XYX")
                .m_126130_("X X")
                .m_206416_('X', ingot)
                .m_126127_('Y', cloth)
                .m_126132_("has_cloth", m_206406_(ingot))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", result));
    }

    /**
     * Chestplate grid: blank at top centre, 'Y' in the exact centre and a full bottom row. That is
     * seven tag items plus the base piece.
     */
    private void armorChestplateRecipe(Consumer<FinishedRecipe> consumer, TagKey<Item> ingot, Item cloth, Item result)
    {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, result, 1)
                .m_126130_("X X")
                .m_126130_("XYX")
                .m_126130_("XXX")
                .m_206416_('X', ingot)
                .m_126127_('Y', cloth)
                .m_126132_("has_cloth", m_206406_(ingot))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", result));
    }

    /**
     * 'Y' at top centre over two rows with blank centres, using seven tag items.
     */
    private void armorLeggingsRecipe(Consumer<FinishedRecipe> consumer, TagKey<Item> ingot, Item cloth, Item result)
    {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, result, 1)
                .m_126130_("XYX")
                .m_126130_("X X")
                .m_126130_("X X")
                .m_206416_('X', ingot)
                .m_126127_('Y', cloth)
                .m_126132_("has_cloth", m_206406_(ingot))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", result));
    }

    /**
     * The same two-row "XYX"/"X X" layout as armorHelmetRecipe. A helmet and a boots recipe of one
     * tier can only be told apart by the 'Y' item passed in.
     */
    private void armorBootsRecipe(Consumer<FinishedRecipe> consumer, TagKey<Item> ingot, Item cloth, Item result)
    {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, result, 1)
                .m_126130_("XYX")
                .m_126130_("X X")
                .m_206416_('X', ingot)
                .m_126127_('Y', cloth)
                .m_126132_("has_cloth", m_206406_(ingot))
                .m_126140_(consumer, getRecipeResourceLocation("softwind", result));
    }

    /**
     * Joins namespace with the string that m_135815_ returns for item's ForgeRegistries key. For
     * example, with namespace "softwind" and a key path "copper_thing" the result is
     * "softwind:copper_thing", whatever namespace the item itself was registered under.
     */
    private ResourceLocation getRecipeResourceLocation(String namespace, Item item)
    {

        return ResourceLocation.fromNamespaceAndPath(namespace, ForgeRegistries.ITEMS.getKey(item).m_135815_());
    }

    /**
     * Same as the two-argument form, but postfix is appended to the path before the location is
     * built: "copper_thing" plus "_from_slabs" gives "softwind:copper_thing_from_slabs". The
     * postfix lands inside the path, so it must hold only characters a path accepts.
     */
    private ResourceLocation getRecipeResourceLocation(String namespace, Item item, String postfix)
    {

        return ResourceLocation.fromNamespaceAndPath(namespace, ForgeRegistries.ITEMS.getKey(item).m_135815_() + postfix);
    }

    // Any item of the set plus a dye gives the item of that dye's colour
    protected static void m_289596_(Consumer<FinishedRecipe> context, List<Item> colors, List<Item> items, String name)
    {
        // Runs once per entry of colors, so colors sets how many recipes are made, and items must
        // be at least that long.
        for (int i = 0; i < colors.size(); ++i)
        {
            Item dye = colors.get(i);
            // result and dye share index i, which is what ties each colour to its item.
            Item result = items.get(i);
            // The second ingredient accepts every list member except the result, compared with
            // equals, so an item has no recipe that dyes it into its own colour. With sixteen
            // items, each recipe accepts fifteen. Example: for beds at i = 0, colors[0] plus any
            // bed other than Items.f_42571_ gives Items.f_42571_, saved as "softwind:dye_"
            // followed by m_176632_ of that bed.
            ShapelessRecipeBuilder.m_245498_(RecipeCategory.BUILDING_BLOCKS, result)
                    .m_126209_(dye)
                    .m_126184_(Ingredient.m_43921_(items.stream().filter(item -> !item.equals(result)).map(ItemStack::new)))
                    .m_126145_(name)
                    .m_126132_("has_needed_dye", m_125977_(dye))
                    .m_126140_(context, ResourceLocation.fromNamespaceAndPath("softwind", "dye_" + m_176632_(result)));
        }
    }

}

/*
 * Registers one creative mode tab under the softwind namespace and fills it when its display items
 * are built. The builder's display lambda calls addToModCreativeTab, which adds registered items
 * one by one. It then appends one enchanted book per level of every mod enchantment, a hat stack
 * for each profession visual that has a hat, a preset magic stick stack and one vanilla item.
 * Every ModItems lookup happens inside these callbacks, so those RegistryObjects must hold their
 * values by the time the callbacks run.
 */
package ua.telretro.softwind.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import ua.telretro.softwind.enchantments.ModEnchantments;
import ua.telretro.softwind.registries.ProfessionVisualsType;

public class ModCreativeTab {
    /**
     * The register only creates entries for the Registries.f_279569_ registry under the "softwind"
     * namespace. MOD_TAB is declared through it and holds its tab once the register has run its
     * suppliers.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "softwind");

    /**
     * The supplier runs when the register creates the tab; the display lambda runs only later,
     * when the tab's items are built. Each call of that lambda rebuilds the item list from scratch
     * through addToModCreativeTab.
     */
    public static final RegistryObject<CreativeModeTab> MOD_TAB = CREATIVE_MODE_TABS.register("softwind", () ->
            CreativeModeTab.builder()
                    .withTabsBefore(CreativeModeTabs.f_256797_)
                    .m_257737_(ModItems.CARVED_TRUE_MELON.get()::m_7968_)
                    .m_257941_(Component.m_237115_("tab.softwind.main"))
                    .m_257501_((parameters, output) -> addToModCreativeTab(output))
                    .m_257652_());

    /**
     * Entries reach output in the order written here. m_246326_ is given items, while m_246342_ is
     * given ready-made stacks.
     */
    private static void addToModCreativeTab(CreativeModeTab.Output output) {
        output.m_246326_(ModItems.SULFUR.get());
        output.m_246326_(ModItems.POTENT_SULFUR.get());
        output.m_246326_(ModItems.PEDESTAL.get());
        output.m_246326_(ModItems.ENDERMAN_HEAD.get());
        output.m_246326_(ModItems.CLOTH_BLOCK.get());
        output.m_246326_(ModItems.LEAF_LITTER.get());
        output.m_246326_(ModItems.BIG_DANDELION.get());
        output.m_246326_(ModItems.STAR_FUEL.get());
        output.m_246326_(ModItems.FEATHER_BLOCK.get());
        output.m_246326_(ModItems.GOLDEN_BARS.get());
        output.m_246326_(ModItems.GLASS_ITEM_FRAME.get());
        output.m_246326_(ModItems.GLOW_GLASS_ITEM_FRAME.get());
        output.m_246326_(ModItems.ENDER_EYE_JAR.get());
        output.m_246326_(ModItems.BUBBLE_GUN.get());
        output.m_246326_(ModItems.DETONATOR.get());
        output.m_246326_(ModItems.REMOTE_DYNAMITE.get());
        output.m_246326_(ModItems.DYNAMITE.get());
        output.m_246326_(ModItems.ENDER_LENS.get());
        output.m_246326_(ModItems.CAGE_BOX.get());
        output.m_246326_(ModItems.FAN_BLOCK.get());
        output.m_246326_(ModItems.OBSIDIAN_PRESSURE_PLATE.get());
        output.m_246326_(ModItems.ANDESITE_ORE.get());
        output.m_246326_(ModItems.DIORITE_ORE.get());
        output.m_246326_(ModItems.GRANITE_ORE.get());
        output.m_246326_(ModItems.STONE_BRICK_LAMP.get());
        output.m_246326_(ModItems.BEAR_HIDE.get());
        output.m_246326_(ModItems.CLOTH.get());
        output.m_246326_(ModItems.DUCK_EGG.get());
        output.m_246326_(ModItems.SLIME_BUCKET.get());
        output.m_246326_(ModItems.CARVED_MELON.get());
        output.m_246326_(ModItems.JACK_MELON_LANTERN.get());
        output.m_246326_(ModItems.TRUE_MELON.get());
        output.m_246326_(ModItems.CARVED_TRUE_MELON.get());
        output.m_246326_(ModItems.JACK_TRUE_MELON_LANTERN.get());
        output.m_246326_(ModItems.SWEET_BERRY_BUSH.get());
        output.m_246326_(ModItems.TRUE_MELON_SEEDS.get());
        output.m_246326_(ModItems.ROUGH_BED.get());
        output.m_246326_(ModItems.WATER_GRASS.get());
        output.m_246326_(ModItems.REED.get());
        output.m_246326_(ModItems.BOWL_OF_GLASS.get());
        output.m_246326_(ModItems.CHOCOLATE_BAR.get());
        output.m_246326_(ModItems.COOKED_EGG.get());
        output.m_246326_(ModItems.ICECREAM.get());
        output.m_246326_(ModItems.MEAT_SANDWICH.get());
        output.m_246326_(ModItems.FISH_SANDWICH.get());
        output.m_246326_(ModItems.EGG_SANDWICH.get());
        output.m_246326_(ModItems.HONEY_SANDWICH.get());
        output.m_246326_(ModItems.CHOCOLATE_SANDWICH.get());
        output.m_246326_(ModItems.WOOLF_ARMOR_LEATHER.get());
        output.m_246326_(ModItems.WOOLF_ARMOR_TURTLE.get());
        output.m_246326_(ModItems.WOOLF_ARMOR_RUBY.get());
        // windows
        output.m_246326_(ModItems.WINDOW.get());
        output.m_246326_(ModItems.WINDOW_PANE.get());
        output.m_246326_(ModItems.GLASS_DOOR.get());
        output.m_246326_(ModItems.GLASS_TRAPDOOR.get());
        // leaves
        output.m_246326_(ModItems.CHERRY_LEAF_CARPET.get());
        output.m_246326_(ModItems.JACARANDA_LEAF_CARPET.get());
        output.m_246326_(ModItems.YELLOW_BIRCH_LEAVES.get());
        output.m_246326_(ModItems.FALLING_LEAVES.get());
        output.m_246326_(ModItems.PALM_LEAVES.get());
        output.m_246326_(ModItems.PALM_SAPLING.get());
        // Jacaranda
        output.m_246326_(ModItems.JACARANDA_LEAVES.get());
        output.m_246326_(ModItems.JACARANDA_LOG.get());
        output.m_246326_(ModItems.STRIPPED_JACARANDA_LOG.get());
        output.m_246326_(ModItems.JACARANDA_PLANKS.get());
        output.m_246326_(ModItems.JACARANDA_SLAB.get());
        output.m_246326_(ModItems.JACARANDA_STAIRS.get());
        output.m_246326_(ModItems.JACARANDA_FENCE.get());
        output.m_246326_(ModItems.JACARANDA_GATE.get());
        output.m_246326_(ModItems.JACARANDA_DOOR.get());
        output.m_246326_(ModItems.JACARANDA_TRAPDOOR.get());
        output.m_246326_(ModItems.JACARANDA_PRESSURE_PLATE.get());
        output.m_246326_(ModItems.JACARANDA_BUTTON.get());
        output.m_246326_(ModItems.JACARANDA_SIGN.get());
        output.m_246326_(ModItems.JACARANDA_HANGING_SIGN.get());
        output.m_246326_(ModItems.JACARANDA_SAPLING.get());
        // Willow
        output.m_246326_(ModItems.WILLOW_LEAVES.get());
        output.m_246326_(ModItems.WILLOW_VINE.get());
        output.m_246326_(ModItems.WILLOW_LOG.get());
        output.m_246326_(ModItems.STRIPPED_WILLOW_LOG.get());
        output.m_246326_(ModItems.WILLOW_PLANKS.get());
        output.m_246326_(ModItems.WILLOW_SLAB.get());
        output.m_246326_(ModItems.WILLOW_STAIRS.get());
        output.m_246326_(ModItems.WILLOW_FENCE.get());
        output.m_246326_(ModItems.WILLOW_GATE.get());
        output.m_246326_(ModItems.WILLOW_DOOR.get());
        output.m_246326_(ModItems.WILLOW_TRAPDOOR.get());
        output.m_246326_(ModItems.WILLOW_PRESSURE_PLATE.get());
        output.m_246326_(ModItems.WILLOW_BUTTON.get());
        output.m_246326_(ModItems.WILLOW_SIGN.get());
        output.m_246326_(ModItems.WILLOW_HANGING_SIGN.get());
        output.m_246326_(ModItems.WILLOW_SAPLING.get());
        // Maple
        output.m_246326_(ModItems.MAPLE_LEAVES.get());
        output.m_246326_(ModItems.MAPLE_LOG.get());
        output.m_246326_(ModItems.STRIPPED_MAPLE_LOG.get());
        output.m_246326_(ModItems.MAPLE_PLANKS.get());
        output.m_246326_(ModItems.MAPLE_SLAB.get());
        output.m_246326_(ModItems.MAPLE_STAIRS.get());
        output.m_246326_(ModItems.MAPLE_FENCE.get());
        output.m_246326_(ModItems.MAPLE_GATE.get());
        output.m_246326_(ModItems.MAPLE_DOOR.get());
        output.m_246326_(ModItems.MAPLE_TRAPDOOR.get());
        output.m_246326_(ModItems.MAPLE_PRESSURE_PLATE.get());
        output.m_246326_(ModItems.MAPLE_BUTTON.get());
        output.m_246326_(ModItems.MAPLE_SIGN.get());
        output.m_246326_(ModItems.MAPLE_HANGING_SIGN.get());
        output.m_246326_(ModItems.MAPLE_SAPLING.get());
        // Farlands
        output.m_246326_(ModItems.FARLANDS_LOG.get());
        output.m_246326_(ModItems.STRIPPED_FARLANDS_LOG.get());
        output.m_246326_(ModItems.FARLANDS_PLANKS.get());
        output.m_246326_(ModItems.FARLANDS_SLAB.get());
        output.m_246326_(ModItems.FARLANDS_STAIRS.get());
        output.m_246326_(ModItems.FARLANDS_FENCE.get());
        output.m_246326_(ModItems.FARLANDS_GATE.get());
        output.m_246326_(ModItems.FARLANDS_DOOR.get());
        output.m_246326_(ModItems.FARLANDS_TRAPDOOR.get());
        output.m_246326_(ModItems.FARLANDS_PRESSURE_PLATE.get());
        output.m_246326_(ModItems.FARLANDS_BUTTON.get());
        output.m_246326_(ModItems.FARLANDS_SIGN.get());
        output.m_246326_(ModItems.FARLANDS_HANGING_SIGN.get());
        output.m_246326_(ModItems.FLOWERING_OAK_LEAVES.get());
        output.m_246326_(ModItems.FLOWERING_OAK_SAPLING.get());
        output.m_246326_(ModItems.ALPHA_GRASS_BLOCK.get());
        output.m_246326_(ModItems.ALPHA_SAPLING.get());
        output.m_246326_(ModItems.ALPHA_LEAVES.get());
        output.m_246326_(ModItems.LAPIS_BRICKS.get());
        output.m_246326_(ModItems.LAPIS_BRICKS_STAIRS.get());
        output.m_246326_(ModItems.LAPIS_BRICKS_SLAB.get());
        output.m_246326_(ModItems.LAPIS_BRICKS_WALL.get());
        output.m_246326_(ModItems.BLACK_STOOL.get());
        output.m_246326_(ModItems.BLUE_STOOL.get());
        output.m_246326_(ModItems.BROWN_STOOL.get());
        output.m_246326_(ModItems.CYAN_STOOL.get());
        output.m_246326_(ModItems.GRAY_STOOL.get());
        output.m_246326_(ModItems.GREEN_STOOL.get());
        output.m_246326_(ModItems.LIGHT_BLUE_STOOL.get());
        output.m_246326_(ModItems.LIGHT_GRAY_STOOL.get());
        output.m_246326_(ModItems.LIME_STOOL.get());
        output.m_246326_(ModItems.MAGENTA_STOOL.get());
        output.m_246326_(ModItems.ORANGE_STOOL.get());
        output.m_246326_(ModItems.PINK_STOOL.get());
        output.m_246326_(ModItems.PURPLE_STOOL.get());
        output.m_246326_(ModItems.RED_STOOL.get());
        output.m_246326_(ModItems.WHITE_STOOL.get());
        output.m_246326_(ModItems.YELLOW_STOOL.get());
        output.m_246326_(ModItems.GRIZZLY_BACKPACK.get());
        output.m_246326_(ModItems.IRON_BACKPACK.get());
        output.m_246326_(ModItems.GOLDEN_BACKPACK.get());
        output.m_246326_(ModItems.DIAMOND_BACKPACK.get());
        output.m_246326_(ModItems.NETHER_BACKPACK.get());
        output.m_246326_(ModItems.ENDLESS_BACKPACK.get());
        // spawn eggs
        output.m_246326_(ModItems.GRIZZLY_BEAR_SPAWN_EGG.get());
        output.m_246326_(ModItems.PANDA_BEAR_SPAWN_EGG.get());
        output.m_246326_(ModItems.DUCK_SPAWN_EGG.get());
        output.m_246326_(ModItems.GIANT_SPAWN_EGG.get());
        // enchanted books
        addEnchantedBooks(output);
        addVillagerHats(output);
        // Unlike the plain items above, this adds a prebuilt stack that already carries
        // enchantments and lore.
        output.m_246342_(getMagickStick());
        // The final entry is the vanilla Items.f_42751_, added as a plain item after the magic
        // stick stack.
        output.m_246326_(Items.f_42751_);
    }

    /**
     * Walks every enchantment registered through ModEnchantments.ENCHANTMENTS and adds one stack
     * per level, from 1 up to the value m_6586_ returns, inclusive. For example, a result of 3
     * yields three stacks at levels 1, 2 and 3, and a result below 1 yields none.
     */
    private static void addEnchantedBooks(CreativeModeTab.Output output) {
        for (RegistryObject<Enchantment> obj : ModEnchantments.ENCHANTMENTS.getEntries()) {
            Enchantment enchantment = obj.get();
            for (int l = 1; l <= enchantment.m_6586_(); ++l) {
                // A new default stack is made inside the loop, so each stack handed to output is a
                // separate object carrying only its own level's instance.
                ItemStack itemStack = Items.f_42690_.m_7968_();
                // The EnchantmentInstance pairs the enchantment with the loop level l, so each
                // book stack records that exact level.
                EnchantedBookItem.m_41153_(itemStack, new EnchantmentInstance(enchantment, l));
                output.m_246342_(itemStack);
            }
        }
    }

    /**
     * Reads the entries of the registry behind VISUAL_TYPE_REGISTRY at call time, so that registry
     * must be available when the tab is built. Types whose haveHat is false are skipped, and each
     * remaining type gets the stack HatItem.getHatStack builds for it.
     */
    private static void addVillagerHats(CreativeModeTab.Output output) {
        ProfessionVisualsType.VISUAL_TYPE_REGISTRY.get().getEntries().forEach(entry -> {
            ProfessionVisualsType visualsType = entry.getValue();
            if (visualsType.haveHat) {
                output.m_246342_(HatItem.getHatStack(visualsType));
            }
        });
    }

    /**
     * Builds the magic stick stack shown in the tab. It gets five enchantments at fixed levels
     * (two at 5, two at 3, one at 1), plus three lore lines stored in the stack's display tag.
     */
    private static ItemStack getMagickStick() {
        ItemStack stack = new ItemStack(ModItems.MAGIC_STICK.get());

        stack.m_41663_(Enchantments.f_44984_, 5);
        stack.m_41663_(Enchantments.f_44978_, 5);

        stack.m_41663_(Enchantments.f_44982_, 3);
        stack.m_41663_(Enchantments.f_44987_, 3);

        stack.m_41663_(Enchantments.f_44980_, 1);

        // The lore lines keep this array order in the resulting lore list.
        String[] lore = new String[] {
                "",
                "\u041f\u041a\u041c \u043f\u043e \u043c\u043e\u0431\u0443 \u0432\u0456\u0434\u043e\u0431\u0440\u0430\u0436\u0430\u0454 \u0439\u043e\u0433\u043e \u043f\u043e\u0442\u043e\u0447\u043d\u0456 \u0446\u0456\u043b\u0456 (goal)",
                "\u041f\u041a\u041c \u043f\u043e \u0440\u043e\u0441\u043b\u0438\u043d\u0456 \u043c\u0438\u0442\u0442\u0454\u0432\u043e \u0432\u0438\u0440\u043e\u0449\u0443\u0454 \u0457\u0457",
        };
        ListTag loreList = new ListTag();
        for (String line : lore) {
            // Each line is made into a literal component, serialized to a string by
            // Component.Serializer.m_130703_, and wrapped in a string tag. The Lore list therefore
            // holds serialized text rather than raw strings.
            loreList.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(line))));
        }
        CompoundTag nbt = stack.m_41784_();
        CompoundTag display = nbt.m_128469_("display");
        display.m_128365_("Lore", loreList);
        // Storing display back under the same key keeps the Lore entry in nbt even if m_128469_
        // returned a compound that nbt was not yet holding.
        nbt.m_128365_("display", display);
        return stack;
    }
}

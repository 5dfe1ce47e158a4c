/*
 * Generates the mod's data once into a new temporary directory and checks the files written there.
 * The @BeforeAll step sets the shared out path, and every test reads JSON under out/data through
 * text and read. The tests check recipe, loot table, tag, damage type and worldgen output by
 * values or quoted substrings, then parse the backpack recipe with its serializer and assemble it
 * over a proxy grid, then compare the biomes the overworld builder adds with the biome files.
 */
package ua.telretro.softwind.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.OverworldBiomeBuilder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ClientDist;
import standin.DataMain;
import standin.Launcher;
import ua.telretro.softwind.data.custom.BackpackRecipe;
import ua.telretro.softwind.data.custom.ModRecipeSerializers;
import ua.telretro.softwind.item.ModItems;

/** The data dist run in-process, what it writes, and the mod's biomes in the overworld's parameters. */
@ClientDist
class DataGenTest {
    /**
     * Root of the generated tree, set once before any test runs; every path given to text and read
     * resolves under its data folder.
     */
    static Path out;

    @BeforeAll
    static void generate() throws Exception {
        Launcher.start("data");
        // A new temporary directory on each run, so files left by an earlier run can't satisfy the
        // checks; generation has to finish here before any test reads out.
        out = Files.createTempDirectory("softwind-data").resolve("generated");
        DataMain.generate(out);
    }

    @Test
    void dataRunWritesRecipesLootTablesTagsDamageTypeAndWorldgen() throws IOException {
        JsonObject recipe = read("softwind/recipes/diamond_backpack.json");
        assertEquals("softwind:backpack_shaped", recipe.get("type").getAsString());
        assertEquals("softwind:golden_backpack", recipe.getAsJsonObject("key").getAsJsonObject("X").get("item").getAsString());
        // Substring checks match exact quoted text, so they depend on how the generator lays out
        // its JSON, such as the space after the colon in the slab check.
        assertTrue(text("softwind/loot_tables/blocks/maple_log.json").contains("\"softwind:maple_log\""));
        // A double slab drops two.
        assertTrue(text("softwind/loot_tables/blocks/maple_slab.json").contains("\"type\": \"double\""));
        // The vanilla decorated pot's table refers to the mod's gift table, which must be generated too.
        assertTrue(text("minecraft/loot_tables/blocks/f_271197_.json").contains("\"softwind:chests/decorated_pods\""));
        assertTrue(Files.exists(out.resolve("data/softwind/loot_tables/chests/decorated_pods.json")));
        assertTrue(text("softwind/tags/items/maple_logs.json").contains("\"softwind:maple_log\""));
        // The server reads the shipped copy of the generated damage type.
        assertEquals(read("softwind/damage_type/magical_depletion.json"),
                JsonParser.parseString(new String(DataGenTest.class.getResourceAsStream("/data/softwind/damage_type/magical_depletion.json").readAllBytes())));
        assertTrue(text("softwind/worldgen/configured_feature/palm.json").contains("\"PalmTrunkPlacer\""));
        assertTrue(text("softwind/worldgen/placed_feature/fancy_birch_bees_0002.json").contains("\"softwind:fancy_birch_bees_0002\""));
        assertTrue(text("softwind/worldgen/structure_set/villages.json").contains("\"softwind:village\""));
        assertTrue(text("softwind/worldgen/structure/village.json").contains("\"VillageStructure\""));
    }

    /** The generated backpack recipe, read by its serializer, crafts a backpack that keeps the ingredient backpack's tag. */
    @Test
    void generatedBackpackRecipeCarriesTheBackpackTag() throws IOException {
        // Parses the generated file through the registered backpack serializer, so the test fails
        // if the written JSON and the serializer disagree.
        var recipe = ModRecipeSerializers.BACKPACK_SHAPED.get().m_6729_(new ResourceLocation("softwind", "diamond_backpack"), read("softwind/recipes/diamond_backpack.json"));
        BackpackRecipe backpackRecipe = assertInstanceOf(BackpackRecipe.class, recipe);
        ItemStack golden = new ItemStack(ModItems.GOLDEN_BACKPACK.get());
        CompoundTag tag = new CompoundTag();
        // The golden backpack carries Slots = 27, and the crafted diamond backpack must report the
        // same 27, which shows the tag came from the ingredient.
        tag.m_128405_("Slots", 27);
        golden.m_41751_(tag);
        // Slot 0 holds the empty stack and slot 1 the golden backpack; the second argument is
        // null, so assembling must not need it.
        ItemStack crafted = backpackRecipe.m_5874_(grid(ItemStack.f_41583_, golden), null);
        assertEquals(ModItems.DIAMOND_BACKPACK.get(), crafted.m_41720_());
        assertEquals(27, crafted.m_41783_().m_128451_("Slots"));
    }

    /** MixinOverworldBiomeBuilder hands SwOverworldBiomesBuilder's biomes, first, to the overworld; each of the mod's is generated. */
    @Test
    void overworldBiomeParametersGetTheModsGeneratedBiomes() throws IOException {
        List<ResourceLocation> biomes = new java.util.ArrayList<>();
        // The consumer keeps each added pair's biome location in call order, so index 0 is the
        // first biome the builder adds.
        new OverworldBiomeBuilder().addBiomes(pair -> biomes.add(pair.getSecond().m_135782_()));
        assertEquals(new ResourceLocation("softwind", "palm_beach"), biomes.get(0));
        try (Stream<Path> files = Files.list(out.resolve("data/softwind/worldgen/biome"))) {
            // File names lose .json and gain the softwind: prefix, so palm_beach.json becomes
            // softwind:palm_beach; both sides go into TreeSets, so order and repeats don't matter
            // and only the two sets of ids are compared.
            Set<String> generated = files.map(p -> "softwind:" + p.getFileName().toString().replace(".json", "")).collect(Collectors.toCollection(TreeSet::new));
            assertEquals(generated, biomes.stream().map(ResourceLocation::toString).filter(id -> id.startsWith("softwind:"))
                    .collect(Collectors.toCollection(TreeSet::new)));
        }
    }

    private static JsonObject read(String path) throws IOException {
        return JsonParser.parseString(text(path)).getAsJsonObject();
    }

    /**
     * A missing file makes readString throw an IOException, which fails the test before any
     * assertion runs.
     */
    private static String text(String path) throws IOException {
        return Files.readString(out.resolve("data").resolve(path));
    }

    /** A crafting grid holding the given stacks (only the members BackpackRecipe reads). */
    private static CraftingContainer grid(ItemStack... stacks) {
        // Any member other than the two below throws UnsupportedOperationException carrying its
        // name, which is how a new read by BackpackRecipe shows up; an index of 2 or more throws
        // from the array.
        return (CraftingContainer) Proxy.newProxyInstance(DataGenTest.class.getClassLoader(), new Class<?>[]{CraftingContainer.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "m_6643_" -> stacks.length;
                    case "m_8020_" -> stacks[(int) args[0]];
                    default -> throw new UnsupportedOperationException(method.getName());
                });
    }
}

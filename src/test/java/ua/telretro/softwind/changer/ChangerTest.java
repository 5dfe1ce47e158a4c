/*
 * Tests config-driven disabling and item overrides on a server started once for the class. start
 * writes four JSON files under config/softwind before starting the server, so they are in place
 * when it loads them. The first test checks their effects on tags, the summon command,
 * enchantments and stack size. The second checks set-up changes to vanilla items.
 */
package ua.telretro.softwind.changer;

import static org.junit.jupiter.api.Assertions.*;

import java.io.Reader;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandinServer;
import ua.telretro.softwind.enchantments.ModEnchantments;
import ua.telretro.softwind.item.ModItems;

/** The disabled content and overrides of config/softwind/*.json, and the vanilla item tweaks at set-up. */
class ChangerTest {
    static StandinServer server;

    @BeforeAll
    static void start() throws Exception {
        // The files must exist before StandinServer.start, because the settings are checked only
        // after the server has started.
        Path dir = Files.createDirectories(Path.of("config/softwind"));
        Files.writeString(dir.resolve("disabled_items.json"), "[\"softwind:chocolate_bar\"]");
        Files.writeString(dir.resolve("disabled_entity.json"), "[\"minecraft:zombie\"]");
        Files.writeString(dir.resolve("disabled_enchantments.json"), "[\"softwind:soul_fire\"]");
        Files.writeString(dir.resolve("item_stack_overrides.json"), "{\"items\": [{\"id\": \"softwind:cooked_egg\", \"stackSize\": 16}]}");
        server = StandinServer.start(false);
    }

    /** A disabled item leaves item tags in plain and object form, a disabled entity typed as summon is refused and left out, a disabled enchantment is listed, overrides apply. */
    @Test
    void configuredContentIsDisabledAndOverridden() {
        Map<ResourceLocation, Supplier<Reader>> files = Map.of(new ResourceLocation("softwind", "sweets"),
                () -> new StringReader("{\"values\": [\"softwind:chocolate_bar\", {\"id\": \"softwind:chocolate_bar\", \"required\": false}, \"softwind:cooked_egg\"]}"));
        // The tag holds the disabled item twice, as a plain id and as an object, next to one
        // allowed item. Both forms must be dropped, leaving only cooked_egg.
        List<JsonElement> tag = new TagLoader<>(id -> java.util.Optional.empty(), "tags/items").load(files).get(new ResourceLocation("softwind", "sweets"));
        assertEquals("[\"softwind:cooked_egg\"]", tag.get(0).getAsJsonObject().get("values").toString());
        // The refusal is found by its translation key in the command output. The world is then
        // searched on the server thread for any zombie that passes m_6084_.
        assertTrue(summon("zombie").contains("command.softwind.summon.is_disabled"));
        assertTrue(server.onServerThread(() -> server.overworld().standinEntities().stream().noneMatch(e -> e.m_6095_() == EntityType.f_20501_ && e.m_6084_())));
        // A creeper is not listed, so it must still be summoned normally.
        assertTrue(summon("creeper").contains("commands.summon.success"));
        assertTrue(DisabledEnchantments.isDisabled(ModEnchantments.SOUL_FIRE.get()));
        // The overrides file sets cooked_egg's stack size to 16.
        assertEquals(16, ModItems.COOKED_EGG.get().getMaxStackSize());
    }

    /** ItemChanger.onChange at set-up: stack sizes, edibility, tool damage and durability of the listed vanilla items. */
    @Test
    void vanillaItemsAreChangedAtSetup() {
        // These values come from the server's set-up, not from the config files, and are checked
        // as fixed numbers.
        assertEquals(4, Items.f_42410_.getMaxStackSize());
        assertEquals(4.0f, ((DiggerItem) Items.f_42383_).attackDamage, 1e-6);
        assertEquals(12666, Items.f_42393_.getMaxDamage());
        assertFalse(Items.f_42591_.isEdible() || Items.f_42675_.isEdible());
    }

    static String summon(String id) {
        // All output lines of the command are joined with newlines, so callers can search them
        // with contains.
        return String.join("\n", server.runCommand("summon " + id));
    }
}

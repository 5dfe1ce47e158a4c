/*
 * Checks a full server start in two stages. Set-up first runs the program as a separate process in
 * a fresh temporary folder to capture the default config it writes, then writes an edited copy
 * into the working folder and starts an in-process StandinServer that must read those edits. The
 * tests then check that start: mixins, registries, the common set-up tables and the config values
 * read back.
 */
package ua.telretro.softwind;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import ua.telretro.softwind.mixin.minecraft.axe_strippables.AxeItemAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.FireBlock;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandinServer;
import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.mixin.SoftwindPlugin;

/** The server start through the launcher, the config file and the common set-up. */
class ServerStartTest {
    static StandinServer server;
    static String defaults;

    /** A first start in an empty folder writes the defaults; this start reads an edited copy. */
    @BeforeAll
    static void start() throws Exception {
        Path first = Files.createTempDirectory("softwind-first-start");
        runServer(first);
        defaults = Files.readString(first.resolve("config/softwind/softwind.toml"));
        Path config = Path.of("config/softwind/softwind.toml");
        Files.createDirectories(config.getParent());
        // Two values are changed from their defaults, 0.6 to 1.5 and true to false, so a later
        // test can tell the file was read and not rebuilt; if the default text differs, replace
        // changes nothing and that test fails.
        Files.writeString(config, defaults.replace("minecart_max_speed = 0.6", "minecart_max_speed = 1.5")
                .replace("aether_integration = true", "aether_integration = false"));
        server = StandinServer.start(false);
    }

    @Test
    void serverStartsWithEveryMixinAndRegistry() {
        assertTrue(SoftwindPlugin.LOADED_CORE_MIXINS.isEmpty());
        assertTrue(standin.MixinSetup.audit().isEmpty());
        assertEquals(3, java.util.stream.StreamSupport.stream(server.m_129785_().spliterator(), false).count());
        assertFalse(ModItems.ITEMS.getEntries().isEmpty());
        assertFalse(SwBlocks.BLOCKS.getEntries().isEmpty());
        // Each registered item entry must resolve to an object, not only exist.
        assertTrue(ModItems.ITEMS.getEntries().stream().allMatch(item -> item.get() != null));
        assertTrue(server.m_129891_().m_10514_().contains("softwind_global"));
    }

    @Test
    void commonSetupFillsFlammablesCompostablesAndStrippables() {
        assertEquals(100, ((FireBlock) Blocks.f_50083_).getBurnOdds(SwBlocks.REED.get().m_49966_()));
        assertEquals(0.65f, ComposterBlock.COMPOSTABLES.getFloat(ModItems.TRUE_MELON.get()));
        assertEquals(SwBlocks.STRIPPED_MAPLE_LOG.get(), AxeItemAccessor.getStrippables().get(SwBlocks.MAPLE_LOG.get()));
    }

    @Test
    void configIsWrittenWithDefaultsAndReadBackOnTheNextStart() {
        assertTrue(defaults.contains("[GAME.CLIENT]") && defaults.contains("[GAME.SERVER]") && defaults.contains("[DEV]"));
        assertTrue(defaults.contains("minecart_max_speed = 0.6"));
        assertEquals(1.5, Config.MINECART_MAX_SPEED.get(), 1e-6);
        assertFalse(Config.AETHER_INTEGRATION.get());
    }

    /** Starts the program as a separate process in dir and stops it. */
    static String runServer(Path dir) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Djava.system.class.loader=standin.TransformingClassLoader", "-cp", System.getProperty("java.class.path"),
                "standin.Launcher", "server")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        // Sending stop on standard input and then closing it lets the child process shut down by
        // itself; reading all output before waitFor keeps it from blocking on a full output pipe.
        process.getOutputStream().write("stop\n".getBytes());
        process.getOutputStream().close();
        String out = new String(process.getInputStream().readAllBytes());
        // waitFor returns false if the process still runs after 120 seconds, which fails the
        // set-up.
        assertTrue(process.waitFor(120, TimeUnit.SECONDS));
        return out;
    }
}

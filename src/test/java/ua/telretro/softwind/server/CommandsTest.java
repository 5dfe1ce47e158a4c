/*
 * Runs blood moon and debug console commands through one StandinServer shared by every test in the
 * class, and checks both the printed lines and the state they leave. runCommand returns the
 * console output as a list: translation keys with their arguments in brackets, "[failure] " for a
 * command that ran but refused, and "[error] " for a line that did not parse. Before each test
 * every level's blood moon is cleared, so states() starts at three falses. The DebugCommand fields
 * are static and are not reset between tests.
 */
package ua.telretro.softwind.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandinServer;
import ua.telretro.softwind.interfaces.SWLevelData;
import ua.telretro.softwind.server.console.command.DebugCommand;

/** The blood moon and debug commands typed on the server console. */
class CommandsTest {
    /**
     * Prefix of every blood moon message key; each expected line is built as KEY + name + "[" +
     * arguments + "]".
     */
    static final String KEY = "command.softwind.bloodmoon.";
    static StandinServer server;

    @BeforeAll
    static void start() {
        server = StandinServer.start(false);
    }

    @BeforeEach
    void allLevelsOff() {
        server.onServerThread(() -> {
            // Runs on the server thread. Each element m_129785_ yields is cast to SWLevelData and
            // switched off, and the expected state lists of every test rely on that.
            server.m_129785_().forEach(level -> ((SWLevelData) level).sw$setBloodMoon(false));
            return null;
        });
    }

    @Test
    void setAllSwitchesEveryLevelAndReportsEachLevelAlreadyInThatState() {
        // The first switch-on prints one success line and no per-level lines.
        assertEquals(List.of(KEY + "togle_for_all_msg[" + KEY + "enable_for_all]"), server.runCommand("softwind bloodmoon set all true"));
        assertEquals(List.of(true, true, true), states());
        // Repeating it changes nothing, so each level gets its own failure line in overworld,
        // nether, end order, followed by a failure summary instead of the success line.
        assertEquals(List.of(equalState("enable", "overworld"), equalState("enable", "the_nether"), equalState("enable", "the_end"),
                "[failure] " + KEY + "err_togle_for_all_msg[" + KEY + "err_enable_for_all]"), server.runCommand("softwind bloodmoon set all true"));

        server.runCommand("softwind bloodmoon set minecraft:the_end false");
        // Only the end is already off, so it alone gets a failure line; the summary is still the
        // success one because the other two levels changed.
        assertEquals(List.of(equalState("disable", "the_end"), KEY + "togle_for_all_msg[" + KEY + "disable_for_all]"), server.runCommand("softwind bloodmoon set all false"));
        assertEquals(List.of(false, false, false), states());
    }

    @Test
    void setDimensionSwitchesThatLevelOnly() {
        assertEquals(List.of(KEY + "togle_for_one[" + KEY + "enable_for_all, minecraft:the_nether]"), server.runCommand("softwind bloodmoon set minecraft:the_nether true"));
        assertEquals(List.of(false, true, false), states());
        assertEquals(List.of(equalState("enable", "the_nether")), server.runCommand("softwind bloodmoon set minecraft:the_nether true"));
        // An unknown dimension fails at parsing, and the state check after it shows nothing
        // changed.
        assertEquals(List.of("[error] argument.dimension.invalid minecraft:nowhere"), server.runCommand("softwind bloodmoon set minecraft:nowhere true"));
        assertEquals(List.of(false, true, false), states());
    }

    @Test
    void disableSwitchesEveryLevelOff() {
        server.runCommand("softwind bloodmoon set minecraft:overworld true");
        server.runCommand("softwind bloodmoon set minecraft:the_end true");
        // disable prints this same line whether levels were on, as here, or all off, as at the end
        // of the last test.
        assertEquals(List.of(KEY + "togle_for_all_msg[" + KEY + "err_disable_equals_state]"), server.runCommand("softwind bloodmoon disable"));
        assertEquals(List.of(false, false, false), states());
    }

    @Test
    void debugCommandsSetTheirValues() {
        for (String line : List.of("debugCommandMODE 7", "debugCommand2 3 -4", "debugCommand3 1.5", "debugCommand4 true true true",
                "debugCommandBool2 false", "debugCommandInt_1 11", "debugCommandInt_2 12", "debugCommandInt_3 13", "debugCommandInt_4 14",
                "debugCommandFloat_1 0.25", "debugCommandFloat_2 -2.5")) {
            // Each debug command succeeds without printing anything; the line is passed as the
            // assertion message so a failure names its command.
            assertEquals(List.of(), server.runCommand(line), line);
        }
        // debugCommand2 sets both NORMAL_MUL_X and NORMAL_MUL_Z from its two arguments, and
        // debugCommand4 sets the three BOOL fields at once.
        assertEquals(List.of(7, 3, -4, 11, 12, 13, 14), List.of(DebugCommand.MODE, DebugCommand.NORMAL_MUL_X, DebugCommand.NORMAL_MUL_Z,
                DebugCommand.INT_1, DebugCommand.INT_2, DebugCommand.INT_3, DebugCommand.INT_4));
        assertEquals(List.of(1.5f, 0.25f, -2.5f), List.of(DebugCommand.VAR2, DebugCommand.FLOAT_1, DebugCommand.FLOAT_2));
        assertEquals(List.of(true, false, true), List.of(DebugCommand.BOOL_1, DebugCommand.BOOL_2, DebugCommand.BOOL_3));
        server.runCommand("debugCommandBool1 false");
        server.runCommand("debugCommandBool3 false");
        assertFalse(DebugCommand.BOOL_1 || DebugCommand.BOOL_3);
        // 1000001 is above the argument's upper bound, so parsing rejects it and MODE keeps the 7
        // set above.
        assertTrue(server.runCommand("debugCommandMODE 1000001").get(0).startsWith("[error] argument.integer.big"));
        assertEquals(7, DebugCommand.MODE);
    }

    /** A bad line prints its error key and leaves the server running; a player below permission 2 has no such commands. */
    @Test
    void badLinesPrintAnErrorKeyAndLeaveTheServerRunning() {
        assertTrue(server.runCommand("softwind bloodmoon fly").get(0).startsWith("[error] command.unknown.argument"));
        assertTrue(server.runCommand("nosuchcommand 1").get(0).startsWith("[error] command.unknown.command"));
        assertTrue(server.runCommand("softwind bloodmoon set all maybe").get(0).startsWith("[error] parsing.bool.invalid"));
        CommandSourceStack player = new CommandSourceStack(server, server.overworld(), 0, "player");
        // runAs returns the exception message. Brigadier skips nodes whose requirement the source
        // fails, so a permission 0 source sees the command as unknown rather than refused.
        assertTrue(runAs(player, "softwind bloodmoon set all true").startsWith("command.unknown"));
        assertEquals(List.of(false, false, false), states());
        assertTrue(server.m_130010_());
        assertEquals(List.of(KEY + "togle_for_all_msg[" + KEY + "err_disable_equals_state]"), server.runCommand("softwind bloodmoon disable"));
    }

    /**
     * Executes through the server's dispatcher with the given source instead of the console. It
     * returns "result " plus the command's int result, or the syntax error's message.
     */
    static String runAs(CommandSourceStack source, String line) {
        return server.onServerThread(() -> {
            try {
                return "result " + server.commands().m_82094_().execute(line, source);
            } catch (CommandSyntaxException e) {
                return e.getMessage();
            }
        });
    }

    /**
     * Expected failure line for a dimension already in the requested state. For example,
     * equalState("enable", "the_nether") gives "[failure] " + KEY + "equals_togle_state[" + KEY +
     * "err_enable_equals_state, minecraft:the_nether]".
     */
    static String equalState(String state, String dimension) {
        return "[failure] " + KEY + "equals_togle_state[" + KEY + "err_" + state + "_equals_state, minecraft:" + dimension + "]";
    }

    /**
     * Reads the flags on the server thread in overworld, nether, end order, which is the order of
     * every expected list above.
     */
    static List<Boolean> states() {
        return server.onServerThread(() -> List.of(server.overworld(), server.nether(), server.end()).stream()
                .map(level -> ((SWLevelData) (ServerLevel) level).sw$isBloodMoon()).toList());
    }
}

/*
 * Registers operator commands that each write one or more public static debug fields from parsed
 * arguments. register pulls the dispatcher from RegisterCommandsEvent, and command adds one root
 * literal per setter. Each root is gated by requires(m_6761_(2)), and each executor copies its
 * arguments into fields, sends no chat feedback and returns 0. The fields are process-wide state
 * shared by every reader, and each keeps its last value until another command overwrites it.
 */
package ua.telretro.softwind.server.console.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;

public class DebugCommand {

    /**
     * Starts at 10; debugCommandMODE overwrites it with an integer from -1,000,000 to 1,000,000,
     * and out-of-range input fails to parse, so MODE keeps its value.
     */
    public static int MODE = 10;
    /**
     * Set only by debugCommand3, whose float argument is named mode and has the same ±1,000,000
     * bound.
     */
    public static float VAR2 = 0;
    /**
     * NORMAL_MUL_X and NORMAL_MUL_Z are written together by debugCommand2, both start at 1 and
     * accept any int.
     */
    public static int NORMAL_MUL_X = 1;
    public static int NORMAL_MUL_Z = 1;
    /**
     * BOOL_1 to BOOL_3 are written together by debugCommand4 or one at a time by debugCommandBool1
     * to debugCommandBool3, and the latest command wins. For example, debugCommand4 true true true
     * followed by debugCommandBool2 false leaves true, false, true.
     */
    public static boolean BOOL_1 = false;
    public static boolean BOOL_2 = false;
    public static boolean BOOL_3 = false;
    /**
     * The INT_ and FLOAT_ fields start at -1, and each has its own setter command with no bounds.
     */
    public static int INT_1 = -1;
    public static int INT_2 = -1;
    public static int INT_3 = -1;
    public static int INT_4 = -1;
    public static float FLOAT_1 = -1;
    public static float FLOAT_2 = -1;
    public static boolean BOOL = false;

    /**
     * Registration does not reset the static fields, so values set earlier stay in place when
     * commands are registered again, such as on a data reload.
     */
    public static void register(RegisterCommandsEvent event) {
        command(event.getDispatcher(), event.getBuildContext());
    }

    private static void command(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext ctx) {

        // Because the argument is bounded, /debugCommandMODE 2000000 is rejected by the parser
        // before the executor runs.
        dispatcher.register(Commands.m_82127_("debugCommandMODE")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                .then(Commands.m_82129_("mode",  IntegerArgumentType.integer(-1_000_000, 1_000_000))
                        .executes((command) -> {
                            MODE = IntegerArgumentType.getInteger(command, "mode");
                            return 0;
                }))
        );


        dispatcher.register(Commands.m_82127_("debugCommand3")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                .then(Commands.m_82129_("mode",  FloatArgumentType.floatArg(-1_000_000, 1_000_000))
                        .executes((command) -> {
                            VAR2 = FloatArgumentType.getFloat(command, "mode");
                            return 0;
                        }))
        );

        // The executor hangs on the second argument only, so both values are required;
        // /debugCommand2 3 on its own is incomplete and changes nothing.
        dispatcher.register(Commands.m_82127_("debugCommand2")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                .then(Commands.m_82129_("normal_mul_x", IntegerArgumentType.integer())
                        .then(Commands.m_82129_("normal_mul_z", IntegerArgumentType.integer()).executes((command) -> {
                            NORMAL_MUL_X = IntegerArgumentType.getInteger(command, "normal_mul_x");
                            NORMAL_MUL_Z = IntegerArgumentType.getInteger(command, "normal_mul_z");
                            return 0;
                        }))
                )
        );

        // The executor sits on val3, so all three booleans must be given, and they are written in
        // the order val1, val2, val3 within one call.
        dispatcher.register(Commands.m_82127_("debugCommand4")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                    .then(Commands.m_82129_("val1", BoolArgumentType.bool())
                            .then(Commands.m_82129_("val2", BoolArgumentType.bool())
                                    .then(Commands.m_82129_("val3", BoolArgumentType.bool()).executes((command) -> {
                                        BOOL_1 = BoolArgumentType.getBool(command, "val1");
                                        BOOL_2 = BoolArgumentType.getBool(command, "val2");
                                        BOOL_3 = BoolArgumentType.getBool(command, "val3");
                                        return 0;
                                    })))));

        // Single-field setters for the same three fields that debugCommand4 writes together.
        dispatcher.register(Commands.m_82127_("debugCommandBool1")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                .then(Commands.m_82129_("bool", BoolArgumentType.bool()).executes((command) -> {
                    BOOL_1 = BoolArgumentType.getBool(command, "bool");
                    return 0;
                }))
        );
        dispatcher.register(Commands.m_82127_("debugCommandBool2")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                .then(Commands.m_82129_("bool", BoolArgumentType.bool()).executes((command) -> {
                    BOOL_2 = BoolArgumentType.getBool(command, "bool");
                    return 0;
                }))
        );
        dispatcher.register(Commands.m_82127_("debugCommandBool3")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                .then(Commands.m_82129_("bool", BoolArgumentType.bool()).executes((command) -> {
                    BOOL_3 = BoolArgumentType.getBool(command, "bool");
                    return 0;
                }))
        );


        // IntegerArgumentType.integer() with no bounds accepts the whole int range, from
        // -2147483648 to 2147483647.
        dispatcher.register(Commands.m_82127_("debugCommandInt_1")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                .then(Commands.m_82129_("int", IntegerArgumentType.integer()).executes((command) -> {
                    INT_1 = IntegerArgumentType.getInteger(command, "int");
                    return 0;
                }))
        );
        dispatcher.register(Commands.m_82127_("debugCommandInt_2")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                .then(Commands.m_82129_("int", IntegerArgumentType.integer()).executes((command) -> {
                    INT_2 = IntegerArgumentType.getInteger(command, "int");
                    return 0;
                }))
        );
        dispatcher.register(Commands.m_82127_("debugCommandInt_3")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                .then(Commands.m_82129_("int", IntegerArgumentType.integer()).executes((command) -> {
                    INT_3 = IntegerArgumentType.getInteger(command, "int");
                    return 0;
                }))
        );
        dispatcher.register(Commands.m_82127_("debugCommandInt_4")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                .then(Commands.m_82129_("int", IntegerArgumentType.integer()).executes((command) -> {
                    INT_4 = IntegerArgumentType.getInteger(command, "int");
                    return 0;
                }))
        );


        // FloatArgumentType.floatArg() with no bounds, unlike the ±1,000,000 limit on
        // debugCommand3.
        dispatcher.register(Commands.m_82127_("debugCommandFloat_1")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                .then(Commands.m_82129_("float", FloatArgumentType.floatArg()).executes((command) -> {
                    FLOAT_1 = FloatArgumentType.getFloat(command, "float");
                    return 0;
                }))
        );
        dispatcher.register(Commands.m_82127_("debugCommandFloat_2")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                .then(Commands.m_82129_("float", FloatArgumentType.floatArg()).executes((command) -> {
                    FLOAT_2 = FloatArgumentType.getFloat(command, "float");
                    return 0;
                }))
        );
    }
}

/*
 * Builds the /softwind bloodmoon command tree, which sets a blood moon flag on server levels
 * through the SWLevelData interface. register takes the dispatcher from RegisterCommandsEvent,
 * command puts the bloodmoon subtree under a softwind root, and bloodMoon builds three runnable
 * paths: set all <enable>, set <dimension> <enable> and disable. The all-level paths skip levels
 * that are not SWLevelData, and the single-dimension path rejects them. Outcomes reach the command
 * source as translatable messages.
 */
package ua.telretro.softwind.server.console.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.DimensionArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.RegisterCommandsEvent;

import ua.telretro.softwind.interfaces.SWLevelData;

public class BloodMoonCommand {
    public static void register(RegisterCommandsEvent event) {
        command(event.getDispatcher(), event.getBuildContext());
    }

    private static void command(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext ctx) {
        // If another root literal named softwind is registered on the same dispatcher, Brigadier
        // merges the children into one node.
        dispatcher.register(Commands.m_82127_("softwind").then(bloodMoon()));
    }

    private static LiteralArgumentBuilder<CommandSourceStack> bloodMoon() {
        // Because requires(m_6761_(2)) sits on the bloodmoon node, a source failing that check can
        // neither see nor run any subcommand below it.
        return Commands.m_82127_("bloodmoon")
                .requires(commandSourceStack -> commandSourceStack.m_6761_(2))
                .then(Commands.m_82127_("set")
                        .then(Commands.m_82127_("all")
                                .then(Commands.m_82129_("enable", BoolArgumentType.bool()).executes(context -> {
                                    boolean enable = BoolArgumentType.getBool(context, "enable");
                                    // Counts only the levels whose flag actually changes; it picks
                                    // which closing message is sent.
                                    int applyCount = 0;
                                    for (ServerLevel serverLevel : context.getSource().m_81377_().m_129785_()) {
                                        if (serverLevel instanceof SWLevelData swBloodMoon) {
                                            // A level already in the requested state gets its own
                                            // failure line naming it and is left untouched, so one
                                            // run can print failures and still end in success.
                                            if (enable == swBloodMoon.sw$isBloodMoon()) {
                                                Component state = enable ? Component.m_237115_("command.softwind.bloodmoon.err_enable_equals_state") : Component.m_237115_("command.softwind.bloodmoon.err_disable_equals_state");
                                                context.getSource().m_81352_(Component.m_237110_("command.softwind.bloodmoon.equals_togle_state", state, serverLevel.m_46472_().m_135782_()));
                                                continue;
                                            }
                                            swBloodMoon.sw$setBloodMoon(enable);
                                            applyCount++;
                                        }
                                    }
                                    // Example: three SWLevelData levels, two already enabled, with
                                    // enable=true give two failure lines, applyCount 1 and one
                                    // broadcast success; with all three enabled, applyCount stays
                                    // 0 and only the for-all failure follows.
                                    if (applyCount > 0) {
                                        Component state = enable ? Component.m_237115_("command.softwind.bloodmoon.enable_for_all") : Component.m_237115_("command.softwind.bloodmoon.disable_for_all");
                                        context.getSource().m_288197_(() -> Component.m_237110_("command.softwind.bloodmoon.togle_for_all_msg", state), true);
                                    } else {
                                        Component state = enable ? Component.m_237115_("command.softwind.bloodmoon.err_enable_for_all") : Component.m_237115_("command.softwind.bloodmoon.err_disable_for_all");
                                        context.getSource().m_81352_(Component.m_237110_("command.softwind.bloodmoon.err_togle_for_all_msg", state));
                                    }
                                    // Returns 0 on every outcome, success or failure.
                                    return 0;
                                }))
                        ).then(Commands.m_82129_("dimension", DimensionArgument.m_88805_())
                                .then(Commands.m_82129_("enable", BoolArgumentType.bool()).executes(context -> {
                                    // The dimension argument resolves to a ServerLevel; the same
                                    // equal-state check stops early with a failure naming that
                                    // level.
                                    ServerLevel serverLevel = DimensionArgument.m_88808_(context, "dimension");
                                    boolean enable = BoolArgumentType.getBool(context, "enable");
                                    if (serverLevel instanceof SWLevelData swBloodMoon) {
                                        if (enable == swBloodMoon.sw$isBloodMoon()) {
                                            Component state = enable ? Component.m_237115_("command.softwind.bloodmoon.err_enable_equals_state") : Component.m_237115_("command.softwind.bloodmoon.err_disable_equals_state");
                                            context.getSource().m_81352_(Component.m_237110_("command.softwind.bloodmoon.equals_togle_state", state, serverLevel.m_46472_().m_135782_()));
                                            return 0;
                                        }
                                        swBloodMoon.sw$setBloodMoon(enable);
                                        // The success text takes the enable_for_all or
                                        // disable_for_all key as its state word and wraps it in
                                        // togle_for_one with the level's m_46472_().m_135782_()
                                        // value.
                                        Component state = enable ? Component.m_237115_("command.softwind.bloodmoon.enable_for_all") : Component.m_237115_("command.softwind.bloodmoon.disable_for_all");
                                        context.getSource().m_288197_(() -> Component.m_237110_("command.softwind.bloodmoon.togle_for_one", state, serverLevel.m_46472_().m_135782_()), true);
                                    }
                                    else context.getSource().m_81352_(Component.m_237115_("command.softwind.bloodmoon.err_togle_for_one"));
                                    return 0;
                                }))
                        )
                ).then(Commands.m_82127_("disable")
                    .executes(context -> {
                        // Clears the flag on every SWLevelData level without the equal-state check
                        // or a count, so success is reported even when no level had the flag set.
                        for (ServerLevel serverLevel : context.getSource().m_81377_().m_129785_()) {
                            if (serverLevel instanceof SWLevelData swBloodMoon) {
                                swBloodMoon.sw$setBloodMoon(false);
                            }
                        }
                        context.getSource().m_288197_(() -> Component.m_237110_("command.softwind.bloodmoon.togle_for_all_msg",
                                Component.m_237115_("command.softwind.bloodmoon.err_disable_equals_state")), true);
                        // Unlike the set paths, this path returns 1.
                        return 1;
                    })
                );
    }
}

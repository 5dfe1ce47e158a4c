// Stand-in for net.minecraft.commands (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.commands;

public class CommandBuildContext {
    public CommandBuildContext() {
    }
}

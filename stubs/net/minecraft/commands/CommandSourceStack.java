// Stand-in for net.minecraft.commands (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final MinecraftServer server;
    private final ServerLevel level;
    private final int permissionLevel;
    private final String textName;
    private final Entity entity;
    private Consumer<String> output = System.out::println;
    public final List<Component> successes = new ArrayList<>();
    public final List<Component> failures = new ArrayList<>();

    public CommandSourceStack(MinecraftServer server, ServerLevel level, int permissionLevel, String textName, Entity entity) {
        this.server = server;
        this.level = level;
        this.permissionLevel = permissionLevel;
        this.textName = textName;
        this.entity = entity;
    }

    public CommandSourceStack(MinecraftServer server, ServerLevel level, int permissionLevel, String textName) {
        this(server, level, permissionLevel, textName, null);
    }

    public CommandSourceStack withOutput(Consumer<String> output) {
        this.output = output;
        return this;
    }

    public boolean m_6761_(int level) {
        return this.permissionLevel >= level;
    }

    public boolean hasPermission(int level) {
        return m_6761_(level);
    }

    public int getPermissionLevel() {
        return permissionLevel;
    }

    public String m_81368_() {
        return textName;
    }

    public MinecraftServer m_81377_() {
        return server;
    }

    public MinecraftServer getServer() {
        return m_81377_();
    }

    public ServerLevel m_81372_() {
        return level;
    }

    public ServerLevel getLevel() {
        return m_81372_();
    }

    public Entity m_81373_() {
        return entity;
    }

    /**
     * broadcastToAdmins is ignored here, while the game also relays the message to operators when
     * the flag is set and admin output is on.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) {
        Component component = message.get();
        successes.add(component);
        output.accept(String.valueOf(component));
    }

    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
        m_288197_(message, broadcastToAdmins);
    }

    /**
     * Always recorded and printed here, while the game drops the failure when the source is silent
     * or does not accept failures.
     */
    public void m_81352_(Component message) {
        failures.add(message);
        output.accept("[failure] " + message);
    }

    public void sendFailure(Component message) {
        m_81352_(message);
    }
}

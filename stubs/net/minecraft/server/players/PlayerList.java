// Stand-in for net.minecraft.server.players.PlayerList (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer m_7873_() {
        return server;
    }

    public void addPlayer(ServerPlayer player, ServerLevel level) {
        players.add(player);
        level.addPlayer(player);
        this.sendLevelInfo(player, level);
    }

    public void sendLevelInfo(ServerPlayer player, ServerLevel level) {
        this.m_11229_(player, level);
    }

    /**
     * Does nothing here. The game sends the player the level's border, time, spawn point and any
     * rain state.
     */
    public void m_11229_(ServerPlayer player, ServerLevel level) {
    }

    public List<ServerPlayer> m_11314_() {
        return players;
    }

    public int m_11309_() {
        return players.size();
    }

    @Nullable
    public ServerPlayer m_11259_(UUID uuid) {
        for (ServerPlayer p : players) {
            if (uuid.equals(p.m_20148_())) {
                return p;
            }
        }
        return null;
    }

    public void m_11268_(Packet<?> packet) {
        for (ServerPlayer p : players) {
            p.f_8906_.m_9829_(packet);
        }
    }

    /**
     * Skips the game's first step, which also sends the message to the server's own log.
     */
    public void m_240416_(Component message, boolean overlay) {
        for (ServerPlayer p : players) {
            p.m_5661_(message, overlay);
        }
    }
}

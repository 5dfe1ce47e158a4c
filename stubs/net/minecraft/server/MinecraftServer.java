// Stand-in for net.minecraft.server.MinecraftServer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import javax.annotation.Nullable;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.WorldData;

public class MinecraftServer {
    private final WorldData worldData;
    private final RegistryAccess.Frozen registryAccess;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PackRepository packRepository = new PackRepository();
    private PlayerList playerList;
    private int tickCount;
    private volatile boolean running = true;

    public MinecraftServer(WorldData worldData, RegistryAccess.Frozen registryAccess) {
        this.worldData = worldData;
        this.registryAccess = registryAccess;
        this.playerList = new PlayerList(this);
    }

    public WorldData m_129910_() {
        return worldData;
    }

    public RegistryAccess.Frozen m_206579_() {
        return registryAccess;
    }

    public void addLevel(ServerLevel level) {
        levels.put(level.m_46472_(), level);
    }

    @Nullable
    public ServerLevel m_129880_(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }

    public ServerLevel m_129783_() {
        return levels.get(Level.f_46428_);
    }

    public Iterable<ServerLevel> m_129785_() {
        return levels.values();
    }

    public java.util.Set<ResourceKey<Level>> m_129784_() {
        return levels.keySet();
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public void setPlayerList(PlayerList playerList) {
        this.playerList = playerList;
    }

    public PackRepository m_129891_() {
        return packRepository;
    }

    public int m_129921_() {
        return tickCount;
    }

    public void tickServer(BooleanSupplier hasTimeLeft) {
        this.m_5705_(hasTimeLeft);
    }

    public void m_5705_(BooleanSupplier hasTimeLeft) {
        // The tick is counted here, so calling m_5705_ directly also counts one; the game counts
        // it in tickServer before ticking children.
        tickCount++;
        for (ServerLevel level : levels.values()) {
            level.tick(hasTimeLeft);
        }
    }

    public boolean m_130010_() {
        return running;
    }

    public void m_7570_(boolean wait) {
        // The wait flag is ignored here; the game joins the server thread when it is true.
        running = false;
    }

    public boolean m_6982_() {
        return true;
    }

    public boolean m_6983_() {
        return false;
    }
}

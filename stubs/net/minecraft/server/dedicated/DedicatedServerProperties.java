// Stand-in for net.minecraft.server.dedicated.DedicatedServerProperties (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.dedicated;

import java.nio.file.Path;
import java.util.Properties;
import net.minecraft.core.RegistryAccess;

public class DedicatedServerProperties extends Settings<DedicatedServerProperties> {
    public final boolean onlineMode;
    public final String serverIp;
    public final int serverPort;
    public final String motd;
    public final int viewDistance;
    public final int simulationDistance;
    public final int opPermissionLevel;

    /**
     * Reads only these keys; the game reads many more server properties.
     */
    public DedicatedServerProperties(Properties properties) {
        super(properties);
        this.onlineMode = m_139836_("online-mode", true);
        this.serverIp = m_139811_("server-ip", "");
        this.serverPort = m_139805_("server-port", 25565);
        this.motd = m_139811_("motd", "A Minecraft Server");
        this.viewDistance = m_139805_("view-distance", 10);
        this.simulationDistance = m_139805_("simulation-distance", 10);
        this.opPermissionLevel = m_139805_("op-permission-level", 4);
    }

    public static DedicatedServerProperties m_180929_(Path path) {
        return new DedicatedServerProperties(m_139839_(path));
    }

    @Override
    protected DedicatedServerProperties m_6764_(RegistryAccess registryAccess, Properties properties) {
        return new DedicatedServerProperties(properties);
    }
}
